/*
 * Exposes the repository's streaming result as LiveData and starts the streaming request on an IO
 * coroutine in viewModelScope. The result reaches callers only through streamingLiveData.
 */
package com.renvanex.consciousawakeningnetwork.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.renvanex.consciousawakeningnetwork.model.streaming.StreamingResponse
import com.renvanex.consciousawakeningnetwork.repository.Repository.Repository
import com.renvanex.consciousawakeningnetwork.repository.Repository.ResponseListener
import com.renvanex.consciousawakeningnetwork.utils.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LiveVM (private val repository: Repository) : BaseViewModel(){

    /**
     * As a getter, each read returns whatever the repository currently exposes.
     */
    val streamingLiveData : LiveData<ResponseListener<StreamingResponse?>>
    get() = repository.streamingLiveData



    fun streamingApiCall(){
        viewModelScope.launch (Dispatchers.IO) {
            repository.streamingApiCall()
        }
    }

}
