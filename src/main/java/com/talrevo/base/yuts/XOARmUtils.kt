/*
 * Checks whether the active live wallpaper belongs to this app's package; with a static wallpaper
 * the info is null and the check returns false.
 */
package com.talrevo.base.yuts

import android.app.WallpaperManager
import android.content.Context

object XOARmUtils {

    /**
     * 判断当前动态壁纸是否为本应用的壁纸
     */
    fun isLiveWallpaper(context: Context): Boolean {
        val wallpaperManager = WallpaperManager.getInstance(context)
        val wallpaperInfo = wallpaperManager.wallpaperInfo
        return wallpaperInfo != null && wallpaperInfo.packageName == context.packageName
    }


}
