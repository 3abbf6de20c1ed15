/*
 * Wraps the streaming endpoint reply: a boolean status and a list of Data entries.
 */
package com.renvanex.consciousawakeningnetwork.model.streaming

data class StreamingResponse(
    val status: Boolean,
    val data: ArrayList<Data>
)
