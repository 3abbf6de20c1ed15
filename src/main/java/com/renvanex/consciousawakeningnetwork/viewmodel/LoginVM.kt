/*
 * Sends login credentials to the repository and exposes its result as LiveData. loginApiCall
 * builds a JSON object of email and password, turns it into a map with ConvertJsonToMap, and
 * passes that map to the repository on an IO coroutine.
 */
package com.renvanex.consciousawakeningnetwork.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.renvanex.consciousawakeningnetwork.apiservices.ConvertJsonToMap
import com.renvanex.consciousawakeningnetwork.model.LoginResponse
import com.renvanex.consciousawakeningnetwork.repository.Repository.Repository
import com.renvanex.consciousawakeningnetwork.repository.Repository.ResponseListener
import com.renvanex.consciousawakeningnetwork.utils.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class LoginVM (private val repository: Repository) : BaseViewModel(){

    val loginLivedata : LiveData<ResponseListener<LoginResponse?>>
    get() = repository.loginLiveData


    fun loginApiCall(email: String, password: String){
        // Runs off the main thread and returns nothing, so observe loginLivedata for the outcome.
        viewModelScope.launch (Dispatchers.IO) {
            val jsonObject = JSONObject()
            jsonObject.put("email",email)
            jsonObject.put("password",password)
            val map = ConvertJsonToMap().jsonToMap(jsonObject)
            repository.loginApiCall(map)
        }
    }
}
