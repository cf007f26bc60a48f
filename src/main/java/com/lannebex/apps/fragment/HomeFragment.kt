/*
 * Builds a home screen that shows a voice section followed by an app list in one RecyclerView,
 * with a DelegateAdapter stacking the two sub-adapters. When the view is created, the fragment
 * subscribes to two event-bus actions and to AppManager package callbacks, observes user info to
 * redraw the voice section, and starts loading apps on an IO coroutine. Bus messages refresh or
 * prune the app list. An install event also refreshes the list and requests a pinned launcher
 * shortcut for the new package. Pausing stops audio transformation, and destroying unregisters
 * listeners and releases the adapters.
 */
package com.lannebex.apps.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper as AdapterConfig
import app.resources.Analytics
import app.resources.AppEventListener
import common.AppManager
import app.resources.DefaultEventBus
import app.resources.EventMessage
import app.resources.EventReceiver
import app.resources.ImageLoader as IconLoader
import com.lannebex.apps.R
import app.resources.Logger2
import common.ResourceCleaner
import common.ShortcutFactory
import app.resources.Subscriber
import app.resources.EventLogger as Tracker
import common.VoiceRepository
import com.lannebex.apps.adapters.AppListAdapter
import com.lannebex.apps.adapters.VoiceContentAdapter
import com.lannebex.apps.databinding.FragmentHomeBinding
import com.lannebex.apps.model.VoiceInfo
import com.lannebex.apps.viewmodel.CloneAppViewModel
import com.lannebex.apps.viewmodel.CommonViewModel
import com.lannebex.audiotransform.AudioTransform
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import java.util.LinkedList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragment : BaseCompatFragment<FragmentHomeBinding>(), EventReceiver, AppEventListener {
    /**
     * Holds the handle returned by the event-bus builder so that onDestroy can unregister it; it
     * stays null until onViewCreated runs.
     */
    private var subscriber: Subscriber? = null
    
    private var delegateAdapter: DelegateAdapter? = null
    private var voiceContentAdapter: VoiceContentAdapter? = null
    private var appListAdapter: AppListAdapter? = null

    private val cloneViewModel by viewModels<CloneAppViewModel>()
    private val commonViewModel by viewModels<CommonViewModel>()

    /**
     * The same list instance is handed to VoiceContentAdapter, so setupRecyclerView clears and
     * refills it in place instead of replacing it.
     */
    private val voiceInfos = ArrayList<VoiceInfo>()
    /**
     * Order sets display order: the voice section is added first, then the app list; the same list
     * is passed to removeAdapters in onDestroy.
     */
    private var adapters: MutableList<DelegateAdapter.Adapter<*>> = LinkedList()

    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentHomeBinding =
        FragmentHomeBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both subscribed actions are delivered to onEventMessageReceive, which switches on the
        // action string.
        subscriber = DefaultEventBus.getInstance()
            .register(this)
            .subscribe("action_clone_result")
            .subscribe("action_remove_app")
            .build()
        AppManager.getInstance().register(this)

        // Any change to user info redraws the whole voice section.
        commonViewModel.userInfo.observe(viewLifecycleOwner) {
            voiceContentAdapter?.notifyDataSetChanged()
        }

        // An exception thrown by loadApps is printed by the handler instead of propagating out of
        // the coroutine.
        lifecycleScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
            }
        ) {
            cloneViewModel.loadApps()
        }

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val virtualLayoutManager = VirtualLayoutManager(requireActivity())
        virtualLayoutManager.setRecycleOffset(0)
        (binding as FragmentHomeBinding).recyclerView.setLayoutManager(virtualLayoutManager)
        val recycledViewPool = RecyclerView.RecycledViewPool()
        (binding as FragmentHomeBinding).recyclerView.setRecycledViewPool(recycledViewPool)
        // Caps recycled views of view type 0 at 20; other view types keep the RecyclerView default
        // pool size.
        recycledViewPool.setMaxRecycledViews(0, 20)

        delegateAdapter = DelegateAdapter(virtualLayoutManager, true)
        (binding as FragmentHomeBinding).recyclerView.setAdapter(delegateAdapter)

        voiceInfos.clear()
        // Voices are fetched without forcing a reload.
        voiceInfos.addAll(VoiceRepository.getVoices(forceReload = false))
        // One helper instance with zero padding and margin is passed to both sub-adapters.
        val adapterConfig = AdapterConfig().apply {
            setPadding(0, 0, 0, 0)
            setMargin(0, 0, 0, 0)
        }

        voiceContentAdapter = VoiceContentAdapter(requireActivity(), adapterConfig, voiceInfos)
        adapters.add(voiceContentAdapter!!)
        appListAdapter = AppListAdapter(requireActivity(), adapterConfig)
        adapters.add(appListAdapter!!)
        delegateAdapter?.setAdapters(adapters)
    }


    override fun onEventMessageReceive(msg: EventMessage?) {
        // A null message yields a null action, which matches no branch, so nothing happens.
        when (msg?.getAction()) {
            "action_clone_result" -> {
                // The clone-result refresh is posted to the main dispatcher before the adapter is
                // touched.
                lifecycleScope.launch(Dispatchers.Main) {
                    appListAdapter?.notifyDataSetChanged()
                }
            }
            "action_remove_app" -> {
                // Every entry whose packageName equals the bundle value is removed. If the key is
                // absent, the value is null and only entries with a null packageName would match.
                val packageName = msg?.getString("action_remove_app_package_name_key")
                appListAdapter?.quickAdapter?.data?.removeIf {
                    it.packageName == packageName
                }
                appListAdapter?.quickAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onPackageEvent(code: Int, bundle: Bundle?) {
        // Only code 1000 is handled; every other code is ignored.
        when(code) {
            1000 -> {
                Logger2.log("TYPE_PACKAGE_INSTALLED")
                bundle?.getString("package_name")?.let {
                    Logger2.log("TYPE_PACKAGE_INSTALLED:$it")
                    // Google system packages get no refresh and no shortcut
                    if(it !in listOf("android.autoinstalls.config.google.nexus", "com.android.vending", "com.google.android.gms")) {
                        // The refresh is posted to the main dispatcher, while createShortcut below
                        // starts its own coroutine on the default dispatcher.
                        lifecycleScope.launch(Dispatchers.Main) {
                            appListAdapter?.notifyDataSetChanged()
                        }
                        createShortcut(it)
                    }
                }
            }
        }
    }

    private fun createShortcut(packageName: String) {
        lifecycleScope.launch(Dispatchers.Default) {
            // If the package info or its wrapper is null, the coroutine returns without creating a
            // shortcut or logging anything.
            val info = AppManager.getInstance().getPackageInfo(packageName, 0)?.let { info ->
                cloneViewModel.toPackageWrapperInfo(requireActivity(), info, false, null)
            } ?: return@launch

            // When the loader returns no bitmap, the bundled default drawable is decoded instead.
            val iconBitmap = IconLoader.loadIcon(requireActivity(), info.icon) ?: BitmapFactory.decodeResource(resources, R.drawable.defaultIcon)
            val iconCompat = IconCompat.createWithBitmap(iconBitmap)
            // The short label falls back to the package name when appName is null.
            val shortcutInfo = ShortcutFactory.create(requireActivity(), packageName, info.appName ?: packageName, iconCompat, info.appName!!, info.icon)
            val params = Bundle()
            params.putString("packageName", packageName)
            // The event is recorded in both Analytics and the Tracker before the pin request.
            Analytics.eventLogger.logEvent("createShortcut", params)
            Tracker.instance.track("createShortcut")
            // No success callback is supplied, and the returned result is not checked.
            ShortcutManagerCompat.requestPinShortcut(requireActivity(), shortcutInfo, null)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops any running audio transformation whenever the fragment leaves the foreground.
        AudioTransform.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the registration in onViewCreated; the view model's own
        // subscriber is also unregistered.
        subscriber?.unregister()
        commonViewModel.subscriber?.unregister()
        appListAdapter?.release()
        voiceContentAdapter?.release()
        voiceContentAdapter = null
        // Detaches the same sub-adapter list that setupRecyclerView installed.
        delegateAdapter?.removeAdapters(adapters)
        AppManager.getInstance().unregister(this)
        ResourceCleaner.instance.clear()
    }
}
