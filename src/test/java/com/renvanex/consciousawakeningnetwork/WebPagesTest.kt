/*
 * Checks WebViewActivity and the About Us and Contact Us tabs of HomeActivity through one shared
 * helper. The helper reads the WebView's last loaded URL from its Robolectric shadow and calls the
 * installed WebViewClient's callbacks by hand. The tab test clicks each footer entry and runs the
 * main looper so the fragment transaction completes. It then takes whatever fragment sits in
 * R.id.container.
 */
package com.renvanex.consciousawakeningnetwork

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renvanex.consciousawakeningnetwork.activity.HomeActivity
import com.renvanex.consciousawakeningnetwork.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** WebViewActivity, and the About Us and Contact Us tabs. Robolectric's WebView fetches nothing. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    /**
     * Takes any root view that holds webView and layoutLoader, so it serves both the activity's
     * decor view and a tab fragment's view.
     */
    private fun assertPageLoadedAndLoaderHidden(root: View, url: String) {
        val webView = root.findViewById<WebView>(R.id.webView)
        val loader = root.findViewById<View>(R.id.layoutLoader).findViewById<ImageView>(R.id.imageViewLoader)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // The loader is still shown at this point because the shadow WebView never calls
        // onPageFinished on its own.
        assertEquals(View.VISIBLE, loader.visibility)
        // Calling onPageFinished directly is what makes the client hide the loader in this test.
        webView.webViewClient.onPageFinished(webView, url)
        assertEquals(View.GONE, loader.visibility)

        // A followed link stays in this WebView.
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, "http://localhost:9/next"))
        assertEquals("http://localhost:9/next", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun webViewActivityShowsTitleLoadsUrlHidesLoaderAndBackCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("title", "Host").putExtra("url", "http://localhost:9/host/")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        assertEquals("Host", activity.findViewById<TextView>(R.id.textViewTitle).text.toString())
        assertPageLoadedAndLoaderHidden(activity.window.decorView, "http://localhost:9/host/")

        activity.findViewById<View>(R.id.imageViewBack).performClick()
        // isFinishing shows that the back image's click finished the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aboutUsAndContactUsTabsLoadTheirPages() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val footer = home.findViewById<View>(R.id.layoutFooter)
        fun open(tab: Int): Fragment {
            footer.findViewById<View>(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The !! makes the test fail if the click left no fragment in the container.
            return home.supportFragmentManager.findFragmentById(R.id.container)!!
        }
        // About Us opens first and the second click replaces it, so each page is checked while its
        // own fragment is the current one.
        assertPageLoadedAndLoaderHidden(open(R.id.layoutAbout).requireView(), "https://www.site.example/about-us/")
        assertPageLoadedAndLoaderHidden(open(R.id.layoutContactUs).requireView(), "https://www.site.example/contact-us/")
    }
}
