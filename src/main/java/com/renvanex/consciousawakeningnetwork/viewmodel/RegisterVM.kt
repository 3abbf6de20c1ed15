/*
 * Sends a new user's registration fields to the repository and exposes the outcome as
 * registerLiveData. registerApiCall puts name, email, mobile, password and confirm_password into a
 * JSON object, converts it to a map with ConvertJsonToMap, and passes the map to the repository on
 * an IO coroutine.
 */
package com.renvanex.consciousawakeningnetwork.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.renvanex.consciousawakeningnetwork.apiservices.ConvertJsonToMap
import com.renvanex.consciousawakeningnetwork.model.RegistrationResponse
import com.renvanex.consciousawakeningnetwork.repository.Repository.Repository
import com.renvanex.consciousawakeningnetwork.repository.Repository.ResponseListener
import com.renvanex.consciousawakeningnetwork.utils.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class RegisterVM (private val repository: Repository) : BaseViewModel(){

    val registerLiveData : LiveData<ResponseListener<RegistrationResponse?>>
    get() = repository.registerLiveData





    fun registerApiCall(name:String,email: String, mobile: String,password: String,confirm_password: String){
        viewModelScope.launch (Dispatchers.IO) {
            val jsonObject = JSONObject()
            jsonObject.put("name",name)
            jsonObject.put("email",email)
            jsonObject.put("mobile",mobile)
            jsonObject.put("password",password)
            // Both passwords are sent as given, and no comparison is made here, so any match check
            // happens outside this method.
            jsonObject.put("confirm_password",confirm_password)

            val map = ConvertJsonToMap().jsonToMap(jsonObject)
            repository.registerApiCall(map)
        }
    }
}
