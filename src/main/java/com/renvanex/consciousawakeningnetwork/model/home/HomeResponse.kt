/*
 * Groups a Boolean status, three String fields, an app version with a force-update flag, and three
 * mutable lists; series and top share the Series element type.
 */
package com.renvanex.consciousawakeningnetwork.model.home

data class HomeResponse(
    val status: Boolean,
    val slider: String,
    val series_topic_Url: String,
    val top_Url: String,
    val android_app_version: Int,
    val android_is_force_update: Boolean,
    val series: ArrayList<Series>,
    val topics: ArrayList<Topics>,
    val top: ArrayList<Series>
)
