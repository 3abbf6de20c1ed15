/*
 * Builds the dialog's content in code instead of from a layout: a vertical, centred LinearLayout
 * with an ImageView handed to AppUtil.showLoader, and below it a TextView filled from the
 * fragment's arguments.
 */
package com.renvanex.consciousawakeningnetwork.apputils

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.renvanex.consciousawakeningnetwork.utils.AppUtil

/**
 * The progress dialog of AppUtil.showProgress: the loader image and, below it, the text passed
 * under KEY_LOADER_TEXT.
 */
class ProgressDialogFragment : DialogFragment() {
    companion object {
        const val KEY_LOADER_TEXT = "loader_text"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        val imageViewLoader = ImageView(requireContext())
        AppUtil.showLoader(requireContext(), imageViewLoader)
        layout.addView(imageViewLoader)
        val textViewLoader = TextView(requireContext())
        // With no arguments Bundle or no string under the key this is null, which TextView shows
        // as empty text, leaving only the loader image.
        textViewLoader.text = arguments?.getString(KEY_LOADER_TEXT)
        layout.addView(textViewLoader)
        return layout
    }
}
