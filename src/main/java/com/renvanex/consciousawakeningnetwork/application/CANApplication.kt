/*
 * Builds a fixed list of eight categories when the application process starts, each with an id, an
 * icon drawable and a label. onCreate calls setSideNavList, which stores the list in a
 * companion-object field so any class can read it without an instance.
 */
package com.renvanex.consciousawakeningnetwork.application

import android.app.Application
import com.renvanex.consciousawakeningnetwork.R
import com.renvanex.consciousawakeningnetwork.model.CategoryModel

class CANApplication : Application() {

    companion object {
        /**
         * Empty until onCreate runs; mutable and shared, so any edit is seen by every reader.
         */
        var categoryList: ArrayList<CategoryModel> = arrayListOf()
    }

    override fun onCreate() {
        super.onCreate()

        setSideNavList()
    }

    private fun setSideNavList() {
        categoryList = arrayListOf()
        categoryList.add(CategoryModel(1, R.drawable.host, "Host"))
        categoryList.add(CategoryModel(2, R.drawable.events, "Events & Programing"))
        categoryList.add(CategoryModel(3, R.drawable.can_learn, "CAN Learn"))
        categoryList.add(CategoryModel(4, R.drawable.marketplace, "MarketPlace"))
        categoryList.add(CategoryModel(5, R.drawable.spacebook, "SpaceBook"))
        categoryList.add(CategoryModel(6, R.drawable.can_radio, "CANRadio"))
        categoryList.add(CategoryModel(7, R.drawable.business_services, "Business Services"))
        categoryList.add(CategoryModel(8, R.drawable.privacy_policy, "Privacy Policy"))
    }
}
