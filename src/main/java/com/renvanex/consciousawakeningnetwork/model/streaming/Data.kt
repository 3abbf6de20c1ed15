/*
 * Holds one streaming entry: its url, a message and a textual status.
 */
package com.renvanex.consciousawakeningnetwork.model.streaming

data class Data(
    val url: String,
    val message: String,
    val status: String
)
