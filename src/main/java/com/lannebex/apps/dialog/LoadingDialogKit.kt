/*
 * Keeps at most one app-wide loading dialog. show builds a non-cancelable AlertDialog around a
 * LoadingLayoutKit only when none is held, and dismiss closes it and drops the reference so the
 * next show builds a new one.
 */
package com.lannebex.apps.dialog

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.lannebex.apps.R
import com.lannebex.apps.ktx.isDialogValid
import com.lannebex.apps.views.LoadingLayoutKit

object LoadingDialogKit {
    /**
     * Null means no dialog is held; while it is non-null, further show calls do nothing, even with
     * a different message.
     */
    private var dialog:Dialog? = null

    // The names the screens call it under (Loading, LoadingDialog, LoadingHelper, ...).
    val instance: LoadingDialogKit get() = this

    fun showMessage(context: Context, messageRes: Int) = show(context, messageRes)

    fun hide() = dismiss()

    fun show(
        context: Context,
        messageRes: Int,
    ) {
        val message = context.getString(messageRes)
        show(context, message)
    }

    fun show(
        context: Context,
        message: String? = null,
    ) {
        try {
            if (dialog==null) {
                val kit = LoadingLayoutKit(context)
                kit.setText(message)
                kit.setLightStyle(true)

                dialog = AlertDialog.Builder(context, R.style.Theme_GBox_Dialog_Loading)
                    .setCancelable(false)
                    .setView(kit)
                    .create()
                dialog!!.show()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun dismiss(){
        // The reference is cleared below even when the host activity is gone, so a stale dialog
        // never blocks the next show.
        if(dialog?.isDialogValid()==true){
            if (dialog?.isShowing==true){
                dialog?.dismiss()
            }
        }
        dialog=null
    }

}
