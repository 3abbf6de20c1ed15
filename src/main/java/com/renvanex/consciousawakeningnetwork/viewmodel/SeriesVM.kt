/*
 * Exposes the repository's series, topic and media response streams to the UI and starts the
 * matching fetches. Each fetch runs the repository call in a coroutine on the IO dispatcher within
 * the view model's scope, so clearing the view model cancels it. Results come back only through
 * the LiveData getters, never as return values.
 */
package com.renvanex.consciousawakeningnetwork.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.renvanex.consciousawakeningnetwork.model.series.SeriesResponse
import com.renvanex.consciousawakeningnetwork.repository.Repository.Repository
import com.renvanex.consciousawakeningnetwork.repository.Repository.ResponseListener
import com.renvanex.consciousawakeningnetwork.utils.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SeriesVM(private val repository: Repository) : BaseViewModel() {

    /**
     * A getter rather than a stored field, so each read returns whatever the repository holds at
     * that moment.
     */
    val seriesLiveData: LiveData<ResponseListener<SeriesResponse?>>
        get() = repository.seriesLiveData

    val topicLiveData: LiveData<ResponseListener<SeriesResponse?>>
        get() = repository.topicLiveData

    val mediasLiveData: LiveData<ResponseListener<SeriesResponse?>>
        get() = repository.mediasLiveData

    fun seriesApiCall() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.seriesApiCall()
        }
    }

    fun topicApiCall() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.topicApiCall()
        }
    }

    /**
     * A null keyword is passed to the repository unchanged together with the id.
     */
    fun mediasApiCall(id: String, keyword: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.mediasApiCall(id, keyword)
        }
    }


}
