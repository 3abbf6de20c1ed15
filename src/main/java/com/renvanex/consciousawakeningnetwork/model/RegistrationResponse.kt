/*
 * Same shape as the login result, except an Int users_id replaces the note.
 */
package com.renvanex.consciousawakeningnetwork.model

data class RegistrationResponse(
    val access_token: String,
    val status: Boolean,
    val message: String,
    val users_id: Int
)
