package com.lannebex.apps.adapters

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import common.AppCache
import common.AppInstallHelper
import com.lannebex.apps.R as AppRes
import common.AppState
import common.MessageHelper
import common.PackageChecker
import app.resources.PermissionRequester as PermissionHelper
import app.resources.PermissionRequester
import app.resources.PermissionRequester as PermissionUtils
import app.resources.ResourceUtils
import app.resources.PermissionRequester as StoragePermissions
import common.Tooltip
import com.lannebex.apps.activitys.CloneActivity
import com.lannebex.apps.activitys.LauncherAppActivity
import com.lannebex.apps.databinding.AppListLayoutBinding
import com.lannebex.apps.dialog.CustomBubbleAttachPopup
import com.lannebex.apps.model.PackageWrapperInfo
import com.lannebex.apps.utils.SafeGridLayoutManager
import com.lannebex.apps.viewmodel.CloneAppViewModel
import com.lannebex.apps.views.GridSpaceItemDecoration
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.tencent.mmkv.MMKV
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class AppListAdapter(val context: Context, private val mLayoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<RecyclerView.ViewHolder>(), CoroutineScope {
    var homeAdapter: HomeAppListAdapter? = null

    /**
     * The context must be a FragmentActivity; any other context throws ClassCastException the
     * first time viewModel is read.
     */
    private val viewModel by (context as FragmentActivity).viewModels<CloneAppViewModel>()

    private val job = Job()

    /**
     * Every coroutine launched here shares this one job and defaults to the Default dispatcher
     * unless a dispatcher is passed to launch.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    private var animator: Animator? = null

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(viewHolder as AppListViewHolder, position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(viewGroup, viewType)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return mLayoutHelper
    }

    override fun getItemCount(): Int {
        // This delegate always holds exactly one cell, which contains the whole nested app grid.
        return 1
    }

    open fun createHolder(parent: ViewGroup, viewType: Int): AppListViewHolder {
        val binding = AppListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppListViewHolder(binding)
    }

    private val spacing =
        ResourceUtils.getDimension(AppRes.dimen.gridSpacing)
    private val spaceDecoration = GridSpaceItemDecoration(spacing, spacing, 4)
    open fun bindHolder(holder: AppListViewHolder, position: Int) {
        val binding: AppListLayoutBinding = holder.binding
        // The span count of 4 must match the column count given to spaceDecoration, or the spacing
        // lands on the wrong columns.
        val layoutManager = SafeGridLayoutManager(context, 4)
        binding.appList.layoutManager = layoutManager
        // Removing before adding keeps a rebind from stacking a second copy of the decoration and
        // doubling the gaps.
        binding.appList.removeItemDecoration(spaceDecoration)
        binding.appList.addItemDecoration(spaceDecoration)

        binding.helpButton.setOnClickListener {
            MessageHelper.show(context, ResourceUtils.getString(AppRes.string.hintText))
        }
        // Apps load on IO, but the adapter and empty view are built on Main because they touch
        // views.
        launch(Dispatchers.IO) {
            val apps = loadApps()
            withContext(Dispatchers.Main) {
                homeAdapter = HomeAppListAdapter(AppRes.layout.itemLayout).apply {
                    asInterface(apps)
                    setDefaultImpl { _, _, position ->
                        if (StoragePermissions.hasPermission(RemoteActionCompatParcelizer())) {
                            requestPermissionsAndInstall(onConnectionFailed(position) as PackageWrapperInfo)
                        } else {
                            // Any request code other than 2 continues to install even when
                            // isGranted is false.
                            PermissionRequester.requestPermission(RemoteActionCompatParcelizer()) { isGranted, requestCode ->
                                when (requestCode) {
                                    // Request code 2 only continues when the permission was granted
                                    2 -> {
                                        if (isGranted) {
                                            requestPermissionsAndInstall(onConnectionFailed(position) as PackageWrapperInfo)
                                        }
                                    }
                                    else -> requestPermissionsAndInstall(onConnectionFailed(position) as PackageWrapperInfo)
                                }
                            }
                        }
                    }
                    setDefaultImpl { _, view, position ->
                        val info = onConnectionFailed(position) as PackageWrapperInfo
                        Tooltip.TooltipBuilder(RemoteActionCompatParcelizer())
                            .setFocusable(true)
                            .anchor(view)
                            .setShowArrow(false)
                            .setMargin(ResourceUtils.getDimension(AppRes.dimen.popupMargin))
                            .setContent(
                                CustomBubbleAttachPopup(
                                    RemoteActionCompatParcelizer(), info.packageName, info.icon, info.appName
                                )
                                    .setTextColor(ResourceUtils.getColor(AppRes.color.textColor))
                                    .setPadding(ResourceUtils.getDimension(AppRes.dimen.popupPadding))
                                    .setCornerRadius(ResourceUtils.getDimension(AppRes.dimen.popupMargin))
                                    .setElevation(ResourceUtils.getDimension(AppRes.dimen.popupElevation)).build(
                                        Gravity.NO_GRAVITY
                                    )
                            )
                            .show()
                        // Returning true marks the event as handled.
                        true
                    }
                }
                val emptyView = TextView(context).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                    text = ResourceUtils.getString(AppRes.string.emptyListText)
                    textSize = 12f
                    setTextColor(ResourceUtils.getColor(AppRes.color.textColor))
                }
                homeAdapter?.read(emptyView)
                binding.appList.adapter = homeAdapter
            }

        }

        val slideIn = AnimatorInflater.loadAnimator(
            context,
            AppRes.animator.slideInAnimator
        )
        slideIn.setTarget(binding.cloneIcon)
        slideIn.start()
        // The reference is kept so stopAnimator can cancel it later.
        animator = slideIn
        binding.cloneIcon.setOnClickListener { CloneActivity.Companion.start(context) }
    }

    suspend fun loadApps(): List<PackageWrapperInfo> {
        return viewModel.loadApps(context)
    }

    fun requestPermissionsAndInstall(item: PackageWrapperInfo) {
        val permissionHelper = PermissionHelper(context as FragmentActivity)
        // On API 33+ with a target of 33+, the legacy storage permissions no longer apply, so
        // install goes ahead without asking for them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            installApp(item)
        } else {
            val permissions = arrayListOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
            if (PermissionUtils.hasAll(
                    context,
                    *permissions.toTypedArray()
                )
            ) {
                installApp(item)
            } else {
                // The emitted value is not inspected, so every emission leads to installApp.
                permissionHelper.request(*permissions.toTypedArray())
                    .subscribe {
                        installApp(item)
                    }
            }
        }
    }

    /**
     * This is safe to call repeatedly because the field is nulled after cancel.
     */
    fun stopAnimator() {
        this.animator?.cancel()
        this.animator = null
    }

    fun installApp(item: PackageWrapperInfo) {
        // The helper is filled with this item first, so both branches below work on the same app.
        AppInstallHelper.apply {
            setAppName(item.appName)
            setIcon(item.icon)
            setPackageName(item.packageName)
        }
        // The mode is set before branching, so it applies to both the launch path and the install
        // path.
        AppState.setMode(1002)
        // The app launches directly when no install is needed, when something is already running,
        // or when the helper is not ready.
        if (!AppInstallHelper.needsInstall(item.packageName) || AppState.isRunning() || !AppInstallHelper.isReady()) {
            LauncherAppActivity.launch(context, item.packageName, item.appName, item.icon, false)
            // After a direct launch, the hide_float_ball flag is reset to false.
            MMKV.defaultMMKV().putBoolean("hide_float_ball", false)
        } else {
            launch(Dispatchers.IO) {
                // The app cache is refreshed on Main only when the Google Play Store package is
                // absent.
                if (!PackageChecker.getInstance().isInstalled("com.android.vending")) {
                    withContext(Dispatchers.Main) {
                        AppCache.refreshApps(context)
                    }
                }
                // This call runs on IO, and only afterwards is the cache cleared on Main.
                AppInstallHelper.notifyConnected()
                withContext(Dispatchers.Main) {
                    AppCache.clear()
                }
            }
        }
    }

    class AppListViewHolder(var binding: AppListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
