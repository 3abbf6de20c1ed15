package com.renvanex.consciousawakeningnetwork.apiservices

import org.json.JSONObject

/**
 * Turns a flat JSONObject into the map that the repository's API calls take as a request body.
 */
class ConvertJsonToMap {
    fun jsonToMap(jsonObject: JSONObject): Map<String, Any> {
        val map = HashMap<String, Any>()
        for (key in jsonObject.keys()) {
            map[key] = jsonObject.get(key)
        }
        return map
    }
}
