/*
 * Immutable data class carrying a String token, a Boolean status, a message and a note.
 */
package com.renvanex.consciousawakeningnetwork.model

data class LoginResponse(
    val access_token: String,
    val status: Boolean,
    val message: String,
    val note: String
)
