/*
 * Immutable data holder for one series record, with equality, hashCode, toString and copy
 * generated from its constructor fields, and Java serialization support.
 */
package com.renvanex.consciousawakeningnetwork.model.home

import java.io.Serializable

/**
 * Values such as status, isDelete and added stay raw strings with no parsing. Only the last nine
 * fields accept null, so every other field must be non-null at construction.
 */
data class Series(
    val id: String,
    val category_id: String,
    val name: String,
    val host: String,
    val banner: String,
    val status: String,
    val isDelete: String,
    val added: String,
    val addedBy: String,
    val edited: String,
    val editedBy: String,
    val deleted: String,
    val deletedBy: String,
    val isHome: String,
    val sub_category_id: String?,
    val gener_id: String?,
    val video_type: String?,
    val video_description: String?,
    val video_link: String?,
    val isSlider: String?,
    val isTrending: String?,
    val sliderBanner: String?,
    val defaultBannerYutube: String?
): Serializable
