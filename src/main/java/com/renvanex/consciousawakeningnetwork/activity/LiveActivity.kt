/*
 * Shows one live video stream whose address comes from a server call. onCreate builds the chain
 * ApiClient service, Repository, LiveVMFactory and LiveVM, then shows the loader, starts
 * streamingApiCall and observes streamingLiveData. A successful result whose first entry is
 * "Active" stores its url and builds an ExoPlayer. The lifecycle callbacks then pause and rewind
 * the player, and finally release it. They split their work at Android N.
 */
package com.renvanex.consciousawakeningnetwork.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renvanex.consciousawakeningnetwork.apiservices.ApiClient
import com.renvanex.consciousawakeningnetwork.apiservices.ApiInterface
import com.renvanex.consciousawakeningnetwork.databinding.ActivityLiveBinding
import com.renvanex.consciousawakeningnetwork.repository.Repository.Repository
import com.renvanex.consciousawakeningnetwork.repository.Repository.ResponseListener
import com.renvanex.consciousawakeningnetwork.utils.AppUtil
import com.renvanex.consciousawakeningnetwork.viewmodel.LiveVM
import com.renvanex.consciousawakeningnetwork.viewmodel.vmfactory.LiveVMFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util

class LiveActivity : AppCompatActivity() {
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLiveBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onCreate before setObserver reads it. Any earlier access throws.
     */
    private lateinit var liveVM: LiveVM
    private var apiService: ApiInterface? = null

    private var mPlayer: ExoPlayer? = null


    /**
     * Empty until a successful response whose first entry is active. initPlayer reads it, so it
     * must be set before the player is built.
     */
    private var streamingVideoUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        apiService = ApiClient.createService(ApiInterface::class.java, this)
        val repository = Repository(apiService!!, this)
        val liveVMFactory = LiveVMFactory(repository)
        // The factory is needed because LiveVM takes the repository as a constructor argument.
        // ViewModelProvider returns the same LiveVM after a configuration change, but onCreate
        // still starts streamingApiCall again.
        liveVM = ViewModelProvider(this, liveVMFactory).get(LiveVM::class.java)

        AppUtil.showLoader(this, viewBinding.layoutLoader.imageViewLoader)
        liveVM.streamingApiCall()
        // Observing after the call starts does not miss the result, because LiveData hands the
        // latest value to an observer once it becomes active.
        setObserver()

        viewBinding.imageViewBack.setOnClickListener {
            finish()
        }
    }


    private fun setObserver() {
        // The observer is tied to this activity's lifecycle. It receives values only while the
        // activity is started and is removed on destroy.
        liveVM.streamingLiveData.observe(this, Observer {
            when (it) {
                is ResponseListener.Success -> {
                    // Every branch hides the loader first, so the spinner stops whatever the
                    // outcome.
                    AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)
                    val response = it.data
                    // A null response or a null or false status falls through to the "No data
                    // available" toast.
                    if (response?.status == true) {
                        val videoDataList = response.data
                        if (!videoDataList.isNullOrEmpty()) {
                            // Only the first entry decides; an empty list shows the no-video text.
                            if (videoDataList[0].status == "Active") {
                                viewBinding.textViewNoVideo.visibility = View.GONE
                                streamingVideoUrl = videoDataList[0].url
                                // Below Android N no player is built here, so mPlayer stays null
                                // and the player calls in the lifecycle methods do nothing.
                                if (Util.SDK_INT >= Build.VERSION_CODES.N) {
                                    initPlayer()
                                }
                            } else {
                                viewBinding.textViewNoVideo.visibility = View.VISIBLE
                                // For an inactive stream, the server's message replaces the video
                                // area.
                                viewBinding.textViewNoVideo.text = videoDataList[0].message
                            }
                        } else {
                            viewBinding.textViewNoVideo.visibility = View.VISIBLE
                        }
                    } else {
                        AppUtil.showShortMsg(this, "No data available")
                    }
                }

                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)
                    // The failure payload is shown as its toString text.
                    AppUtil.showShortMsg(this, it.failureData.toString())
                }

                is ResponseListener.Error -> {
                    AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(this, "Something went wrong")
                }

                else -> {
                    // This covers any other ResponseListener state, treated like an error.
                    AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(this, "Something went wrong")
                }
            }
        })
    }


    /**
     * playWhenReady is set before prepare so that playback starts as soon as enough media is
     * buffered, with no further call. The player is attached to the view before any media is
     * loaded.
     */
    private fun initPlayer() {
        mPlayer = ExoPlayer.Builder(this).build()
        viewBinding.exoPlayerView.player = mPlayer
        mPlayer?.playWhenReady = true
        mPlayer?.setMediaItem(MediaItem.fromUri(streamingVideoUrl))
        mPlayer?.prepare()
    }

    override fun onStart() {
        super.onStart()
        // On the first start mPlayer is still null and nothing happens. On later starts the stream
        // restarts from position 0, because it was rewound when the activity paused or stopped.
        mPlayer?.seekTo(0)
        mPlayer?.playWhenReady = true
    }

    override fun onPause() {
        super.onPause()
        // Below Android N the player is halted in onPause. From N onward it is halted in onStop,
        // because multi-window mode can leave a paused activity visible.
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
        // The player is released on N and above. Below N none was built here.
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    private fun releasePlayer() {
        // Setting mPlayer to null after release makes later calls through ?. do nothing, and this
        // check stops a second release.
        if (mPlayer == null) {
            return
        }
        mPlayer!!.release()
        mPlayer = null
    }

    /**
     * Builds an HTTP-backed progressive source for streamingVideoUrl. A progressive source suits a
     * single media file, not an adaptive streaming manifest.
     */
    private fun buildMediaSource(): MediaSource {
        val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamingVideoUrl))
    }

}
