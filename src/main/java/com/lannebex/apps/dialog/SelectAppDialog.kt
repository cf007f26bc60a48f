/*
 * Shows a non-cancelable dialog listing apps in a three-column grid, where tapping an app makes it
 * the only checked entry. The selection lives in each item's isChecked flag rather than in the
 * dialog. Confirm runs the caller-supplied onConfirm callback and then dismisses, and cancel only
 * dismisses.
 */
package com.lannebex.apps.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.lannebex.apps.R
import app.resources.ScreenUtils
import com.lannebex.apps.adapters.ImportAppAdapter
import com.lannebex.apps.databinding.DialogSelectVoiceChangingAppBinding
import com.lannebex.apps.model.PackageWrapperInfo
import com.lannebex.apps.utils.SafeGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter

class SelectAppDialog(context: Context, appList: List<PackageWrapperInfo>?) : AppCompatDialog(context, R.style.AppDialogTheme) {
    var binding: DialogSelectVoiceChangingAppBinding = DialogSelectVoiceChangingAppBinding.inflate(LayoutInflater.from(context))
    var onConfirm: Runnable? = null
    init {
        setContentView(binding.root)

        window?.apply {
            // The dialog is the screen width minus a 48 dp margin on each side, with 48 dp
            // converted to pixels first.
            setLayout(ScreenUtils.screenWidth(context) - ScreenUtils.dpToPx(context, 48f) * 2, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        setCancelable(false)

        binding.appList.layoutManager = SafeGridLayoutManager(context, 3)
        val appAdapter = ImportAppAdapter(R.layout.item_import_app)
        binding.appList.adapter = appAdapter
        appAdapter.setDefaultImpl { adapter, view, position ->
            selectApp(appAdapter, adapter, view, position)
        }

        // A null list leaves the grid empty.
        appList?.let {
            appAdapter.setDefaultImpl(appList as MutableList<PackageWrapperInfo>)
        }

        binding.confirmBtn.setOnClickListener { view ->
            onConfirm?.run()
            dismiss()
        }

        binding.cancelBtn.setOnClickListener { view ->
            dismiss()
        }
    }

    /**
     * Keeps the choice single-select by clearing every item's flag before setting the tapped one.
     * A full notifyDataSetChanged is used so the previously checked cell is redrawn as unchecked.
     */
    private fun selectApp(appAdapter: ImportAppAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val appInfo : PackageWrapperInfo = appAdapter.getItem(position) as PackageWrapperInfo

        appAdapter.data.forEach { app ->
            app.isChecked = false
        }

        appInfo.isChecked = true
        appAdapter.notifyDataSetChanged()
    }

}
