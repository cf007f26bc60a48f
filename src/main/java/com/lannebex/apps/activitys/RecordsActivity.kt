/*
 * Lists saved recordings in a RecyclerView, with share and delete actions on each item. The
 * records are loaded from RecordRepository on an IO coroutine. setupViews wires the adapter and
 * its child-click listener before the load starts, so dataList is assigned only when the load
 * finishes. Deleting goes through a confirmation dialog that removes the record from the
 * repository and from dataList, then refreshes the empty tip and the list. onDestroy dismisses any
 * open dialog and releases the adapter.
 */
package com.lannebex.apps.activitys

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.lannebex.apps.adapters.RecordAdapter
import com.lannebex.apps.databinding.ActivitySavedRecordsBinding
import com.lannebex.apps.dialog.DeleteRecordFileDialogKit
import com.lannebex.apps.model.RecordInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources.ActivityStarter as ActivityLauncher
import app.resources.Analytics as AnalyticsReporter
import app.resources.EventLogger
import com.lannebex.apps.R
import app.resources.RecordRepository
import app.resources.ShareUtils as ShareHelper

class RecordsActivity : BaseCompatActivity<ActivitySavedRecordsBinding>() {

    companion object {

        /**
         * 两次点击间隔不能少于600ms
         */
        private const val CLICK_INTERVAL: Long = 600

        fun start(context: Context) {
            val intent = Intent(context, RecordsActivity::class.java)
            ActivityLauncher.start(context, intent)
        }
    }

    private lateinit var recordAdapter: RecordAdapter

    private lateinit var dataList: ArrayList<RecordInfo>

    /**
     * Holds the most recently created delete dialog so onDestroy can dismiss it; each
     * showDeleteDialog call replaces it.
     */
    private var deleteDialog: Dialog? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivitySavedRecordsBinding =
        ActivitySavedRecordsBinding.inflate(LayoutInflater.from(this))


    /**
     * Stores the elapsedRealtime of the last accepted child click. It starts at 0, so the first
     * click is measured against boot time.
     */
    private var lastClickTime = 0L
    override fun setupViews() {
        AnalyticsReporter.report("enterFilesPage")
        EventLogger.logEvent("enterFilesPage")
        (binding as ActivitySavedRecordsBinding).backBtn.setOnClickListener {
            finish()
        }
        (binding as ActivitySavedRecordsBinding).recordRv.layoutManager = LinearLayoutManager(this)
        recordAdapter = RecordAdapter()
        (binding as ActivitySavedRecordsBinding).recordRv.adapter = recordAdapter
        recordAdapter.addChildClickViewIds(
            *intArrayOf(
                R.id.recordItemLayout,
                R.id.shareBtn,
                R.id.deleteBtn
            )
        )
        recordAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_INTERVAL) {
                return@setOnItemChildClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            val recordInfo = dataList[position]
            when (view.id) {
                R.id.shareBtn -> {// 分享
                    AnalyticsReporter.report("shareFilesPage")
                    EventLogger.logEvent("shareFilesPage")
                    ShareHelper.shareFile(this@RecordsActivity, recordInfo.filePath)
                }

                R.id.deleteBtn -> { // 删除
                    showDeleteDialog(recordInfo, adapter)
                }

            }

        }

        // Reads the records off the main thread and reverses their order in place. The adapter and
        // visibility updates must run on Main, and lifecycleScope cancels the work if the activity
        // is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            dataList = RecordRepository.getRecords()
            dataList.reverse()
            withContext(Dispatchers.Main) {
                recordAdapter.setNewInstance(dataList)
                updateEmptyView()
            }
        }
    }

    /**
     * 删除记录文件
     */
    private fun showDeleteDialog(recordInfo: RecordInfo, adapter: BaseQuickAdapter<*, *>) {
        deleteDialog = DeleteRecordFileDialogKit(this).setListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    dialog?.dismiss()
                    AnalyticsReporter.report("deleteRecording")
                    EventLogger.logEvent("deleteRecording")
                    // Removes the record from storage first, then from dataList by equality. The
                    // empty tip is updated before the adapter is notified, so the list hides when
                    // the last record goes.
                    RecordRepository.deleteRecord(recordInfo)
                    dataList.remove(recordInfo)
                    updateEmptyView()
                    adapter.notifyDataSetChanged()
                }

                DialogInterface.BUTTON_NEGATIVE -> {
                    dialog?.dismiss()
                }
            }
        }
        deleteDialog!!.show()
    }

    private fun updateEmptyView() {
        (binding as ActivitySavedRecordsBinding).emptyTip.visibility =
            if (dataList.isEmpty()) View.VISIBLE else View.GONE
        (binding as ActivitySavedRecordsBinding).recordRv.visibility =
            if (dataList.isEmpty()) View.GONE else View.VISIBLE
    }


    override fun onDestroy() {
        super.onDestroy()
        deleteDialog?.dismiss()
        recordAdapter.release()
    }
}
