/*
 * Builds a full-width dialog pinned to the bottom of the screen that shows an app's icon, name and
 * a message, and passes confirm and cancel taps to one optional DialogInterface.OnClickListener.
 * The setters return the dialog so they can be chained before show(), which labels the buttons and
 * attaches their handlers. Neither tap dismisses the dialog, so closing it is left to the
 * listener.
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
import app.resources.ImageLoader
import app.resources.ResourceUtils
import com.lannebex.apps.databinding.DeleteAppLayoutBinding

class DeleteAppDialogKit(context: Context) : AppCompatDialog(context, R.style.DialogTheme) {

    private val binding = DeleteAppLayoutBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null until setListener is called. While it is null, both buttons do nothing and the
     * dialog stays open.
     */
    private var listener: DialogInterface.OnClickListener? = null

    init {
        setContentView(binding.root)
        window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
        }
    }

    fun setMessage(message: String?): DeleteAppDialogKit{
        binding.tvMessage.text = message
        return this
    }

    fun setListener(listener: DialogInterface.OnClickListener?): DeleteAppDialogKit{
        this.listener = listener
        return this
    }

    fun setAppIcon(icon: String?): DeleteAppDialogKit{
        val imageView = binding.appInfo.ivAppIcon
        // Builds a load request from the icon string and displays it in the icon view. A null icon
        // is passed to ImageLoader as it is.
        ImageLoader.display(ImageLoader.request(imageView, icon), imageView)
        return this
    }

    fun setAppName(appName: String?): DeleteAppDialogKit{
        binding.appInfo.tvAppName.text = appName
        return this
    }

    override fun show() {
        super.show()

        // Set button texts
        binding.buttons.btnConfirm.text = ResourceUtils.getString(R.string.confirm)
        // Labels and handlers are set again on every show(). setOnClickListener replaces the
        // earlier handler, so showing the dialog more than once does not stack callbacks.
        binding.buttons.btnConfirm.setOnClickListener { onConfirmClicked(it) }

        binding.buttons.btnCancel.text = ResourceUtils.getString(R.string.cancel)
        binding.buttons.btnCancel.setOnClickListener { onCancelClicked(it)}
    }

    private fun onConfirmClicked(v: View){
        this.listener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
    }

    private fun onCancelClicked(v: View){
        this.listener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
    }

}
