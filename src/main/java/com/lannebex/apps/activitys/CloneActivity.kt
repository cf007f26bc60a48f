/*
 * Shows installed apps in a four-column grid, lets the user tick some of them, and hands the
 * ticked ones to CloneAppViewModel for cloning. setupViews loads the app list, either right away
 * or after the storage permission request returns, and starts loading preset apps in the
 * background. The app list is kept in packageList, and each entry's checked flag holds its
 * selection state. Search, item clicks and the import button all read from that list. startClone
 * watches the clone state: it blocks the back button while cloning runs, then posts a result event
 * and closes the screen.
 */
package com.lannebex.apps.activitys

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lannebex.apps.adapters.ImportAppAdapter
import com.lannebex.apps.databinding.ActivityCloneBinding
import com.lannebex.apps.dialog.GreyAppListDialog
import com.lannebex.apps.model.PackageWrapperInfo
import com.lannebex.apps.model.PresetApp
import com.lannebex.apps.utils.SafeGridLayoutManager
import com.lannebex.apps.viewmodel.CloneAppViewModel
import com.lannebex.apps.viewmodel.VoiceExperienceViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import app.resources.ActivityStarter as ActivityLauncher
import app.resources.AppContext2
import com.lannebex.apps.R
import app.resources.DefaultEventBus
import app.resources.EventMessage
import app.resources.Analytics as EventTracker
import com.lannebex.apps.dialog.LoadingDialogKit as LoadingAnimation
import common.PackageFilter
import common.PackageQuery
import common.PageConfig
import app.resources.EventLogger as PageTracker
import app.resources.PermissionRequester as PermissionHelper
import app.resources.PermissionRequester
import app.resources.Toaster as ToastHelper
import common.ViewUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CloneActivity : BaseCompatActivity<ActivityCloneBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CloneActivity::class.java)
            ActivityLauncher.launch(context, intent)
        }
    }

    private val voiceViewModel by viewModels<VoiceExperienceViewModel>()

    private val cloneViewModel by viewModels<CloneAppViewModel>()

    /**
     * Filled by loadPresetApps(3) on the IO dispatcher. loadPackages uses it to move entries to
     * the end of the list, and onImportClicked uses it to refuse some imports; while it is still
     * null, neither step has any effect.
     */
    private var presetApps: ArrayList<PresetApp>? = null

    private var importAdapter: ImportAppAdapter? = null
    /**
     * Holds the filtered, sorted app list. Filtering builds new lists from these same item
     * objects, so checked flags survive searches.
     */
    private var packageList: List<PackageWrapperInfo>? = null
    /**
     * True between the Started and Finished clone states, so onBackPressed refuses to leave while
     * a clone runs.
     */
    private var exitBlocked = false

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityCloneBinding {
        return ActivityCloneBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        EventTracker.instance.logEvent("enterImportPage")
        PageTracker.instance.logPage("enterImportPage")
        binding.marqueeTextView.isSelected = true
        binding.backButton.setOnClickListener { finish() }
        // Without the permission, the list loads later from onRequestPermissionsResult.
        if (PermissionHelper.hasStoragePermission(this@CloneActivity)) {
            loadPackages()
        } else {
            PermissionHelper.requestStoragePermission(this@CloneActivity)
        }
        (binding.rvAppList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvAppList.itemAnimator = null

        binding.searchLayout.setSearchClickListener {
            onSearchClicked()
        }
        binding.searchLayout.setOnTextChangeListener {
            filterByQuery()
        }
        // The visibility comes from one read of scrollingSubtitle, and the text comes from a
        // second read of the same property.
        val presetSubTitle = PageConfig.instance.current().scrollingSubtitle
        binding.marqueeTextView.visibility = if (presetSubTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        val subTitle = PageConfig.instance.current().scrollingSubtitle
        binding.marqueeTextView.text = subTitle
        binding.confirmButton.setOnClickListener { onImportClicked() }
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            presetApps = voiceViewModel.loadPresetApps(3) as ArrayList<PresetApp>
        }
    }

    private fun onSearchClicked() {
        filterByQuery()
        ViewUtils.resetSearch(binding.searchLayout)
    }

    private fun loadPackages() {
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) { LoadingAnimation.instance.show(this@CloneActivity) }
            val hiddenPkgs = PackageQuery.get().hiddenPackages()
            val fullList = cloneViewModel.loadInstalledApps(this@CloneActivity)
            // Removes hidden packages and any entry whose uid equals this app's own uid, then
            // orders the rest by name.
            packageList =
                fullList.filter {
                    it.packageName !in hiddenPkgs && it.uid != AppContext2.ownUid()
                }.sortedBy { it.appName }

            val assetsMap = presetApps?.associateBy { it.packageName }

            // Drops the list unless it is a mutable one
            packageList = packageList as? MutableList<PackageWrapperInfo>
            // Entries that match a preset app get sort 999. Because sortedBy is stable, they move
            // after every entry with a lower sort value and keep their alphabetical order. For
            // example, with A(0), B(preset) and C(0), the result is A, C, B.
            packageList?.forEach { item -> if (assetsMap?.get(item.packageName) != null) item.sort = 999 }
            packageList = packageList?.sortedBy { it.sort }
            // The loading indicator and the adapter are touched only on the main thread.
            withContext(Dispatchers.Main) {
                LoadingAnimation.instance.hide()
                setupAdapter(packageList)
            }
        }
    }

    /**
     * A blank query keeps every entry. Otherwise the match is a case-insensitive substring check,
     * so "cam" matches "Camera", and entries with a null appName are dropped.
     */
    private fun filterByQuery() {
        val query = binding.searchLayout.searchText()
        val filtered = packageList?.filter {
            query.isBlank() || it.appName?.contains(query, ignoreCase = true) == true
        }
        setupAdapter(filtered)
    }

    /**
     * Builds a new layout manager and a new adapter on every call, including every filter pass. A
     * null or empty list shows emptyView instead of the grid.
     */
    private fun setupAdapter(data: List<PackageWrapperInfo>?) {
        if (!data.isNullOrEmpty()) {
            binding.emptyView.visibility = View.GONE
            binding.rvAppList.visibility = View.VISIBLE
            binding.rvAppList.layoutManager = SafeGridLayoutManager(
                this, 4, RecyclerView.VERTICAL, false
            )
            importAdapter = ImportAppAdapter(R.layout.appItem)
            importAdapter!!.setOnItemClickListener { a, v, p -> onItemClicked(a, v, p) }
            importAdapter?.asInterface(data as MutableList<PackageWrapperInfo>)
            binding.rvAppList.adapter = importAdapter
        } else {
            binding.emptyView.visibility = View.VISIBLE
            binding.rvAppList.visibility = View.GONE
        }
    }

    private fun onItemClicked(
        a: BaseQuickAdapter<*, *>,
        v: View,
        p: Int
    ) {
        // If onConnectionFailed returns null for this position, the click does nothing.
        val item = importAdapter?.onConnectionFailed(p)
        item?.let {
            it.checked = !it.checked
            importAdapter?.notifyItemChanged(p)
            // The count and the enabled state are worked out again from packageList on every
            // click. For example, ticking two apps gives a count of 2 and enables the button, and
            // unticking both disables it.
            val selected = collectSelected()
            binding.confirmButton.text = getString(R.string.importSelectedCount, selected?.size)
            binding.confirmButton.isEnabled = !selected.isNullOrEmpty()
        }
    }

    /** Also checks the Play Store entry when a supported package is selected and Play Store isn't installed; returns the checked packages. */
    private fun collectSelected(): List<PackageWrapperInfo>? {
        val supportedSelected =
            packageList?.any { PackageFilter.instance.isSupported(it.packageName) && it.checked }
        // Runs on every collectSelected call, so the automatic Play Store tick can happen on any
        // item click. The tick applies only if a Play Store entry exists in packageList.
        val playStoreInstalled = PackageQuery.get().isInstalled("com.android.vending")
        if (supportedSelected == true && !playStoreInstalled) {
            packageList?.firstOrNull { it.packageName == "com.android.vending" }?.checked = true
        }
        return packageList?.filter { it.checked }
    }

    private fun onImportClicked() {
        val source = packageList ?: return
        // Collects the names of checked packages that match a preset app with a non-empty name. If
        // the user checked X and Y, and Y matches a preset named "Y App", the dialog shows "Y App"
        // and nothing is cloned.
        val restricted = source.filter { it.checked }.mapNotNull { pkg ->
            val preset = presetApps?.find { it.packageName == pkg.packageName }
            if (preset != null && !preset.name.isNullOrEmpty()) preset else null
        }.map { it.name!! }.toCollection(ArrayList())
        if (restricted.isNotEmpty()) {
            val dialog = GreyAppListDialog(this, restricted.joinToString(", "))
            dialog.show()
            dialog.setOnConfirmListener { dialog.dismiss() }
            return
        }
        val target = collectSelected()
        // On Android 13 and later, with a target SDK of 33 or higher, cloning starts without
        // asking for the legacy storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && applicationInfo.targetSdkVersion >= Build.VERSION_CODES.TIRAMISU
        ) {
            startClone(target)
        } else {
            val perms = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (PermissionHelper.hasPermissions(this@CloneActivity, *perms)) {
                startClone(target)
            } else {
                // startClone runs from the request's subscribe callback, using the selection
                // captured before the request.
                PermissionRequester(this@CloneActivity)
                    .request(*perms)
                    .subscribe { startClone(target) }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Reloads the list for the storage request code without looking at grantResults.
        if (requestCode == PermissionHelper.STORAGE_REQUEST_CODE) {
            loadPackages()
        }
    }

    private fun startClone(selected: List<PackageWrapperInfo>?) {
        // Adds a new observer on each call. Started shows a progress message and blocks back.
        // Finished picks the failed or done toast from whether result() is null, posts
        // "action_clone_result" and closes the screen.
        cloneViewModel.cloneState().observe(this@CloneActivity) { state: CloneAppViewModel.CloneState? ->
            if (state is CloneAppViewModel.CloneState.Started) {
                exitBlocked = true
                LoadingAnimation.instance.showMessage(this@CloneActivity, R.string.cloneStarted)
            } else if (state is CloneAppViewModel.CloneState.Finished) {
                exitBlocked = false
                LoadingAnimation.instance.hide()
                if (state.result() == null) {
                    ToastHelper.showToast(this@CloneActivity, getString(R.string.cloneFailed))
                } else {
                    ToastHelper.showToast(this@CloneActivity, getString(R.string.cloneDone))
                }
                DefaultEventBus.get().bus().post(EventMessage("action_clone_result"))
                LoadingAnimation.instance.hide()
                finish()
            }
        }
        // The observer is attached before cloneApps is called, so this screen can react to the
        // state changes that call produces.
        cloneViewModel.cloneApps(selected)
    }

    override fun onDestroy() {
        // Hides the loading indicator before the activity is torn down, so it is not left showing
        // after the screen closes.
        LoadingAnimation.instance.hide()
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (exitBlocked) {
            // While exitBlocked is set, pressing back only shows a toast and leaves the screen
            // open.
            ToastHelper.showToast(this@CloneActivity, R.string.backWhileCloning)
        } else {
            super.onBackPressed()
        }
    }
}
