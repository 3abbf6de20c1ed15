package com.renvanex.consciousawakeningnetwork.utils

import android.content.Context

object NetworkUtil {
    /**
     * True when the active network has internet capability (AppUtil.isNetworkConnected); the
     * repository sends nothing otherwise.
     */
    fun networkStatusCheck(context: Context): Boolean = AppUtil.isNetworkConnected(context)
}
