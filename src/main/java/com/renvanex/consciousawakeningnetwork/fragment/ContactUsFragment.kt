/*
 * Shows a fixed contact-us web page inside the fragment and covers it with a loader image until
 * loading ends. The binding is created in onCreateView, which also shows the loader and turns on
 * JavaScript. It installs a WebViewClient that reloads clicked links in place and then requests
 * the page.
 */
package com.renvanex.consciousawakeningnetwork.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.renvanex.consciousawakeningnetwork.databinding.FragmentContactUsBinding
import com.renvanex.consciousawakeningnetwork.utils.AppUtil

class ContactUsFragment : Fragment() {

    /**
     * Assigned in onCreateView and read later by the client's onPageFinished callback.
     */
    private lateinit var viewBinding: FragmentContactUsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        viewBinding = FragmentContactUsBinding.inflate(inflater, container, false)

        AppUtil.showLoader(requireContext(), viewBinding.layoutLoader.imageViewLoader)
        viewBinding.webView.settings.javaScriptEnabled = true
        viewBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?, url: String?
            ): Boolean {
                // The URL is loaded in this same view rather than in an external app, and
                // returning true cancels the default handling.
                url?.let {
                    view?.loadUrl(url)
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Called after each page load completes, so later link loads also end with the
                // loader hidden.
                AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)
            }
        }

        viewBinding.webView.loadUrl("https://www.site.example/contact-us/")

        return viewBinding.root
    }
}
