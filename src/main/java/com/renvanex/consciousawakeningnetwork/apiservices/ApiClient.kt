package com.renvanex.consciousawakeningnetwork.apiservices

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit service of the REST API. The server's address is the system property
 * "can.api.url" (default http://localhost:8080/, the stand-in server of stubs/ on this machine).
 * Callbacks run on the main thread, as Retrofit does on a device, also under Robolectric.
 */
object ApiClient {
    private const val BASE_URL_PROPERTY = "can.api.url"
    private const val DEFAULT_BASE_URL = "http://localhost:8080/"
    private val httpClient = OkHttpClient()

    fun <S> createService(serviceClass: Class<S>, context: Context): S {
        return Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .create(serviceClass)
    }
}
