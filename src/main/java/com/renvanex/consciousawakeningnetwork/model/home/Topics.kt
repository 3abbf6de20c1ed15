/*
 * Holds one topic record as fourteen non-null String fields, with equality, hashing and copy built
 * from every field.
 */
package com.renvanex.consciousawakeningnetwork.model.home

data class Topics(
    val id:String,
    val category_id:String,
    val name:String,
    val host:String,
    val banner:String,
    val status:String,
    val isDelete:String,
    val added:String,
    val addedBy:String,
    val edited:String,
    val editedBy:String,
    val deleted:String,
    val deletedBy:String,
    val isHome:String


)
