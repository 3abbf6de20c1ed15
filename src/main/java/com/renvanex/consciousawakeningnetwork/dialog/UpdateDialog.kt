/*
 * Shows an app-update prompt without a title bar, in a forced or an optional form chosen by the
 * constructor flag. onCreate inflates the layout, picks the title and message text for that form,
 * and wires two buttons. Later only dismisses the dialog. Update notifies the listener and then
 * dismisses. The listener may be null, and then Update just closes the dialog.
 */
package com.renvanex.consciousawakeningnetwork.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.renvanex.consciousawakeningnetwork.R

class UpdateDialog(context: Context, private val isForceUpdate: Boolean, private val updateDialogClickListener: UpdateDialogClickListener?) : Dialog(context) {
    interface UpdateDialogClickListener {
        fun onUpdateDialogClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.update_dialog)

        val textTitle: String
        val textMsg: String

        val buttonUpdate: Button = findViewById(R.id.buttonUpdate)
        val buttonLater: Button = findViewById(R.id.buttonLater)
        // Hidden by default, so a forced update offers only the Update button; the optional branch
        // shows it again.
        buttonLater.visibility = View.GONE
        if (isForceUpdate) {
            textTitle = "Update Required"
            textMsg = "A new version of the app is available. Please update to continue using the app."
        } else {
            buttonLater.visibility = View.VISIBLE
            textTitle = "Update Available"
            textMsg = "A new version of the app is available. Would you like to update now?"
        }

        findViewById<TextView>(R.id.textViewTitle).text = textTitle
        findViewById<TextView>(R.id.textViewMsg).text = textMsg
        buttonLater.setOnClickListener {
            dismiss()
        }
        buttonUpdate.setOnClickListener {
            // The listener runs before dismiss, while the dialog is still showing.
            updateDialogClickListener?.onUpdateDialogClick()
            dismiss()
        }
    }
}
