/*
 * Lists either series or topics, chosen by the "title" extra. A tap on a row opens MediaActivity
 * for that item. onCreate builds the SeriesVM and shows the loader, then matches the title text to
 * start one request and attach its observer. Both observers store the response list in seriesList
 * and call setData, which builds a fresh adapter over that list. The item click handler later
 * indexes the same list by position, so seriesList must match what the adapter shows.
 */
package com.renvanex.consciousawakeningnetwork.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvanex.consciousawakeningnetwork.adapter.MediaAdapter
import com.renvanex.consciousawakeningnetwork.apiservices.ApiClient
import com.renvanex.consciousawakeningnetwork.apiservices.ApiInterface
import com.renvanex.consciousawakeningnetwork.databinding.ActivityViewAllBinding
import com.renvanex.consciousawakeningnetwork.model.home.Series
import com.renvanex.consciousawakeningnetwork.repository.Repository.Repository
import com.renvanex.consciousawakeningnetwork.repository.Repository.ResponseListener
import com.renvanex.consciousawakeningnetwork.utils.AppUtil
import com.renvanex.consciousawakeningnetwork.viewmodel.SeriesVM
import com.renvanex.consciousawakeningnetwork.viewmodel.vmfactory.SeriesVMFactory

class ViewAllActivity : AppCompatActivity() {
    private val viewBinding: ActivityViewAllBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityViewAllBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Replaced by the response's list on each successful load; setData and the item click handler
     * both read it.
     */
    private var seriesList: ArrayList<Series> = ArrayList()
    private lateinit var apiService: ApiInterface
    private lateinit var seriesVM: SeriesVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        if (intent != null) {
            // getStringExtra returns null when the extra is missing, and toString makes the title
            // "null", so neither branch below matches.
            viewBinding.textViewTitle.text = intent.getStringExtra("title").toString()
        }
        apiService = ApiClient.createService(ApiInterface::class.java, this@ViewAllActivity)

        val repository = Repository(apiService, this@ViewAllActivity)
        val factory: ViewModelProvider.Factory = SeriesVMFactory(repository)
        seriesVM = ViewModelProvider(this, factory).get(SeriesVM::class.java)

        // The loader is shown before the branch; only the observer attached in that branch hides
        // it.
        AppUtil.showLoader(this@ViewAllActivity, viewBinding.layoutLoader.imageViewLoader)
        // The match is exact and case-sensitive. "Series List" loads series, "Topic List" loads
        // topics, and any other title starts no request and attaches no observer.
        if (viewBinding.textViewTitle.text == "Series List") {
            seriesVM.seriesApiCall()
            setSeriesObserver()
        } else if (viewBinding.textViewTitle.text == "Topic List") {
            seriesVM.topicApiCall()
            setTopicObserver()
        }

        setOnClickListener()
    }

    //FUNCTION TO SET CLICKS
    private fun setOnClickListener() {
        // The back image only finishes; no result is returned to the caller.
        viewBinding.imageViewBack.setOnClickListener {
            finish()
        }
    }

    //FUNCTION TO HANDLE SERIES OBSERVER
    private fun setSeriesObserver() {
        seriesVM.seriesLiveData.observe(this@ViewAllActivity, Observer { response ->
            when (response) {
                is ResponseListener.Success -> {
                    AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)

                    // Data must be non-null with status true; otherwise the list is left as it was
                    // and "No data available" is shown.
                    if (response.data != null && response.data.status) {
                        seriesList.clear()
                        // The field now points to the response's own list, which setData passes to
                        // the adapter.
                        seriesList = response.data.data
                        // bannerUrl may be null; it is passed to the adapter as its base URL.
                        setData(response.data.bannerUrl)
                    } else {
                        AppUtil.showShortMsg(context = this, "No data available")
                    }
                }

                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)

                    AppUtil.showShortMsg(context = this, response.failureData.toString())
                }

                is ResponseListener.Error -> {
                    AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)

                    AppUtil.showShortMsg(context = this, "Something went wrong")
                }

                else -> {
                    AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)

                    AppUtil.showShortMsg(context = this, "Something went wrong")
                }
            }
        })
    }

    //FUNCTION TO HANDLE TOPICS OBSERVER
    private fun setTopicObserver() {
        // Same handling as the series observer, but it reads topicLiveData; topic results also go
        // into seriesList and the same adapter type.
        seriesVM.topicLiveData.observe(this@ViewAllActivity, Observer { response ->
            when (response) {
                is ResponseListener.Success -> {
                    AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)

                    if (response.data != null && response.data.status) {
                        seriesList.clear()
                        seriesList = response.data.data
                        setData(response.data.bannerUrl)
                    } else {
                        AppUtil.showShortMsg(context = this, "No data available")
                    }
                }

                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)

                    AppUtil.showShortMsg(context = this, response.failureData.toString())
                }

                is ResponseListener.Error -> {
                    AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)

                    AppUtil.showShortMsg(context = this, "Something went wrong")
                }

                else -> {
                    AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)

                    AppUtil.showShortMsg(context = this, "Something went wrong")
                }
            }
        })
    }

    //FUNCTION TO SET LIST DATA
    private fun setData(baseUrl: String?) {
        // Each successful response builds a new adapter and layout manager, replacing whatever the
        // RecyclerView had before.
        val mAdapter = MediaAdapter(context = this@ViewAllActivity, baseUrl, seriesList)
        val layoutManager = LinearLayoutManager(this@ViewAllActivity)
        viewBinding.recyclerViewList.layoutManager = layoutManager
        viewBinding.recyclerViewList.adapter = mAdapter

        mAdapter.setOnClickListener(object : MediaAdapter.AdapterCategoryClickListener {
            // The position is looked up in seriesList at click time. The name is sent as the
            // "title" extra and the id as the "id" extra to MediaActivity.
            override fun onCategoryClicked(position: Int) {
                startActivity(
                    Intent(
                        this@ViewAllActivity,
                        MediaActivity::class.java
                    ).putExtra(
                        "title", seriesList[position].name
                    ).putExtra(
                        "id", seriesList[position].id
                    )
                )
            }
        })
    }
}
