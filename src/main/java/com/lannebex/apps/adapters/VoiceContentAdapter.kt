/*
 * Supplies one section of a vlayout DelegateAdapter that shows a horizontal voice list, a native
 * ad slot and a fallback image banner. Each bind sets the list's layout, builds a new
 * HomeVoiceAdapter over the shared dataList and requests a native ad. The arrow switches between a
 * two-row grid and a one-row strip, and each switch refills dataList from VoiceRepository. When
 * the user is VIP, the ad SDK is not initialized, the ad fails or the user closes it, updateBanner
 * fetches banners on an IO coroutine and shows them on the main thread.
 */
package com.lannebex.apps.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.AdConfig
import app.resources.ApiClient
import app.resources.AppContext2
import app.resources.EventLogger
import app.resources.Logger2
import app.resources.Analytics as Loggers
import app.resources.ActivityStarter as Navigator
import app.UserAccountManager as VipStatus
import app.resources.VoiceRepository
import com.lannebex.apps.R
import com.lannebex.apps.databinding.VoiceContentLayoutBinding
import com.lannebex.apps.model.AdvertiseBean
import com.lannebex.apps.model.VoiceInfo
import com.lannebex.apps.views.SafeGridLayoutManager
import com.lannebex.audiotransform.AudioTransform
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinSdk
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * dataList is shared with the inner HomeVoiceAdapter and refilled in place by setExpanded, so the
 * adapter sees new contents without getting a new list.
 */
class VoiceContentAdapter(
    val context: Context,
    private val layoutHelper: LayoutHelper,
    private val dataList: MutableList<VoiceInfo>
) : DelegateAdapter.Adapter<VoiceContentAdapter.VoiceContentViewHolder>(), CoroutineScope {

    /**
     * Parent job of every coroutine started through this scope, such as the banner request in
     * updateBanner.
     */
    private val job: CompletableJob = Job()
    /**
     * Keeps the last loaded ad so it can be destroyed when a newer ad arrives, when the close icon
     * is tapped, or in release.
     */
    private var nativeAd: MaxAd? = null
    private var nativeAdLoader: MaxNativeAdLoader? = null
    /**
     * true means the two-row grid is shown; the section starts in that state.
     */
    private var isGrid: Boolean = true
    /**
     * A horizontal GridLayoutManager uses its span count as rows: two rows here, one row in
     * flexLayoutManager. Both are kept as fields so a toggle reuses them.
     */
    private val gridLayoutManager = SafeGridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
    private val flexLayoutManager = SafeGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
    /**
     * Replaced with a new instance on every bind.
     */
    private var voiceAdapter: HomeVoiceAdapter? = null

    override fun getItemCount(): Int {
        // The whole section is one item, which holds its own inner RecyclerView.
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoiceContentViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: VoiceContentViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    /**
     * Coroutines launched without their own dispatcher run on Dispatchers.Default, as children of
     * job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    fun createHolder(parent: ViewGroup, viewType: Int): VoiceContentViewHolder {
        val viewBinding =
            VoiceContentLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return VoiceContentViewHolder(viewBinding)
    }

    fun bindHolder(holder: VoiceContentViewHolder, position: Int) {
        Logger2.log("VoiceContentAdapter onBindViewHolder")
        val binding = holder.binding
        binding.recyclerView.layoutManager = gridLayoutManager
        // On the first bind voiceAdapter is still null here, so this call only refills dataList.
        // The new adapter below is built from that list.
        setExpanded(isGrid, false, binding)
        createNativeAd(binding)
        voiceAdapter = HomeVoiceAdapter(R.layout.voice_item, dataList)
        voiceAdapter?.setOnItemClickListener { adapter, view, position ->
            val voiceInfo = voiceAdapter?.getItemOrNull(position) ?: return@setOnItemClickListener
            // Items with id -1 take no action on tap.
            if (voiceInfo.id == -1) {
                return@setOnItemClickListener
            }
            // For a voice type that cannot play, hides the tapped item's preview animation and
            // stops current playback.
            if (!AudioTransform.isCanPlay(voiceInfo.voiceType)) {
                view.findViewById<LottieAnimationView>(R.id.preview_animation)?.visibility =
                    View.GONE
                AudioTransform.stop()
            }

            // Single selection: clear both flags on every item, mark only the tapped one, then
            // redraw the whole list.
            voiceAdapter?.data?.forEach {
                it.checkedStatus = false
                it.selectedStatus = false
            }
            voiceInfo.checkedStatus = true
            voiceInfo.selectedStatus = true
            voiceAdapter?.notifyDataSetChanged()

            EventLogger.instance.log("voicePreviewHome")
            val bundle = Bundle()
            bundle.putString("voiceId", voiceInfo.id.toString())
            Loggers.bundleLogger.log("voicePreviewHome", bundle)
            AudioTransform.startPlay(context, voiceInfo.voiceConfig, voiceInfo.voiceType)
        }

        binding.recyclerView.adapter = voiceAdapter
        // Closing the ad swaps in the banner, hides the ad views and destroys the current ad.
        binding.adCloseIcon.setOnClickListener {
            updateBanner(binding)
            binding.nativeAdLayout.visibility = View.GONE
            binding.adCloseIcon.visibility = View.GONE
            nativeAd?.let { nativeAdLoader?.destroy(it) }
            EventLogger.instance.log("close_Ad")
            Loggers.bundleLogger.log("closeAd")
        }
        // Repeats the state setup now that voiceAdapter exists, so its notifyDataSetChanged
        // reaches the new adapter.
        setExpanded(isGrid, false, binding)
        binding.arrow.setOnClickListener {
            // Flips the current state and animates the arrow.
            setExpanded(!isGrid, true, binding)
        }
    }

    /**
     * expand=true sets the grid layout and 180° arrow; false sets the one-row layout and 0° arrow.
     * refresh=true animates the rotation over 200 ms with deceleration, otherwise it is set at
     * once. For example, collapsing calls setList(VoiceRepository.filter()), sets isGrid false,
     * then replaces dataList with filter(expandList = false).
     */
    private fun setExpanded(expand: Boolean, refresh: Boolean, binding: VoiceContentLayoutBinding) {
        if (expand) {
            if (refresh) {
                ViewCompat.animate(binding.arrow)
                    .setDuration(200)
                    .withEndAction { }
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(180F)
                    .start()
            } else {
                binding.arrow.setRotation(180F)
            }
            binding.recyclerView.layoutManager = gridLayoutManager
            isGrid = true
        } else {
            if (refresh) {
                ViewCompat.animate(binding.arrow)
                    .setDuration(200)
                    .withEndAction { }
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(0F)
                    .start()
            } else {
                binding.arrow.setRotation(0F)
            }
            binding.recyclerView.layoutManager = flexLayoutManager
            voiceAdapter?.setList(VoiceRepository.filter())
            isGrid = false
        }
        // Clears and refills the list in place so the reference shared with the adapter stays
        // valid.
        dataList.clear()
        dataList.addAll(
            VoiceRepository.filter(expandList = isGrid)
        )
        voiceAdapter?.notifyDataSetChanged()
    }

    private fun createNativeAd(binding: VoiceContentLayoutBinding) {
        // VIP users get no native ad, only the banner fallback.
        if (VipStatus.instance.isVip()) {
            Logger2.log("VoiceContentAdapter createNativeAd is Vip ${VipStatus.instance.isVip()}")
            updateBanner(binding)
            binding.nativeAdLayout.visibility = View.GONE
            binding.adCloseIcon.visibility = View.GONE
            return
        } else {
            Logger2.log("VoiceContentAdapter createNativeAd is Vip ${VipStatus.instance.isVip()}")
        }

        // A visible ad layout means an ad is already on screen, so rebinding does not request
        // another one.
        if (binding.nativeAdLayout.visibility == View.VISIBLE) {
            Logger2.log("VoiceContentAdapter ad showed")
            return
        }

        // If the AppLovin SDK is not initialized yet, no ad is requested and the banner fallback
        // is used.
        if (!AppLovinSdk.getInstance(AppContext2.getApplicationContext()).isInitialized) {
            updateBanner(binding)
            binding.nativeAdLayout.visibility = View.GONE
            binding.adCloseIcon.visibility = View.GONE
            return
        }

        val curTime = System.currentTimeMillis()
        AppLovinSdk.getInstance(AppContext2.getApplicationContext()).settings.isMuted = true
        Logger2.log("VoiceContentAdapter ad loaded initializeSdk: true time: ${System.currentTimeMillis() - curTime}")
        // A new loader is created for each request, using the application context.
        nativeAdLoader = MaxNativeAdLoader(AdConfig.instance.adUnitId(), AppContext2.getApplicationContext())
        nativeAdLoader!!.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // Destroys the previous ad before keeping the new one.
                if (nativeAd != null) {
                    nativeAdLoader?.destroy(nativeAd)
                }
                Logger2.log("VoiceContentAdapter ad loaded")
                nativeAd = ad
                binding.adCloseIcon.visibility = View.VISIBLE
                binding.banner.visibility = View.GONE
                binding.nativeAdLayout.visibility = View.VISIBLE
                // Clears the container first so it holds only the newest ad view.
                binding.nativeAdLayout.removeAllViews()
                binding.nativeAdLayout.addView(nativeAdView)
                EventLogger.instance.log("showAd")
                Loggers.bundleLogger.log("showAd")
            }

            // On load failure the ad views are hidden and the banner fallback is tried.
            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                Logger2.log("VoiceContentAdapter ad loaded adUnitId : $adUnitId  error:${error.message}")
                updateBanner(binding)
                binding.adCloseIcon.visibility = View.GONE
                binding.nativeAdLayout.visibility = View.GONE
                EventLogger.instance.log("requestAdSuccessFailed")
                Loggers.bundleLogger.log("requestAdSuccessFailed")
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                EventLogger.instance.log("clickAd")
                Loggers.bundleLogger.log("clickAd")
            }
        })
        EventLogger.instance.log("requestAd")
        Loggers.bundleLogger.log("requestAd")
        // The load starts only after the listener is attached, so its callbacks are received.
        nativeAdLoader?.loadAd()
    }

    fun updateBanner(binding: VoiceContentLayoutBinding) {
        // The request runs on IO. The handler prints any exception instead of crashing, and the
        // banner then stays as it was.
        launch(Dispatchers.IO + CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }) {
            val response = ApiClient.apiService().getAdvertisingList()
            withContext(Dispatchers.Main) {
                // A null or unsuccessful response hides the banner, and so does an empty list.
                if (response != null && response.isSucceed) {
                    val banners = response.data
                    if (!banners.isNullOrEmpty()) {
                        val adapter = ImageAdapter(banners)
                        binding.banner.visibility = View.VISIBLE
                        // Banner pages change every 3000 ms.
                        binding.banner.setLoopTime(3000)
                        binding.banner.setAdapter(adapter)
                            .setOnBannerListener { _, position ->
                                val advertiseBean = adapter.getData(position) as AdvertiseBean
                                Navigator.instance.openLink(context, advertiseBean.jumpLink)
                                EventLogger.instance.log("clickBanner")
                                val bundle = Bundle()
                                bundle.putString("BannerId", advertiseBean.id.toString())
                                Loggers.bundleLogger.log("clickBanner", bundle)
                            }
                    } else {
                        binding.banner.visibility = View.GONE
                    }
                } else {
                    binding.banner.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Destroys the ad, then the loader, and nulls both, so later calls here and on the close icon
     * do nothing.
     */
    fun release() {
        nativeAd?.let { nativeAdLoader?.destroy(it) }
        nativeAdLoader?.destroy()
        nativeAd = null
        nativeAdLoader = null
    }

    /**
     * Holds the binding so bindHolder can reach the inner list, arrow, ad and banner views.
     */
    class VoiceContentViewHolder(var binding: VoiceContentLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
