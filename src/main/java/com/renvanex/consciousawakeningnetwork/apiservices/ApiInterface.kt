package com.renvanex.consciousawakeningnetwork.apiservices

import com.renvanex.consciousawakeningnetwork.model.LoginResponse
import com.renvanex.consciousawakeningnetwork.model.RegistrationResponse
import com.renvanex.consciousawakeningnetwork.model.SubscribeResponse
import com.renvanex.consciousawakeningnetwork.model.home.HomeResponse
import com.renvanex.consciousawakeningnetwork.model.series.SeriesResponse
import com.renvanex.consciousawakeningnetwork.model.streaming.StreamingResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The REST API. Request bodies are the JSON objects that the view models build; a null query
 * value (the keyword of mediasApi) is left out of the URL.
 */
interface ApiInterface {
    @POST("login")
    fun loginApi(@Body jsonMap: Map<String, @JvmSuppressWildcards Any>): Call<LoginResponse>

    @POST("register")
    fun registerApi(@Body jsonMap: Map<String, @JvmSuppressWildcards Any>): Call<RegistrationResponse>

    @POST("subscribe")
    fun subscribeApi(@Body jsonMap: Map<String, @JvmSuppressWildcards Any>): Call<SubscribeResponse>

    @GET("home")
    fun homeApi(): Call<HomeResponse>

    @GET("series")
    fun seriesApi(): Call<SeriesResponse>

    @GET("topics")
    fun topicApi(): Call<SeriesResponse>

    @GET("medias")
    fun mediasApi(@Query("id") id: String, @Query("keyword") keyword: String?): Call<SeriesResponse>

    @GET("streaming")
    fun streamingApi(): Call<StreamingResponse>
}
