/*
 * Holds one record as nineteen non-null String fields covering video details, banners and status
 * flags, with equality, hashing and copy built from all of them.
 */
package com.renvanex.consciousawakeningnetwork.model.home

/**
 * Flags such as isSlider, isTrending and isDelete are typed String rather than Boolean.
 */
data class Top(
    val id:String,
    val sub_category_id:String,
    val name:String,
    val status:String,
    val added:String,
    val addedBy:String,
    val edited:String,
    val editedBy:String,
    val isDelete:String,
    val deleted:String,
    val deletedBy:String,
    val banner:String,
    val gener_id:String,
    val video_type:String,
    val video_description:String,
    val video_link:String,
    val isSlider:String,
    val isTrending:String,
    val sliderBanner:String


)
