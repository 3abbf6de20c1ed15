/*
 * Carries a message, an email and a status; only status is nullable, and it is a String.
 */
package com.renvanex.consciousawakeningnetwork.model

data class SubscribeResponse(
    val message: String,
    val email: String,
    val status: String?
)
