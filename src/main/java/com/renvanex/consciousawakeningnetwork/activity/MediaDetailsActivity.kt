/*
 * Plays one Series' video and shows its name, added date and time, and description as plain text,
 * with the Series read from the "data" extra. The ExoPlayer is created and released in different
 * lifecycle callbacks depending on API level. From Android N on, it lives from onCreate (or
 * onResume) to onStop; below N, it lives from onResume to onPause. releasePlayer nulls mPlayer,
 * which is what tells onResume to build a new player with a fresh progressive HTTP source.
 */
package com.renvanex.consciousawakeningnetwork.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.renvanex.consciousawakeningnetwork.databinding.ActivityMediaDetailsBinding
import com.renvanex.consciousawakeningnetwork.model.home.Series
import com.renvanex.consciousawakeningnetwork.utils.AppUtil
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import java.io.Serializable

class MediaDetailsActivity : AppCompatActivity(), Player.Listener {
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityMediaDetailsBinding.inflate(layoutInflater) }
    private var mPlayer: ExoPlayer? = null
    private var data: Series? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        if (intent != null) {
            // If the extra is absent or not a Series, data stays null, and the name and
            // description views show the text "null" produced by toString on null.
            data = intent.serializable("data")
        }

        viewBinding.textViewTitle.text = data?.name.toString().trim()
        viewBinding.textViewName.text = data?.name.toString().trim()
        viewBinding.textViewDate.text = AppUtil.convertDateFormat(
            data?.added.toString()
        )
        viewBinding.textViewTime.text = AppUtil.convertTimeFormat(
            data?.added.toString()
        )
        // The description is HTML: fromHtml parses it and toString drops the styling, keeping only
        // the text.
        viewBinding.textViewDes.text = HtmlCompat.fromHtml(
            data?.video_description.toString().trim(), HtmlCompat.FROM_HTML_MODE_LEGACY
        ).toString()

        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            initPlayer()
        }

        viewBinding.imageViewBack.setOnClickListener {
            finish()
        }

    }

    @Suppress("DEPRECATION")
    private inline fun <reified T : Serializable> Intent.serializable(key: String): T? = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializableExtra(key, T::class.java)
        else -> getSerializableExtra(key) as? T
    }

    private fun initPlayer() {
        mPlayer = ExoPlayer.Builder(this).build()
        viewBinding.exoPlayerView.player = mPlayer
        mPlayer?.playWhenReady = true
        mPlayer?.setMediaSource(buildMediaSource())
        mPlayer?.prepare()
    }

    override fun onResume() {
        super.onResume()
        // Worked case on API 30: onCreate builds the player, so the first onResume skips this.
        // After onStop releases and nulls it, returning to the screen rebuilds it here. Below N,
        // the player is built here on every resume.
        if (Util.SDK_INT < Build.VERSION_CODES.N || mPlayer == null) {
            initPlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    private fun releasePlayer() {
        if (mPlayer == null) {
            return
        }
        mPlayer?.release()
        // Nulling after release keeps later calls off the released player and signals onResume to
        // rebuild.
        mPlayer = null
    }

    private fun buildMediaSource(): MediaSource {
        val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
        // A null video_link becomes the URI text "null".
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(data?.video_link.toString()))
    }
}
