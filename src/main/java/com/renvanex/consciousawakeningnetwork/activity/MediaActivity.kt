/*
 * Shows the media items of one series, passed in by title and id, and opens a details screen for a
 * tapped item. onCreate reads the intent extras and builds the API service, repository and
 * SeriesVM through its factory. It then shows the loader, starts the request and registers the
 * observer that receives the outcome. The observer hides the loader on every outcome and, when a
 * successful response carries items, stores them in seriesList and hands the banner URL to
 * setData. setData binds a MediaAdapter over seriesList, and its click callback reads seriesList
 * at the clicked position to forward that Series as the "data" extra.
 */
package com.renvanex.consciousawakeningnetwork.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvanex.consciousawakeningnetwork.adapter.MediaAdapter
import com.renvanex.consciousawakeningnetwork.apiservices.ApiClient
import com.renvanex.consciousawakeningnetwork.apiservices.ApiInterface
import com.renvanex.consciousawakeningnetwork.databinding.ActivityMediaBinding
import com.renvanex.consciousawakeningnetwork.model.home.Series
import com.renvanex.consciousawakeningnetwork.repository.Repository.Repository
import com.renvanex.consciousawakeningnetwork.repository.Repository.ResponseListener
import com.renvanex.consciousawakeningnetwork.utils.AppUtil
import com.renvanex.consciousawakeningnetwork.viewmodel.SeriesVM
import com.renvanex.consciousawakeningnetwork.viewmodel.vmfactory.SeriesVMFactory

class MediaActivity : AppCompatActivity() {
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityMediaBinding.inflate(layoutInflater) }
    private lateinit var seriesVM: SeriesVM
    /**
     * Holds the items the adapter shows. The click callback reads this field at click time, so a
     * tapped position maps into the list most recently stored here.
     */
    private var seriesList = ArrayList<Series>()
    private var selectedTitle: String = ""
    private var id: String = ""
    private var apiService: ApiInterface? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        if (intent != null) {
            // getStringExtra returns null for a missing extra, and Kotlin's toString on null gives
            // the text "null", so the title view and the request id get "null" rather than an
            // empty string.
            selectedTitle = intent.getStringExtra("title").toString()
            id = intent.getStringExtra("id").toString()
        }

        apiService = ApiClient.createService(ApiInterface::class.java, this)
        val repository = Repository(apiService!!, this)
        seriesVM = ViewModelProvider(this, SeriesVMFactory(repository))[SeriesVM::class.java]

        viewBinding.textViewTitle.text = selectedTitle

        AppUtil.showLoader(this, viewBinding.layoutLoader.imageViewLoader)
        seriesVM.mediasApiCall(id, null)

        setMediasObserver()

        viewBinding.imageViewBack.setOnClickListener {
            finish()
        }

    }

    private fun setMediasObserver() {
        seriesVM.mediasLiveData.observe(this@MediaActivity) { responseListener ->
            when (responseListener) {
                is ResponseListener.Success -> {
                    AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)
                    val response = responseListener.data
                    // A Success can still carry a null body or status false. Only status true with
                    // at least one item fills the list; status true with a null or empty list
                    // shows the no-record text instead of a message.
                    if (response != null && response.status) {
                        if (response.data != null && response.data.size > 0) {
                            viewBinding.textViewNoRecordFound.visibility = View.GONE
                            // The old list is emptied before the field is pointed at the
                            // response's list, so the field and the adapter built next refer to
                            // the same object.
                            seriesList.clear()
                            seriesList = response.data
                            setData(response.bannerUrl)
                        } else {
                            viewBinding.textViewNoRecordFound.visibility = View.VISIBLE
                        }
                    } else {
                        AppUtil.showShortMsg(this@MediaActivity, "No data available")
                    }
                }

                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(
                        this@MediaActivity, "${responseListener.failureData}"
                    )
                }

                is ResponseListener.Error -> {
                    // Error and Failure differ only in the message: Failure shows its failureData,
                    // Error shows a generic text.
                    AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(
                        this@MediaActivity, "Something went wrong"
                    )
                }

                else -> {
                    // Covers any other ResponseListener subtype, so the loader is hidden whatever
                    // state arrives.
                    AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(
                        this@MediaActivity, "Something went wrong"
                    )
                }
            }
        }
    }

    private fun setData(url: String?) {
        // Each successful response sets a new adapter and layout manager, replacing any earlier
        // ones instead of updating them.
        val adapter = MediaAdapter(this@MediaActivity, url, seriesList)
        val layoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(this@MediaActivity)
        viewBinding.recyclerViewList.layoutManager = layoutManager
        viewBinding.recyclerViewList.adapter = adapter

        adapter.setOnClickListener(object : MediaAdapter.AdapterCategoryClickListener {
            override fun onCategoryClicked(position: Int) {
                startActivity(
                    Intent(this@MediaActivity, MediaDetailsActivity::class.java)
                        .putExtra("data", seriesList[position])
                )
            }
        })
    }
}
