/*
 * Wraps each backend endpoint exposed by ApiInterface in a method that starts an asynchronous
 * Retrofit call and publishes its outcome into a LiveData that callers observe. Every endpoint
 * follows the same path: a connectivity check through NetworkUtil, then enqueue. On HTTP 200 it
 * posts a ResponseListener.Success holding the parsed body; otherwise it posts a
 * ResponseListener.Failure holding the raw error body text. Transport failures show a short
 * message through AppUtil instead of posting anything. The trigger methods return nothing, so
 * results reach callers only through the matching LiveData property, and each stream keeps its
 * last value until the same endpoint posts again.
 */
package com.renvanex.consciousawakeningnetwork.repository.Repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renvanex.consciousawakeningnetwork.apiservices.ApiInterface
import com.renvanex.consciousawakeningnetwork.model.LoginResponse
import com.renvanex.consciousawakeningnetwork.model.RegistrationResponse
import com.renvanex.consciousawakeningnetwork.model.SubscribeResponse
import com.renvanex.consciousawakeningnetwork.model.home.HomeResponse
import com.renvanex.consciousawakeningnetwork.model.series.SeriesResponse
import com.renvanex.consciousawakeningnetwork.model.streaming.StreamingResponse
import com.renvanex.consciousawakeningnetwork.utils.AppUtil
import com.renvanex.consciousawakeningnetwork.utils.NetworkUtil

import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds one private MutableLiveData per endpoint, each exposed through a read-only LiveData getter
 * so only this class can post results. applicationContext is used for the connectivity check and
 * for showing messages, not for the requests themselves.
 */
class Repository(private val apiInterface: ApiInterface, private val applicationContext: Context) {

    /**
     * Written only from the login callback; it starts with no value, so an observer attached
     * before the first loginApiCall receives nothing.
     */
    private val loginMutableLiveData = MutableLiveData<ResponseListener<LoginResponse?>>()
    /**
     * Returns the same instance on every access, typed as LiveData so observers cannot post into
     * it.
     */
    val loginLiveData: LiveData<ResponseListener<LoginResponse?>>
        get() = loginMutableLiveData

    /**
     * Sends jsonMap to apiInterface.loginApi and returns immediately; the outcome appears later on
     * loginLiveData. Calling it twice quickly enqueues two independent requests, and whichever
     * posts last leaves its value in the stream.
     */
    fun loginApiCall(jsonMap: Map<String, Any>) {
        // When NetworkUtil.networkStatusCheck returns false the method does nothing at all: no
        // request, no message and no value posted, so observers see no change.
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                // Creating the Call does not contact the server; the request starts only on
                // enqueue below.
                val call: Call<LoginResponse> = apiInterface.loginApi(jsonMap)
                // enqueue runs the request off the calling thread and invokes exactly one of
                // onResponse or onFailure; on Android, Retrofit delivers these on the main thread.
                call.enqueue(object : Callback<LoginResponse> {
                    override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                        // Only status 200 counts as success; any other code that still produced an
                        // HTTP response, such as 401 or 500, goes to the else branch. For example,
                        // a 500 with body text posts a Failure carrying that text.
                        if (response.code() == 200) {
                            // postValue may be called from any thread; if several values are
                            // posted before the main thread runs, observers receive only the
                            // latest. body() may be null, which is why the type argument is
                            // nullable.
                            loginMutableLiveData.postValue(ResponseListener.Success(response.body()))
                        } else {
                            try {
                                // The error body is read once as a string and handed over
                                // unparsed; reading consumes it, so it cannot be read again
                                // elsewhere.
                                loginMutableLiveData.postValue(ResponseListener.Failure(response.errorBody()!!.string()))
                            } catch (e: Exception) {
                                // If obtaining or reading the error body throws, the exception is
                                // only printed and nothing is posted, so observers keep the
                                // previous value.
                                e.printStackTrace()
                            }

                        }
                    }

                    // Reached for network errors, timeouts, cancellation or a body that cannot be
                    // converted; t is not inspected and nothing is posted to loginMutableLiveData.
                    override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                        // The message is a fixed literal, so the user sees the same text whatever
                        // the cause.
                        AppUtil.showShortMsg(applicationContext, "Something went wrong")
                    }

                })
            } catch (e: JSONException) {
                // Guards only the synchronous call setup; errors raised later inside the callbacks
                // are not caught here.
                e.printStackTrace()
                AppUtil.showShortMsg(applicationContext, "Something went wrong")

            }
        }
    }

    private val registerMutableLiveData =
        MutableLiveData<ResponseListener<RegistrationResponse?>>()
    val registerLiveData: LiveData<ResponseListener<RegistrationResponse?>>
        get() = registerMutableLiveData

    /**
     * Same flow as loginApiCall, but it sends jsonMap to registerApi and publishes on
     * registerLiveData. The two streams are independent, so a registration result never appears on
     * loginLiveData.
     */
    fun registerApiCall(jsonMap: Map<String, Any>) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                val call: Call<RegistrationResponse> = apiInterface.registerApi(jsonMap)
                call.enqueue(object : Callback<RegistrationResponse> {
                    override fun onResponse(call: Call<RegistrationResponse>, response: Response<RegistrationResponse>) {
                        if (response.code() == 200) {
                            registerMutableLiveData.postValue(ResponseListener.Success(response.body()))
                        } else {
                            try {
                                registerMutableLiveData.postValue(ResponseListener.Failure(response.errorBody()!!.string()))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }

                    override fun onFailure(call: Call<RegistrationResponse>, t: Throwable) {
                        AppUtil.showShortMsg(applicationContext, "Something went wrong")
                    }

                })
            } catch (e: JSONException) {
                e.printStackTrace()
                AppUtil.showShortMsg(applicationContext, "Something went wrong")

            }
        }
    }

    private val homeMutableLiveData =
        MutableLiveData<ResponseListener<HomeResponse?>>()
    val homeLiveData: LiveData<ResponseListener<HomeResponse?>>
        get() = homeMutableLiveData

    /**
     * Takes no parameters, so every call requests the same endpoint; repeated calls replace the
     * value in homeLiveData with the newest response rather than accumulating.
     */
    fun homeApiCall() {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                val call: Call<HomeResponse> = apiInterface.homeApi()
                call.enqueue(object : Callback<HomeResponse> {
                    override fun onResponse(call: Call<HomeResponse>, response: Response<HomeResponse>) {
                        if (response.code() == 200) {
                            homeMutableLiveData.postValue(ResponseListener.Success(response.body()))
                        } else {
                            try {
                                homeMutableLiveData.postValue(ResponseListener.Failure(response.errorBody()!!.string()))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }

                    override fun onFailure(call: Call<HomeResponse>, t: Throwable) {
                        AppUtil.showShortMsg(applicationContext, "Something went wrong")
                    }

                })
            } catch (e: JSONException) {
                e.printStackTrace()
                AppUtil.showShortMsg(applicationContext, "Something went wrong")

            }
        }
    }

    /**
     * Holds SeriesResponse values. topicMutableLiveData and mediasMutableLiveData hold the same
     * type but are separate instances, so results from seriesApi, topicApi and mediasApi never
     * overwrite each other.
     */
    private val seriesMutableLiveData =
        MutableLiveData<ResponseListener<SeriesResponse?>>()
    val seriesLiveData: LiveData<ResponseListener<SeriesResponse?>>
        get() = seriesMutableLiveData

    /**
     * Fetches from apiInterface.seriesApi; a successful value carries the status flag, the list of
     * Series and the bannerUrl declared by SeriesResponse.
     */
    fun seriesApiCall() {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                val call: Call<SeriesResponse> = apiInterface.seriesApi()
                call.enqueue(object : Callback<SeriesResponse> {
                    override fun onResponse(call: Call<SeriesResponse>, response: Response<SeriesResponse>) {
                        if (response.code() == 200) {
                            seriesMutableLiveData.postValue(ResponseListener.Success(response.body()))
                        } else {
                            try {
                                seriesMutableLiveData.postValue(ResponseListener.Failure(response.errorBody()!!.string()))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }

                    override fun onFailure(call: Call<SeriesResponse>, t: Throwable) {
                        AppUtil.showShortMsg(applicationContext, "Something went wrong")
                    }

                })
            } catch (e: JSONException) {
                e.printStackTrace()
                AppUtil.showShortMsg(applicationContext, "Something went wrong")

            }
        }
    }

    private val topicMutableLiveData =
        MutableLiveData<ResponseListener<SeriesResponse?>>()
    val topicLiveData: LiveData<ResponseListener<SeriesResponse?>>
        get() = topicMutableLiveData

    /**
     * Differs from seriesApiCall only in calling topicApi; the response is parsed into the same
     * SeriesResponse shape.
     */
    fun topicApiCall() {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                val call: Call<SeriesResponse> = apiInterface.topicApi()
                call.enqueue(object : Callback<SeriesResponse> {
                    override fun onResponse(call: Call<SeriesResponse>, response: Response<SeriesResponse>) {
                        if (response.code() == 200) {
                            topicMutableLiveData.postValue(ResponseListener.Success(response.body()))
                        } else {
                            try {
                                topicMutableLiveData.postValue(ResponseListener.Failure(response.errorBody()!!.string()))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }

                    override fun onFailure(call: Call<SeriesResponse>, t: Throwable) {
                        AppUtil.showShortMsg(applicationContext, "Something went wrong")
                    }

                })
            } catch (e: JSONException) {
                e.printStackTrace()
                AppUtil.showShortMsg(applicationContext, "Something went wrong")

            }
        }
    }

    private val mediasMutableLiveData =
        MutableLiveData<ResponseListener<SeriesResponse?>>()
    val mediasLiveData: LiveData<ResponseListener<SeriesResponse?>>
        get() = mediasMutableLiveData

    /**
     * Passes id and the optional keyword straight to mediasApi without checking them; a null
     * keyword is forwarded as null.
     */
    fun mediasApiCall(id: String, keyword: String?) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                val call: Call<SeriesResponse> = apiInterface.mediasApi(id, keyword)
                call.enqueue(object : Callback<SeriesResponse> {
                    override fun onResponse(call: Call<SeriesResponse>, response: Response<SeriesResponse>) {
                        if (response.code() == 200) {
                            // Each response replaces the previous one, so when a caller requests a
                            // new id, the old list stays in mediasLiveData until the new answer
                            // arrives.
                            mediasMutableLiveData.postValue(ResponseListener.Success(response.body()))
                        } else {
                            try {
                                mediasMutableLiveData.postValue(ResponseListener.Failure(response.errorBody()!!.string()))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }

                    override fun onFailure(call: Call<SeriesResponse>, t: Throwable) {
                        AppUtil.showShortMsg(applicationContext, "Something went wrong")
                    }

                })
            } catch (e: JSONException) {
                e.printStackTrace()
                AppUtil.showShortMsg(applicationContext, "Something went wrong")

            }
        }
    }

    private val streamingMutableLiveData =
        MutableLiveData<ResponseListener<StreamingResponse?>>()
    val streamingLiveData: LiveData<ResponseListener<StreamingResponse?>>
        get() = streamingMutableLiveData

    /**
     * Requests apiInterface.streamingApi; on success the body is a StreamingResponse whose data
     * list holds Data entries with url, message and status strings.
     */
    fun streamingApiCall() {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                val call: Call<StreamingResponse> = apiInterface.streamingApi()
                call.enqueue(object : Callback<StreamingResponse> {
                    override fun onResponse(call: Call<StreamingResponse>, response: Response<StreamingResponse>) {
                        if (response.code() == 200) {
                            streamingMutableLiveData.postValue(ResponseListener.Success(response.body()))
                        } else {
                            try {
                                streamingMutableLiveData.postValue(ResponseListener.Failure(response.errorBody()!!.string()))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }

                    override fun onFailure(call: Call<StreamingResponse>, t: Throwable) {
                        AppUtil.showShortMsg(applicationContext, "Something went wrong")
                    }

                })
            } catch (e: JSONException) {
                e.printStackTrace()
                AppUtil.showShortMsg(applicationContext, "Something went wrong")

            }
        }
    }

    private val subscribeMutableLiveData =
        MutableLiveData<ResponseListener<SubscribeResponse?>>()
    val subscribeLiveData: LiveData<ResponseListener<SubscribeResponse?>>
        get() = subscribeMutableLiveData

    /**
     * Sends jsonMap to subscribeApi and publishes on subscribeLiveData, following the same
     * success, failure and offline rules as loginApiCall.
     */
    fun subscribeApiCall(jsonMap: Map<String, Any>) {
        if (NetworkUtil.networkStatusCheck(applicationContext)) {
            try {
                val call: Call<SubscribeResponse> = apiInterface.subscribeApi(jsonMap)
                call.enqueue(object : Callback<SubscribeResponse> {
                    override fun onResponse(call: Call<SubscribeResponse>, response: Response<SubscribeResponse>) {
                        if (response.code() == 200) {
                            subscribeMutableLiveData.postValue(ResponseListener.Success(response.body()))
                        } else {
                            try {
                                subscribeMutableLiveData.postValue(ResponseListener.Failure(response.errorBody()!!.string()))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }

                    // As in the other calls, a transport failure leaves subscribeLiveData
                    // unchanged, so an observer waiting for a subscription result receives no
                    // value in this case.
                    override fun onFailure(call: Call<SubscribeResponse>, t: Throwable) {
                        AppUtil.showShortMsg(applicationContext, "Something went wrong")
                    }

                })
            } catch (e: JSONException) {
                e.printStackTrace()
                AppUtil.showShortMsg(applicationContext, "Something went wrong")

            }
        }
    }
}
