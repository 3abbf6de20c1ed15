/*
 * Wraps a request's state for observers: Loading carries nothing, Success holds its payload in
 * data, Failure a string in failureData, Error a message in errorMessage.
 */
package com.renvanex.consciousawakeningnetwork.repository.Repository

sealed class ResponseListener<T> (
    val data: T? = null,
    val failureData: String? = null,
    val errorMessage: String? = null ){
    class Loading<T>(): ResponseListener<T>()

    class Success<T>(data: T? = null) : ResponseListener<T>(data = data)

    class Failure<T>(data: String = "") : ResponseListener<T>(failureData = data)

    class Error<T>(errorMessage: String = "") : ResponseListener<T>(errorMessage = errorMessage)


}
