/*
 * Click-type values passed with swatch taps; the home activity's handlers ignore them.
 */
package com.lanvirix.computerwindowlauncher.utils;

/**
 * Click types that the colour adapters pass to their listeners.
 */
public class Util {
    public static final int THEME_ITEM_CLICK = 1;
    public static final int TASKBAR_ITEM_CLICK = 2;
}
