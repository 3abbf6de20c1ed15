/*
 * Shows one web page in an in-app WebView. The launching intent supplies a title for the header
 * and the URL to load. A loader animation runs until a page finishes, and the back image closes
 * the screen.
 */
package com.renvanex.consciousawakeningnetwork.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.renvanex.consciousawakeningnetwork.databinding.ActivityWebViewBinding
import com.renvanex.consciousawakeningnetwork.utils.AppUtil

class WebViewActivity : AppCompatActivity() {

    /**
     * Inflated once on first access; NONE skips synchronisation, so it must be read only from the
     * main thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityWebViewBinding.inflate(layoutInflater) }
    private var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        if (intent != null) {
            // Calling toString() on a missing extra gives the text "null", so the title and url
            // are non-null strings here.
            viewBinding.textViewTitle.text = intent.getStringExtra("title").toString()
            url = intent.getStringExtra("url").toString()
        }

        AppUtil.showLoader(this@WebViewActivity, viewBinding.layoutLoader.imageViewLoader)

        viewBinding.webView.settings.javaScriptEnabled = true
        viewBinding.webView.webViewClient = object : WebViewClient() {

            // Keep navigation inside this WebView
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    view?.loadUrl(url)
                }
                return true
            }

            // Hides the loader once a page finishes, and again for each later link that
            // shouldOverrideUrlLoading loads.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)
            }
        }
        viewBinding.webView.loadUrl(url)

        viewBinding.imageViewBack.setOnClickListener {
            finish()
        }
    }
}
