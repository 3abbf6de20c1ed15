/*
 * Exposes the repository's home and subscribe results as LiveData, and starts those requests on
 * background coroutines tied to the view model's lifetime. Results arrive only through the
 * repository's LiveData, so observers must attach to homeLiveData or subscribeLiveData, because
 * the call methods return nothing.
 */
package com.renvanex.consciousawakeningnetwork.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.renvanex.consciousawakeningnetwork.apiservices.ConvertJsonToMap
import com.renvanex.consciousawakeningnetwork.model.SubscribeResponse
import com.renvanex.consciousawakeningnetwork.model.home.HomeResponse
import com.renvanex.consciousawakeningnetwork.repository.Repository.Repository
import com.renvanex.consciousawakeningnetwork.repository.Repository.ResponseListener
import com.renvanex.consciousawakeningnetwork.utils.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class HomeVM (private val repository: Repository) : BaseViewModel(){

    val homeLiveData : LiveData<ResponseListener<HomeResponse?>>
    get() = repository.homeLiveData

    val subscribeLiveData : LiveData<ResponseListener<SubscribeResponse?>>
    get() = repository.subscribeLiveData



    fun homeApiCall(){
        // Dispatchers.IO keeps the network call off the main thread, and viewModelScope cancels
        // the job when the view model is cleared.
        viewModelScope.launch (Dispatchers.IO) {
            repository.homeApiCall()
        }
    }

    fun subscribeApiCall(email:String){
        viewModelScope.launch (Dispatchers.IO) {
            val jsonObject = JSONObject()
            jsonObject.put("email",email)
            val map = ConvertJsonToMap().jsonToMap(jsonObject)
            repository.subscribeApiCall(map)
        }
    }
}
