/*
 * Drives LiveActivity through Robolectric against the local API server that startApiServer starts,
 * reaching it as a user would. HomeActivity is set up, its live footer image is clicked, and the
 * Intent that click starts is used to build LiveActivity. Tests that need another reply edit the
 * data's streaming array before the server starts. Each test then pumps the main looper with
 * waitFor until the screen settles, and checks either the player's media URI and play state or the
 * no-video text. The server is kept in a field so stopServer can stop it after each test,
 * including one that fails.
 */
package com.renvanex.consciousawakeningnetwork

import android.view.View
import android.widget.TextView
import apistub.ApiStubServer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renvanex.consciousawakeningnetwork.activity.HomeActivity
import com.renvanex.consciousawakeningnetwork.activity.LiveActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class LiveTest {
    /**
     * Nullable because each test assigns it itself; the safe call in stopServer covers a test that
     * throws before assigning it.
     */
    private var server: ApiStubServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    /** Opens LiveActivity as the footer's live button does. */
    private fun openLive(): ActivityController<LiveActivity> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.imageViewLive).performClick()
        // Robolectric records started activities instead of launching them, so the Intent is taken
        // from the home activity's shadow and LiveActivity is built from it by hand.
        return Robolectric.buildActivity(LiveActivity::class.java, shadowOf(home).nextStartedActivity).setup()
    }

    @Test
    fun activeFirstEntryIsPlayed() {
        server = startApiServer()
        val controller = openLive()
        val live = controller.get()
        val playerView = live.findViewById<PlayerView>(R.id.exoPlayerView)
        // The streaming reply is handled off the main thread, so the looper is pumped until the
        // view has a player, for up to waitFor's 10 s.
        waitFor { playerView.player != null }

        // The URI comes from the streaming entry in the data file, so it keeps port 8080 even
        // though the API server itself listens on a free port.
        assertEquals("http://localhost:8080/live/main.mp4", playerView.player!!.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(playerView.player!!.playWhenReady)
        assertEquals(View.GONE, live.findViewById<View>(R.id.textViewNoVideo).visibility)

        // Leaving the screen pauses the stream; coming back plays it again.
        controller.pause().stop()
        assertFalse(playerView.player!!.playWhenReady)
        // start alone, with no resume, is enough for playWhenReady to turn true again.
        controller.start()
        assertTrue(playerView.player!!.playWhenReady)
    }

    @Test
    fun otherStatusShowsItsMessage() {
        server = startApiServer {
            // Only the first entry is changed: its status becomes Offline and its message is the
            // text the screen must show instead of playing.
            val first = it.getAsJsonArray("streaming")[0] as JsonObject
            first.addProperty("status", "Offline")
            first.addProperty("message", "We are off air")
        }
        val live = openLive().get()
        val noVideo = live.findViewById<TextView>(R.id.textViewNoVideo)
        // The wait is on the message's visibility, because no player is expected to appear here.
        waitFor { noVideo.visibility == View.VISIBLE }

        assertEquals("We are off air", noVideo.text.toString())
        assertNull(live.findViewById<PlayerView>(R.id.exoPlayerView).player)
    }

    @Test
    fun emptyListShowsNoVideo() {
        // An empty array replaces all streaming entries from the file.
        server = startApiServer { it.add("streaming", JsonArray()) }
        val live = openLive().get()
        // With nothing to show, the loader being hidden is the sign that the reply was handled, so
        // the wait keys on it.
        waitFor { live.findViewById<View>(R.id.imageViewLoader).visibility == View.GONE }

        assertEquals(View.VISIBLE, live.findViewById<View>(R.id.textViewNoVideo).visibility)
        assertNull(live.findViewById<PlayerView>(R.id.exoPlayerView).player)
    }
}
