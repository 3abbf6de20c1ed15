/*
 * Robolectric tests of HomeActivity's home tab fed by an ApiStubServer. Each test starts the
 * server itself, some with extra version properties added to its reply. openHome waits until
 * layoutRoot is visible, which marks the home reply as shown. The tests then check the header
 * player, the row adapters, the update dialog, the subscribe flow, a home reply that arrives after
 * the tab was left, and the release of the header player when the view is rebuilt.
 */
package com.renvanex.consciousawakeningnetwork

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import apistub.ApiStubServer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.renvanex.consciousawakeningnetwork.activity.HomeActivity
import com.renvanex.consciousawakeningnetwork.adapter.SeriesAdapter
import com.renvanex.consciousawakeningnetwork.dialog.UpdateDialog
import com.renvanex.consciousawakeningnetwork.fragment.HomeFragment
import com.renvanex.consciousawakeningnetwork.fragment.SearchFragment
import com.renvanex.consciousawakeningnetwork.model.home.HomeResponse
import com.renvanex.consciousawakeningnetwork.repository.Repository.ResponseListener
import com.renvanex.consciousawakeningnetwork.viewmodel.HomeVM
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    /**
     * Nullable because each test starts it with its own setup; stopServer uses ?. so it also runs
     * when no server was started.
     */
    private var server: ApiStubServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    private fun openHome(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitFor { home.findViewById<View>(R.id.layoutRoot).visibility == View.VISIBLE }
        return home
    }

    @Test
    fun homeApiFillsHeaderVideoAndRows() {
        server = startApiServer()
        val home = openHome()

        val player = home.findViewById<PlayerView>(R.id.exoPlayerView).player!!
        // The header video is loaded from the reply but not set to play on its own.
        assertEquals("http://localhost:8080/videos/header.mp4", player.currentMediaItem?.localConfiguration?.uri.toString())
        assertFalse(player.playWhenReady)
        // Row counts come from the stub's reply: 3 top items and 2 topics.
        assertEquals(3, home.findViewById<RecyclerView>(R.id.recyclerViewTop).adapter?.itemCount)
        assertEquals(2, home.findViewById<RecyclerView>(R.id.recyclerViewTopic).adapter?.itemCount)
        val series = home.findViewById<RecyclerView>(R.id.recyclerViewSeries).adapter as SeriesAdapter
        assertEquals(listOf("Mindful Living", "Wellness Talks"), series.data.map { it.name })
        assertEquals("http://localhost:${server!!.port()}/images/", series.baseUrl)
        // With no version properties in the reply, no update dialog appears.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun forcedUpdateOffersNoLaterAndOpensTheStore() {
        // Version 5 with forced update: Later is hidden, and Update opens the store page and
        // finishes the activity.
        server = startApiServer { it.addProperty("android_app_version", 5); it.addProperty("android_is_force_update", true) }
        val home = openHome()

        val dialog = ShadowDialog.getLatestDialog() as UpdateDialog
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.buttonLater).visibility)
        dialog.findViewById<View>(R.id.buttonUpdate).performClick()
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.renvanex.consciousawakeningnetwork", store.dataString)
        assertTrue(home.isFinishing)
    }

    @Test
    fun optionalUpdateIsDismissedByLater() {
        // Version 5 without forcing shows Later, and Later closes the dialog and keeps home open.
        server = startApiServer { it.addProperty("android_app_version", 5) }
        val home = openHome()

        val dialog = ShadowDialog.getLatestDialog() as UpdateDialog
        dialog.findViewById<View>(R.id.buttonLater).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(home.isFinishing)
    }

    @Test
    fun subscribeChecksTheEmailThenShowsTheServersMessage() {
        server = startApiServer()
        val home = openHome()
        val email = home.findViewById<EditText>(R.id.editTextEmail)

        home.findViewById<View>(R.id.textViewSubscribe).performClick()
        // An empty email is refused at once. A real one waits for the server's message, after
        // which the field is cleared.
        assertEquals("Please enter your email", ShadowToast.getTextOfLatestToast())

        email.setText("reader@example.org")
        home.findViewById<View>(R.id.textViewSubscribe).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Subscribed successfully" }
        assertEquals("", email.text.toString())
    }

    @Test
    fun homeReplyArrivingAfterLeavingTheTabIsDropped() {
        server = startApiServer()
        val home = openHome()
        val fragment = home.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
        // ViewModelProvider on the same fragment returns the HomeVM the fragment observes; the
        // cast lets the test emit again.
        @Suppress("UNCHECKED_CAST")
        val homeLiveData = ViewModelProvider(fragment)[HomeVM::class.java].homeLiveData as MutableLiveData<ResponseListener<HomeResponse?>>

        home.findViewById<View>(R.id.layoutSearch).performClick()
        shadowOf(home.mainLooper).idle()
        // Setting the same value again re-sends the last reply after the tab switch. The container
        // must still show SearchFragment afterwards.
        homeLiveData.value = homeLiveData.value
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is SearchFragment)
    }

    @Test
    fun headerPlayerIsReleasedWhenTheViewIsBuiltAgain() {
        server = startApiServer()
        val home = openHome()
        val first = home.findViewById<PlayerView>(R.id.exoPlayerView).player as ExoPlayer

        rebuildView(home.supportFragmentManager.findFragmentById(R.id.container)!!)
        // The rebuilt view must get a new player rather than keep the first one.
        waitFor { home.findViewById<PlayerView>(R.id.exoPlayerView).player.let { it != null && it !== first } }
        // A released ExoPlayer ends its playback thread, so the dead thread shows that the first
        // player was released.
        waitFor { !first.playbackLooper.thread.isAlive }
    }
}
