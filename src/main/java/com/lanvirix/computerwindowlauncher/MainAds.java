/*
 * Holds the developer id that the More button puts into the store's developer-page link.
 */
package com.lanvirix.computerwindowlauncher;

/**
 * Store ids used by the screens. MoreApps is the developer id of the store's developer page.
 */
public class MainAds {
    public static String MoreApps = "YOUR_DEVELOPER_ID";
}
