/*
 * Shows a fixed about-us web page in a WebView, with a loader image shown until the page finishes
 * loading. onCreateView inflates the binding, starts the loader, enables JavaScript, and installs
 * a client that keeps link navigation inside the same WebView. It then starts the load and returns
 * the root view.
 */
package com.renvanex.consciousawakeningnetwork.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.renvanex.consciousawakeningnetwork.databinding.FragmentAboutUsBinding
import com.renvanex.consciousawakeningnetwork.utils.AppUtil

class AboutUsFragment : Fragment() {

    private lateinit var viewBinding: FragmentAboutUsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        viewBinding = FragmentAboutUsBinding.inflate(inflater, container, false)

        AppUtil.showLoader(requireContext(), viewBinding.layoutLoader.imageViewLoader)
        viewBinding.webView.settings.javaScriptEnabled = true
        viewBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?, url: String?
            ): Boolean {
                // Returning true means the app handled the URL, and loading it here keeps tapped
                // links in this view. A null URL is ignored but still counted as handled.
                url?.let {
                    view?.loadUrl(url)
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Fires for every finished page, including ones reached through links, so the
                // loader is hidden again after each load.
                AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)
            }
        }

        viewBinding.webView.loadUrl("https://www.site.example/about-us/")

        return viewBinding.root
    }
}
