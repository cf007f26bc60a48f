/*
 * Shows a full-width, bottom-pinned dialog with a message and confirm and cancel buttons. It
 * reports confirm as BUTTON_POSITIVE and cancel as BUTTON_NEGATIVE to one optional
 * DialogInterface.OnClickListener. setMessage and setListener can be chained before show(), which
 * labels the buttons and attaches their handlers. Neither tap dismisses the dialog, so the
 * listener must close it.
 */
package com.lannebex.apps.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.lannebex.apps.R
import app.resources.ResourceUtils
import com.lannebex.apps.databinding.DeleteRecordFileLayoutBinding

class DeleteRecordFileDialogKit(context: Context) : AppCompatDialog(context, R.style.DialogTheme) {

    private val binding = DeleteRecordFileLayoutBinding.inflate(LayoutInflater.from(context))
    private var listener: DialogInterface.OnClickListener? = null

    init {
        setContentView(binding.root)
        window?.apply {
            // The width fills the screen and the height fits the content. With bottom gravity,
            // this makes the dialog a panel along the bottom edge.
            setLayout( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    fun setMessage(message: String?): DeleteRecordFileDialogKit {
        binding.tvMessage.text = message
        return this
    }

    fun setListener(listener: DialogInterface.OnClickListener?): DeleteRecordFileDialogKit {
        this.listener = listener
        return this
    }

    override fun show() {
        // Button labels come from string resources, and handlers are attached again on every call.
        // Each setOnClickListener call replaces the previous handler.
        super.show()

        // Set button texts
        binding.buttons.btnConfirm.text = ResourceUtils.getString(R.string.confirm)
        binding.buttons.btnConfirm.setOnClickListener { onConfirmClicked(it) }

        binding.buttons.btnCancel.text = ResourceUtils.getString(R.string.cancel)
        binding.buttons.btnCancel.setOnClickListener { onCancelClicked(it)}
    }

    private fun onConfirmClicked(v: View){
        this.listener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
    }

    private fun onCancelClicked(v: View){
        this.listener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
    }

}
