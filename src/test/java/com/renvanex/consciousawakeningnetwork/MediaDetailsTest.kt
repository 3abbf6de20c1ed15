/*
 * Builds MediaDetailsActivity from an Intent carrying a Series under the key "data", then checks
 * its text views and the media item its player was given. JUnit makes a new instance for each
 * test, so each test gets a fresh controller. Each test sets it up and ends with pause, stop and
 * destroy.
 */
package com.renvanex.consciousawakeningnetwork

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.google.android.exoplayer2.ui.PlayerView
import com.renvanex.consciousawakeningnetwork.activity.MediaDetailsActivity
import com.renvanex.consciousawakeningnetwork.model.home.Series
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** MediaDetailsActivity shows a Series and prepares ExoPlayer with its video_link. */
@RunWith(RobolectricTestRunner::class)
class MediaDetailsTest {
    private val link = "http://localhost:9/video.mp4"
    /**
     * The name is padded with spaces, the date has the form yyyy-MM-dd HH:mm:ss, and the
     * description holds tags and an entity. This lets the assertions see trimming, date splitting
     * and markup removal.
     */
    private val series = Series(
        "7", "1", "  Inner Light  ", "host", "banner.png", "1", "0", "2024-03-05 14:07:09",
        "1", "", "", "", "", "1", null, null, "video",
        "Hello <b>world</b> &amp; <i>more</i>", link, null, null, null, null
    )
    private val controller = Robolectric.buildActivity(
        MediaDetailsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MediaDetailsActivity::class.java).putExtra("data", series)
    )

    private fun text(id: Int) = controller.get().findViewById<TextView>(id).text.toString()
    private fun playerView() = controller.get().findViewById<PlayerView>(R.id.exoPlayerView)
    private fun preparedUri() = playerView().player?.currentMediaItem?.localConfiguration?.uri

    @Test
    fun showsTheSeriesAndPreparesItsVideo() {
        controller.setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Inner Light", text(R.id.textViewTitle))
        assertEquals("Inner Light", text(R.id.textViewName))
        // 2024-03-05 14:07:09 is shown as day-month-year, 05-03-2024, and its time part 14:07:09
        // goes to a separate view.
        assertEquals("05-03-2024", text(R.id.textViewDate))
        assertEquals("14:07:09", text(R.id.textViewTime))
        // The b and i tags are dropped and &amp; is shown as a plain &.
        assertEquals("Hello world & more", text(R.id.textViewDes))
        assertEquals(Uri.parse(link), preparedUri())
        controller.pause().stop().destroy()
    }

    @Test
    fun playerReleasedOnStopIsRebuiltOnResume() {
        controller.setup()
        // Kept so the player that exists after the restart can be compared by identity.
        val first = playerView().player
        // The player must be a new instance after stop, restart and resume, yet still prepare the
        // same link. assertNotSame compares references, not equality.
        controller.pause().stop().restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotSame(first, playerView().player)
        assertEquals(Uri.parse(link), preparedUri())
        controller.pause().stop().destroy()
    }
}
