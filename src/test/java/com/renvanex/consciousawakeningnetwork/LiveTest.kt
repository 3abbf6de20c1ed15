package com.renvanex.consciousawakeningnetwork

import android.view.View
import android.widget.TextView
import apistub.ApiStubServer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.JsonObject
import com.renvanex.consciousawakeningnetwork.activity.HomeActivity
import com.renvanex.consciousawakeningnetwork.activity.LiveActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveTest {
    private var server: ApiStubServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    /** Opens LiveActivity as the footer's live button does. */
    private fun openLive(): LiveActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.imageViewLive).performClick()
        return Robolectric.buildActivity(LiveActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    @Test
    fun activeFirstEntryIsPlayed() {
        server = startApiServer()
        val live = openLive()
        val playerView = live.findViewById<PlayerView>(R.id.exoPlayerView)
        waitFor { playerView.player != null }

        assertEquals("http://localhost:8080/live/main.mp4", playerView.player!!.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(playerView.player!!.playWhenReady)
        assertEquals(View.GONE, live.findViewById<View>(R.id.textViewNoVideo).visibility)
    }

    @Test
    fun otherStatusShowsItsMessage() {
        server = startApiServer {
            val first = it.getAsJsonArray("streaming")[0] as JsonObject
            first.addProperty("status", "Offline")
            first.addProperty("message", "We are off air")
        }
        val live = openLive()
        val noVideo = live.findViewById<TextView>(R.id.textViewNoVideo)
        waitFor { noVideo.visibility == View.VISIBLE }

        assertEquals("We are off air", noVideo.text.toString())
        assertNull(live.findViewById<PlayerView>(R.id.exoPlayerView).player)
    }
}
