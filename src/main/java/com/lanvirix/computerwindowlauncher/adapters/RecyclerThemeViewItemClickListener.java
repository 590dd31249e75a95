/*
 * Theme swatch tap callback; putting the View second keeps it distinct from the taskbar overload.
 */
package com.lanvirix.computerwindowlauncher.adapters;

import android.view.View;

/**
 * Click callback for the theme color list. The clicked view is the second argument.
 */
public interface RecyclerThemeViewItemClickListener {
    void onItemClick(int position, View view, String filename, boolean checked, int clickType);
}
