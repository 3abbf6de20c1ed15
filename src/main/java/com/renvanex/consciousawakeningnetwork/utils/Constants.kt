/*
 * Compile-time constants: preferences file name, an empty string, production flag.
 */
package com.renvanex.consciousawakeningnetwork.utils

class Constants{
    companion object{
        const val PREF_NAME="app_local_prefs"
        const val BLANK_STRING=""
        const val IS_PRODUCTION=false
    }
}
