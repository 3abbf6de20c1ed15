/*
 * Home screen fragment that asks HomeVM for home data and fills a header video player and three
 * horizontal lists from the result. onCreateView builds the service, repository and view model,
 * wires the clicks, starts the home request behind a loader, and then attaches observers for the
 * home and subscribe results. A successful home result may show an update dialog and stores the
 * slider URL in homeVideoUrl, which initPlayer then reads through buildMediaSource. It also binds
 * each list with a click that opens another activity. Lifecycle callbacks keep the video paused at
 * its start and release the player, split at API level 24 (Build.VERSION_CODES.N).
 */
package com.renvanex.consciousawakeningnetwork.fragment

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvanex.consciousawakeningnetwork.activity.MediaActivity
import com.renvanex.consciousawakeningnetwork.activity.MediaDetailsActivity
import com.renvanex.consciousawakeningnetwork.activity.ViewAllActivity
import com.renvanex.consciousawakeningnetwork.adapter.ImageSliderAdapter
import com.renvanex.consciousawakeningnetwork.adapter.SeriesAdapter
import com.renvanex.consciousawakeningnetwork.adapter.TopTrendingVideoAdapter
import com.renvanex.consciousawakeningnetwork.adapter.TopicsAdapter
import com.renvanex.consciousawakeningnetwork.apiservices.ApiClient
import com.renvanex.consciousawakeningnetwork.apiservices.ApiInterface
import com.renvanex.consciousawakeningnetwork.databinding.FragmentHomeBinding
import com.renvanex.consciousawakeningnetwork.dialog.UpdateDialog
import com.renvanex.consciousawakeningnetwork.model.home.Series
import com.renvanex.consciousawakeningnetwork.model.home.Topics
import com.renvanex.consciousawakeningnetwork.repository.Repository.Repository
import com.renvanex.consciousawakeningnetwork.repository.Repository.ResponseListener
import com.renvanex.consciousawakeningnetwork.utils.AppUtil
import com.renvanex.consciousawakeningnetwork.viewmodel.HomeVM
import com.renvanex.consciousawakeningnetwork.viewmodel.vmfactory.HomeVMFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util

class HomeFragment : Fragment(), Player.Listener {

    private var imageUrl: ArrayList<Int>? = null
    private var currentPage = 0
    private var imageSliderAdapter: ImageSliderAdapter? = null
    /**
     * Null until a successful home result arrives on API 24 or later, and again after
     * releasePlayer; every use goes through ?., so lifecycle callbacks do nothing while no player
     * exists.
     */
    private var mPlayer: ExoPlayer? = null

    @SuppressLint("StaticFieldLeak")
    private lateinit var viewBinding: FragmentHomeBinding
    private lateinit var apiService: ApiInterface
    private lateinit var homeVM: HomeVM

    /**
     * Filled from the home result before initPlayer runs; buildMediaSource reads it, so the player
     * must only be built after this is set.
     */
    private var homeVideoUrl = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        viewBinding = FragmentHomeBinding.inflate(inflater, container, false)
        // The service and repository are rebuilt on every view creation, but ViewModelProvider
        // keyed to this fragment returns the same HomeVM across view recreations, so the factory's
        // repository is only used the first time.
        apiService = ApiClient.createService(ApiInterface::class.java, requireContext())
        val repository = Repository(apiService, requireContext())
        homeVM = ViewModelProvider(this, HomeVMFactory(repository))[HomeVM::class.java]

        setOnClickListener()
        homeApiCall()
        // Observing after the request has started still works, because LiveData hands a newly
        // attached observer the latest stored value.
        setObserver()
        setSubscribeObserver()
        return viewBinding.root
    }

    private fun setOnClickListener() {
        viewBinding.textViewSeriesViewAll.setOnClickListener {
            startActivity(Intent(requireActivity(), ViewAllActivity::class.java).putExtra("title", "Series List"))
        }
        viewBinding.textViewTopicViewAll.setOnClickListener {
            startActivity(Intent(requireActivity(), ViewAllActivity::class.java).putExtra("title", "Topic List"))
        }

        viewBinding.textViewSubscribe.setOnClickListener {
            // Only blank or whitespace-only input is rejected here; the email format is not
            // checked, and the trimmed text is what gets sent.
            if (viewBinding.editTextEmail.text.toString().trim().isEmpty()) {
                Toast.makeText(requireContext(), "Please enter your email", Toast.LENGTH_SHORT).show()
            } else {
                // This loader is hidden by the subscribe observer in every outcome branch.
                AppUtil.showLoader(requireContext(), viewBinding.layoutLoader.imageViewLoader)
                homeVM.subscribeApiCall(viewBinding.editTextEmail.text.toString().trim())
            }
        }
    }

    private fun homeApiCall() {
        AppUtil.showLoader(requireContext(), viewBinding.layoutLoader.imageViewLoader)
        homeVM.homeApiCall()
    }

    private fun setObserver() {
        // Each branch hides the loader. Any state that is not Success, Failure or Error falls into
        // the last branch and shows the generic message.
        homeVM.homeLiveData.observe(viewLifecycleOwner) { listener ->
            if (listener is ResponseListener.Success) {
                // Detaching first means a home result is handled at most once per view. A rebuilt
                // view re-attaches in onCreateView and receives the stored value again, which is
                // why initPlayer releases any existing player first.
                homeVM.homeLiveData.removeObservers(viewLifecycleOwner)
                AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)
                val data = listener.data
                // A null body or a false status leaves layoutRoot hidden, because it is only made
                // visible at the end of this branch.
                if (data != null && data.status) {
                    // The update dialog is shown when the reported version exceeds 4, yet the rest
                    // of the screen is still populated behind it.
                    if (data.android_app_version > 4) {
                        showUpdateDialog(data.android_is_force_update)
                    }

                    homeVideoUrl = data.slider
                    // Below API 24 no player is built, so the player view stays empty for the
                    // whole session.
                    if (Util.SDK_INT >= Build.VERSION_CODES.N) {
                        initPlayer()
                    }
                    // The top list uses its own base URL (top_Url), while the series and topics
                    // lists share series_topic_Url.
                    setTopTrendingVideo(data.top_Url, data.top)
                    setSeries(data.series_topic_Url, data.series)
                    setTopics(data.series_topic_Url, data.topics)
                    viewBinding.layoutRoot.visibility = View.VISIBLE
                } else {
                    AppUtil.showShortMsg(requireContext(), "No data available")
                }
            } else if (listener is ResponseListener.Failure) {
                homeVM.homeLiveData.removeObservers(viewLifecycleOwner)
                AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)
                AppUtil.showShortMsg(requireContext(), "${listener.failureData}")
            } else if (listener is ResponseListener.Error) {
                homeVM.homeLiveData.removeObservers(viewLifecycleOwner)
                AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)
                AppUtil.showShortMsg(requireContext(), "Something went wrong")
            } else {
                homeVM.homeLiveData.removeObservers(viewLifecycleOwner)
                AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)
                AppUtil.showShortMsg(requireContext(), "Something went wrong")
            }
        }
    }

    private fun setSubscribeObserver() {
        homeVM.subscribeLiveData.observe(viewLifecycleOwner) { listener ->
            if (listener is ResponseListener.Success) {
                homeVM.homeLiveData.removeObservers(viewLifecycleOwner)
                AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)
                // On success the field is cleared and the keyboard hidden. If data or its message
                // is null, Kotlin's toString on null shows the text "null".
                viewBinding.editTextEmail.text.clear()
                AppUtil.hideSoftKeyboard(requireContext())
                AppUtil.showShortMsg(requireContext(), listener.data?.message.toString())
            } else if (listener is ResponseListener.Failure) {
                homeVM.homeLiveData.removeObservers(viewLifecycleOwner)
                AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)
                AppUtil.showShortMsg(requireContext(), "${listener.failureData}")
            } else if (listener is ResponseListener.Error) {
                homeVM.homeLiveData.removeObservers(viewLifecycleOwner)
                AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)
                AppUtil.showShortMsg(requireContext(), "Something went wrong")
            } else {
                homeVM.homeLiveData.removeObservers(viewLifecycleOwner)
                AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)
                AppUtil.showShortMsg(requireContext(), "Something went wrong")
            }
        }
    }

    /**
     * Each list setter builds a fresh adapter and layout manager. The click handler indexes the
     * same list that was given to the adapter, so an adapter position maps directly to a list
     * element.
     */
    private fun setTopTrendingVideo(baseUrl: String, seriesList: ArrayList<Series>) {
        val mAdapter = TopTrendingVideoAdapter(requireContext(), baseUrl, seriesList)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        viewBinding.recyclerViewTop.layoutManager = layoutManager
        viewBinding.recyclerViewTop.adapter = mAdapter
        mAdapter.setOnClickListener(object : TopTrendingVideoAdapter.AdapterCategoryClickListener {
            override fun onCategoryClicked(position: Int) {
                // The whole Series item travels as the "data" extra, so Series must be Parcelable
                // or Serializable for this putExtra overload to compile.
                startActivity(Intent(requireActivity(), MediaDetailsActivity::class.java).putExtra("data", seriesList[position]))
            }
        })
    }

    private fun setSeries(baseUrl: String, seriesList: ArrayList<Series>) {
        val mAdapter = SeriesAdapter(requireContext(), baseUrl, seriesList)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        viewBinding.recyclerViewSeries.layoutManager = layoutManager
        viewBinding.recyclerViewSeries.adapter = mAdapter
        mAdapter.setOnClickListener(object : SeriesAdapter.AdapterCategoryClickListener {
            override fun onCategoryClicked(position: Int) {
                // Series and topics both open MediaActivity with only a title and an id as extras.
                startActivity(Intent(requireActivity(), MediaActivity::class.java)
                        .putExtra("title", seriesList[position].name)
                        .putExtra("id", seriesList[position].id))
            }
        })
    }

    private fun setTopics(seriesTopicUrl: String, seriesList: ArrayList<Topics>) {
        val mAdapter = TopicsAdapter(requireContext(), seriesTopicUrl, seriesList)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        viewBinding.recyclerViewTopic.layoutManager = layoutManager
        viewBinding.recyclerViewTopic.adapter = mAdapter
        mAdapter.setOnClickListener(object : TopicsAdapter.AdapterCategoryClickListener {
            override fun onCategoryClicked(position: Int) {
                startActivity(Intent(requireActivity(), MediaActivity::class.java)
                        .putExtra("title", seriesList[position].name)
                        .putExtra("id", seriesList[position].id))
            }
        })
    }

    private fun initPlayer() {
        // A result delivered again to a rebuilt view replaces the player, so the old one is freed.
        releasePlayer()
        // The player is created with playWhenReady false, so prepare() buffers the source without
        // starting playback.
        mPlayer = ExoPlayer.Builder(requireContext()).build()
        viewBinding.exoPlayerView.player = mPlayer
        mPlayer?.playWhenReady = false
        mPlayer?.setMediaSource(buildMediaSource())
        mPlayer?.prepare()
    }

    override fun onStart() {
        super.onStart()
        // On the first start mPlayer is still null, since it is built only when data arrives. On
        // later starts the video is rewound and paused.
        mPlayer?.seekTo(0)
        mPlayer?.playWhenReady = false
    }

    override fun onPause() {
        super.onPause()
        // Below API 24 a paused fragment is treated as hidden, so rewinding happens here. From API
        // 24 a paused fragment can still be visible in multi-window mode, so rewinding waits until
        // onStop.
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            mPlayer?.playWhenReady = false
            mPlayer?.seekTo(0)
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            mPlayer?.playWhenReady = false
            mPlayer?.seekTo(0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release is limited to API 24 and later because only those versions ever build a player.
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    private fun releasePlayer() {
        // This guard makes repeated calls harmless, and nulling the field turns later ?. calls
        // into no-ops.
        if (mPlayer == null) {
            return
        }
        mPlayer?.release()
        mPlayer = null
    }

    private fun buildMediaSource(): MediaSource {
        // A progressive source built on the default HTTP factory plays a single media file fetched
        // over HTTP(S), as opposed to an adaptive stream.
        val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(homeVideoUrl))
    }

    private fun showUpdateDialog(isForceUpdate: Boolean){
        val updateListener = object : UpdateDialog.UpdateDialogClickListener{
            override fun onUpdateDialogClick() {
                // The market: URI is tried first; if no app can handle it, the https store page is
                // opened instead. The activity is then finished whichever of the two was opened.
                try {
                    this@HomeFragment.requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${this@HomeFragment.requireContext().packageName}")))
                } catch (anfe: ActivityNotFoundException) {
                    this@HomeFragment.requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${this@HomeFragment.requireContext().packageName}")))
                }
                this@HomeFragment.requireActivity().finish()

            }

        }

        val dialog = UpdateDialog(this@HomeFragment.requireContext(), isForceUpdate, updateListener)
        dialog.show()
        // The dialog is made non-cancelable right after show(), and the force flag is passed to
        // UpdateDialog.
        dialog.setCancelable(false)
    }
}
