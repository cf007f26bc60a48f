/*
 * A feedback screen that collects a contact string, a message and up to three picked images, then
 * hands them to FeedbackViewModel and reacts to the outcome. Images live in ImageAdapter, which
 * always keeps a trailing "add" item; the picker callback turns the returned Uri into a file path
 * and inserts it just before that item. Submitting checks that there is content or images and that
 * the files total at most 50MB, then shows a loading dialog and disables the button. handleResult,
 * observed on the view model's result, closes the dialog and re-enables the button, and finishes
 * the screen on success.
 */
package com.lannebex.apps.activitys

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.resources.AppInstallChecker
import app.resources.EventLogger
import app.resources.ActivityStarter as IntentHelper
import com.lannebex.apps.dialog.LoadingDialogKit as LoadingHelper
import app.resources.PermissionRequester as PermissionChecker
import app.resources.PermissionRequester
import com.lannebex.apps.R
import app.resources.Analytics as StatsLogger
import app.resources.showToast
import com.lannebex.apps.databinding.ActivityFeedbackBinding
import com.lannebex.apps.model.BaseResponse
import com.lannebex.apps.model.FeedbackRequest
import com.lannebex.apps.utils.SafeGridLayoutManager
import com.lannebex.apps.viewmodel.FeedbackViewModel
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import es.dmoral.toasty.Toasty
import java.io.File

/**
 * 用户反馈界面
 */
class FeedbackActivity : BaseCompatActivity<ActivityFeedbackBinding>(), OnItemClickListener, OnItemChildClickListener {

    companion object {
        private const val RETRY_LIMIT = 3

        /**
         * Upper bound on the summed byte length of all attached files, 52,428,800 bytes;
         * submitFeedback compares against it with a strict greater-than.
         */
        private const val MAX_TOTAL_SIZE = 50 * 1024 * 1024L // 50MB

        fun start(context: Context) {
            val intent = Intent(context, FeedbackActivity::class.java)
            IntentHelper.start(context, intent)
        }
    }

    private val viewModel by viewModels<FeedbackViewModel>()

    /**
     * Seeded with the single "add" item so that it stays the last entry; the picker callback's
     * insert index and onItemClick's last-position test both depend on that.
     */
    private val imageAdapter: ImageAdapter by lazy {
        ImageAdapter().apply {
            addData(ImageAdapter.ImageItem(itemType = ImageAdapter.ImageItem.TYPE_ADD, filePath = null))
            addChildClickViewIds(R.id.iv_delete)
        }
    }

    /**
     * Registered in setupViews, because the Activity Result API requires registration before the
     * activity reaches STARTED; it stays null until then, hence the safe calls in pickImage.
     */
    private var pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityFeedbackBinding.inflate(inflater)

    override fun setupViews() {
        // Four columns, so three images plus the "add" tile fill exactly one row.
        binding.rvImages.layoutManager = SafeGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        binding.rvImages.adapter = imageAdapter
        viewModel.result.observe(this, this::handleResult)
        EventLogger.instance.logEvent("enterFeedbackPage")
        StatsLogger.instance.logEvent("enterFeedbackPage")

        binding.btnBack.setOnClickListener { finish() }
        binding.btnSubmit.setOnClickListener { submitFeedback() }

        // The Discord, Telegram and YouTube buttons only show a "not installed" toast when the app
        // is missing and log the click either way; nothing is opened here.
        binding.btnDiscord.setOnClickListener {
            if (!AppInstallChecker.instance.isDiscordInstalled()) {
                val app = getString(R.string.app_discord)
                val str = getString(R.string.app_not_installed, app)
                showToast(str)
            }

            StatsLogger.instance.logEvent("clickDiscord")
            EventLogger.instance.logEvent("clickDiscord")
        }

        binding.btnTelegram.setOnClickListener {
            if (!AppInstallChecker.instance.isTelegramInstalled()) {
                val app = getString(R.string.app_telegram)
                val str = getString(R.string.app_not_installed, app)
                showToast(str)
            }

            StatsLogger.instance.logEvent("clickTelegram")
            EventLogger.instance.logEvent("clickTelegram")
        }

        binding.btnYoutube.setOnClickListener {
            if (!AppInstallChecker.instance.isYoutubeInstalled()) {
                val app = getString(R.string.app_youtube)
                val str = getString(R.string.app_not_installed, app)
                showToast(str)
            }

            StatsLogger.instance.logEvent("clickYoutube")
            EventLogger.instance.logEvent("clickYoutube")
        }

        imageAdapter.setOnItemClickListener(this)
        imageAdapter.addChildClickViewIds(R.id.iv_delete)
        imageAdapter.setOnItemChildClickListener(this)

        pickMediaLauncher = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            if (uri != null) {
                // May be null when no path column can be read; such an item is still shown but is
                // dropped by submitFeedback's filter.
                val filePath = getFilePath(uri)
                // insert the picked image before the trailing "add" item
                imageAdapter.addData(
                    (imageAdapter.data.size - 1),
                    ImageAdapter.ImageItem(
                        itemType = ImageAdapter.ImageItem.TYPE_IMAGE,
                        filePath = filePath
                    )
                )
            }
        }

    }

    /**
     * A null pair or a null response counts as failure. The submit button is re-enabled in both
     * branches, so a failed attempt can be retried.
     */
    private fun handleResult(result: Pair<FeedbackRequest, BaseResponse<Any>?>?) {
        LoadingHelper.instance.dismiss()

        val response = result?.second
        if (response?.isSucceed() == true) {
            EventLogger.instance.logEvent("feedbackSuccess")
            StatsLogger.instance.logEvent("feedbackSuccess")
            showToast(getString(R.string.feedback_success))
            finish()
        } else {
            EventLogger.instance.logEvent("feedbackFailed")
            StatsLogger.instance.logEvent("feedbackFailed")
            showToast(getString(R.string.feedback_failed))
        }

        binding.btnSubmit.isEnabled = true
    }

    /**
     * Resolves a content Uri to a filesystem path. For media documents the id comes from the
     * document id, e.g. "image:42" split on ":" gives "42", which is looked up in the external
     * images table. For download documents the whole id is parsed as a Long and appended to the
     * public downloads Uri. Any other Uri is queried directly for the DATA column, falling back to
     * the Uri's own path when that column is empty or the query returns no cursor.
     */
    fun getFilePath(contentUri: Uri): String? {
        if (DocumentsContract.isDocumentUri(this, contentUri)) {
            val docId = DocumentsContract.getDocumentId(contentUri)
            if ("com.android.providers.media.documents" == contentUri.authority) {
                // Using ":" to separate the file id's as it is the delimiter used
                val id = docId!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                val selection = MediaStore.Images.Media._ID + "=?"
                val selectionArgs = arrayOf(id)
                return queryDataColumn(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    selection,
                    selectionArgs
                )
            } else if ("com.android.providers.downloads.documents" == contentUri.authority) {
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    docId!!.toLong()
                )
                return queryDataColumn(contentUri, null, null)
            }
        }

        // MediaStore (and general)
        val projection = arrayOf(
            MediaStore.Images.Media.DATA
        )

        val cursor = contentResolver.query(
            contentUri, projection, null, null, null
        )
        if (cursor != null) {
            val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            val filePath = cursor.getString(column_index)
            cursor.close()
            return if (filePath.isNullOrEmpty()) contentUri.path else filePath
        }

        return contentUri.path
    }

    /**
     * Returns the DATA column of the first matching row, or null when the query returns no cursor
     * or no rows; use closes the cursor on every path.
     */
    private fun queryDataColumn(uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)

        contentResolver.query(uri, projection, selection, selectionArgs, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                return cursor.getString(columnIndex)
            }
        }
        return null
    }

    /**
     * Only image items with a non-empty path are sent; the contact field is optional and is never
     * validated.
     */
    private fun submitFeedback() {
        val contact = binding.etContact.text.toString().trim()
        val content = binding.etContent.text.toString().trim()
        val images = imageAdapter.data
            .filter { !it.filePath.isNullOrEmpty() && it.itemType == ImageAdapter.ImageItem.TYPE_IMAGE }
            .map { File(it.filePath) }

        // File.length returns 0 for a missing file, so a path that no longer exists adds nothing
        // to the total.
        val totalSize = images.sumOf { it.length() }

        // Contact alone is not enough: with empty content and no images the tip is shown and
        // nothing is sent.
        if (content.isEmpty() && images.isEmpty()) {
            showToast(getString(R.string.feedback_empty_tip))
        } else if (totalSize > MAX_TOTAL_SIZE) {
            showToast(getString(R.string.feedback_images_too_large))
        } else {
            val str = getString(R.string.feedback_submitting)
            LoadingHelper.instance.show(this, str)
            // Disabled here and re-enabled in handleResult, which prevents a second request while
            // one is in flight.
            binding.btnSubmit.isEnabled = false
            viewModel.submit(FeedbackRequest(contact, content, images))
        }
    }

    /**
     * Only the last position, the "add" tile, reacts; tapping an image does nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (position == adapter.data.size - 1) {
            // The size includes the "add" item, so 4 means three images are already attached.
            if (imageAdapter.data.size == 4) {
                Toasty.info(this, getString(R.string.feedback_max_images)).show()
                return
            }

            pickImage()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.iv_delete) {
            // The position comes from the adapter, so the removed entry is the one whose delete
            // icon was tapped.
            imageAdapter.removeAt(position)
        }
    }

    private fun pickImage() {
        // READ_MEDIA_IMAGES is used only when both the device and the app target are API 33 or
        // higher; otherwise the older storage permission is requested.
        val perm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && applicationInfo.targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

        if (PermissionChecker.isGranted(this, perm)) {
            pickMediaLauncher?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            // When the user refuses, the picker is not launched and no message is shown.
            PermissionRequester(this).request(perm)
                .subscribe { granted ->
                    if (granted) {
                        pickMediaLauncher?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    }
                }
        }
    }

    /**
     * Multi-type adapter that maps TYPE_ADD and TYPE_IMAGE to their own layouts.
     */
    private class ImageAdapter : BaseMultiItemQuickAdapter<ImageAdapter.ImageItem, BaseViewHolder>() {
        init {
            addItemType(ImageItem.TYPE_ADD, R.layout.item_feedback_add)
            addItemType(ImageItem.TYPE_IMAGE, R.layout.item_feedback_image)
        }

        /**
         * Only image rows need binding; Glide loads the stored path into the thumbnail, while the
         * "add" layout is static.
         */
        override fun convert(holder: BaseViewHolder, item: ImageItem) {
            if (item.itemType == ImageItem.TYPE_IMAGE) {
                val iv = holder.getView<ImageView>(R.id.iv_image)
                Glide.with(context)
                    .load(item.filePath)
                    .into(iv)
            }
        }

        /**
         * itemType selects the layout; filePath is null for the "add" item and for picks whose
         * path could not be resolved.
         */
        class ImageItem(override val itemType: Int, val filePath: String?) :
            MultiItemEntity {
            companion object {
                const val TYPE_ADD = 0
                const val TYPE_IMAGE = 1
            }
        }
    }

}
