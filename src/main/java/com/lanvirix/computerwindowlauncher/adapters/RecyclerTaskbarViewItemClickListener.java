/*
 * Callback that Launcher_TaskbarColor_Adapter calls when a taskbar color swatch is tapped.
 */
package com.lanvirix.computerwindowlauncher.adapters;

import android.view.View;

public interface RecyclerTaskbarViewItemClickListener {
    void onItemClick(int position, String filename, boolean checked, int clickType, View imageView);
}
