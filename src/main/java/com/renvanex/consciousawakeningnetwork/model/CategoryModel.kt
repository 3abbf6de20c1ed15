/*
 * Holds a read-only Int id, Int image and String title; as a plain class it has no generated
 * equals or copy.
 */
package com.renvanex.consciousawakeningnetwork.model

class CategoryModel(
    val id:Int,
    val image:Int,
    val title:String,
)
