/*
 * Checks that, with the internet capability removed, neither HomeActivity nor LiveActivity sends
 * any request to the API server or shows a toast.
 */
package com.renvanex.consciousawakeningnetwork

import android.content.Context
import android.net.ConnectivityManager
import com.renvanex.consciousawakeningnetwork.activity.HomeActivity
import com.renvanex.consciousawakeningnetwork.activity.LiveActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OfflineTest {
    @Test
    fun noRequestIsSentWithoutInternet() {
        val server = startApiServer()
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // startApiServer marks the network online, so its capabilities are cleared again here by
        // passing null.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)

        Robolectric.buildActivity(HomeActivity::class.java).setup()
        Robolectric.buildActivity(LiveActivity::class.java).setup()
        // The pause gives a request sent from a background thread time to reach the server, so it
        // would show in the count.
        Thread.sleep(500)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        server.stop()

        assertEquals(0, server.requestCount())
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
