/*
 * Shows a membership purchase screen. It records where the user came from, loads a product list
 * from the server into GoodsListAdapter under a skeleton placeholder, and starts a purchase when
 * an item's price is tapped. Every purchase goes through ensureLoggedIn, which either runs the
 * action at once or stores it in afterLogin and opens LoginGuideActivity; onLoginResult replays it
 * only on RESULT_OK. startPay records shopId and opens PayActivity, whose result codes 200 and 202
 * pick the success or failure dialog and analytics. Both result launchers are created in
 * setupViews, so it must run before any click can reach them.
 */
package com.lannebex.apps.activitys

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.lannebex.apps.adapters.GoodsListAdapter
import com.lannebex.apps.databinding.ActivityVipCenterBinding
import com.lannebex.apps.databinding.LayoutEmptyViewBinding
import com.lannebex.apps.dialog.AlertDialogKit
import com.lannebex.apps.model.ShopListResponse
import com.lannebex.apps.model.UserInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources.Analytics as AnalyticsTracker
import app.resources.ApiClient
import com.lannebex.apps.utils.AppUtils
import app.resources.CommUtil
import app.resources.EventLogger
import app.UserAccountManager as Global
import com.lannebex.apps.dialog.LoadingDialogKit as LoadingDialog
import o.Skeleton as LoadingSkeleton
import o.SkeletonScreen as LoadingSkeletonScreen
import com.lannebex.apps.R
import app.resources.ScreenUtils as StatusBarHelper
import app.resources.ActivityStarter.start as launchActivity
import app.resources.showToast

class VipCenterActivity : BaseCompatActivity<ActivityVipCenterBinding>() {

    /**
     * Entry codes passed in the "entry" extra; trackEntry maps each to its own event name, and
     * only ENTRY_NM_POPUP also reports voiceId.
     */
    companion object {
        const val ENTRY_HOME = 1              //首页
        const val ENTRY_DRAWER_MENU = 2       //抽屉菜单
        const val ENTRY_RENEWAL = 3           //续费
        const val ENTRY_VPH = 4
        const val ENTRY_VPA = 5
        const val ENTRY_FLOATING_BALL = 6
        const val ENTRY_NM_POPUP = 7
        /**
         * Compared with AppUtils.getAppChannel() in setupViews; a match hides every non-Google
         * payment section.
         */
        const val GOOGLE_PLAY = "googlePlay"


        /**
         * Packs entry, voiceId and packageName as extras that trackEntry reads back; packageName
         * defaults to the app's own package and voiceId to 0.
         */
        fun start(
            context: Context,
            entry: Int,
            packageName: String? = "com.lannebex.apps",
            voiceId: Int = 0
        ) {
            val intent = Intent(context, VipCenterActivity::class.java)
            intent.putExtra("entry", entry)
            intent.putExtra("voiceId", voiceId)
            intent.putExtra("packageName", packageName)
            launchActivity(context, intent)
        }
    }

    // 入口来源
    private var entry = ENTRY_HOME

    /**
     * Created in setupViews and null before that, so every use goes through a null-checked call.
     */
    private var goodsAdapter: GoodsListAdapter? = null

    /**
     * Current skeleton placeholder over rvShopList; loadShopList hides any earlier one before
     * building a new one and sets this to null once data or an error arrives.
     */
    private var loadTask: LoadingSkeletonScreen? = null

    private lateinit var loginLauncher: ActivityResultLauncher<Intent>
    /**
     * Action held back by ensureLoggedIn until login returns OK; each new deferred request
     * overwrites it, and it stays set after it runs.
     */
    private var afterLogin: () -> Unit = {}

    private lateinit var doPayLauncher: ActivityResultLauncher<Intent>

    /**
     * Product id sent to PayActivity, kept so onPayResult can attach it to the purchase analytics.
     */
    private var shopId: Int? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityVipCenterBinding {
        return ActivityVipCenterBinding.inflate(inflater)
    }

    override fun setupViews() {
        // A missing extra gives 0, which matches no entry constant, so trackEntry then logs only
        // the generic enterVipPage event.
        entry = intent.getIntExtra("entry", 0)

        trackEntry()

        goodsAdapter = GoodsListAdapter(R.layout.item_goods_list)
        val empty: LinearLayout = LayoutEmptyViewBinding.inflate(LayoutInflater.from(this)).root
        goodsAdapter?.setEmptyView(empty)
        // Only taps on the price view of a row reach onGoodsItemClick; taps elsewhere on the row
        // do nothing.
        goodsAdapter?.addChildClickViewIds(R.id.tvPrice)
        goodsAdapter?.setOnItemChildClickListener(::onGoodsItemClick)


        val userInfo = Global.user

        // The name is hidden when there is no user or the name is null or empty.
        binding.tvUsername.isVisible = !userInfo?.name.isNullOrEmpty()

        binding.tvUsername.text =  userInfo?.name

        binding.rvShopList.adapter = goodsAdapter

        StatusBarHelper.setup(this, 0)
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnOrderHistory.setOnClickListener {
            ensureLoggedIn {
                OrderHistoryActivity.start(this, entry = "VIPPage" )
            }
        }

        // registerForActivityResult has to be called before the activity is started, so these
        // registrations cannot move into a click handler.
        loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onLoginResult(result)
        }
        doPayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPayResult(result)
        }

        // 用户协议CommUtil
        CommUtil.setUnderlineText(binding.userProtocol, R.string.payment_term)
        // Called after the adapter is attached because the skeleton builder takes rvShopList's
        // current adapter as the one to show once loading ends.
        loadShopList()

        // On the Google Play channel the PayPal and more-payment sections and their title are
        // hidden.
        val isGoogle = AppUtils.getAppChannel() == GOOGLE_PLAY
        binding.paymentMethodTitle.isVisible = !isGoogle
        binding.paypalContainer.isVisible = !isGoogle
        binding.morePaymentMethodContainer.isVisible = !isGoogle
    }

    /**
     * Banned users are sent to MainActivity with a toast before any login or payment; a position
     * with no item shows a generic error toast.
     */
    private fun onGoodsItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (Global.isBannedUser()) {
            MainActivity.open(this)
            showToast(getString(R.string.this_account_has_been_permanently_banned))
            return
        }
        val goods = goodsAdapter?.getItemOrNull(position)
        if (goods == null) {
            showToast(getString(R.string.error))
            return
        }

        ensureLoggedIn {
            startPay(goods)
        }
    }

    /**
     * A cancelled or failed login drops the deferred action without running it; an account found
     * banned after login is redirected instead of paying.
     */
    private fun onLoginResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        if (Global.isBannedUser()) {
            MainActivity.open(this)
            showToast(getString(R.string.this_account_has_been_permanently_banned))
            return
        }
        afterLogin.invoke()
    }

    private fun onPayResult(result: ActivityResult) {
        // Only 202 (failure) and 200 (success) are handled; any other code, such as a cancel,
        // shows no dialog and logs nothing.
        when (result.resultCode) {
            // 支付失败
            202 -> {
                // The message may be null, in which case the failure dialog is shown without text.
                val message = result.data?.getStringExtra("message_key")
                EventLogger.log("payFailed")
                AnalyticsTracker.track("purchaseVIP", Bundle().apply {
                    putString("payResult", "failed")
                    putInt("productID", shopId!!)
                })
                showFailDialog(message)
            }

            // 支付成功
            200 -> {
                // The updated user is not stored here; showSuccessDialog saves it only when Done
                // is pressed.
                val userInfo = result.data?.getParcelableExtra<UserInfo>("user_info_key")
                showSuccessDialog(userInfo)
                EventLogger.log("paySuccess")
                AnalyticsTracker.track("purchaseVIP", Bundle().apply {
                    putString("payResult", "success")
                    putInt("productID", shopId!!)
                })
            }
        }
    }

    private fun trackEntry() {
        val voiceId: Int = intent.getIntExtra("voiceId", 0)
        val packageName: String? = intent.getStringExtra("packageName")
            ?: "com.lannebex.apps"
        AnalyticsTracker.track("enterVipPage", Bundle().apply {
            putString("packageName", packageName)
            putInt("entry", entry)
            // 7 is ENTRY_NM_POPUP, the one entry that carries a voiceId.
            if (7 == entry) {
                putInt("voiceId", voiceId)
            }
        })
        EventLogger.apply {
            log("enterVipPage")
            when (entry) {
                ENTRY_HOME -> log("enterVipPageHome")
                ENTRY_DRAWER_MENU -> log("enterVipPageDrawerMenu")
                ENTRY_RENEWAL -> log("enterVipPageRenewal")
                ENTRY_VPH -> log("enterVipPageVPH")
                ENTRY_VPA -> log("enterVipPageVPA")
                ENTRY_FLOATING_BALL -> log("enterVipPageFloatingBall")
                ENTRY_NM_POPUP -> log("enterVipPageNMPopup")
            }
        }


    }


    /**
     * Runs the action at once when logged in; otherwise stores it in afterLogin for onLoginResult
     * and opens the login guide.
     */
    private fun ensureLoggedIn(action: () -> Unit) {

        if (Global.isLoggedIn()) {
            action()
            return
        }

        LoadingDialog.show(this)

        afterLogin = action
        loginLauncher.launch(Intent(this, LoginGuideActivity::class.java))
        LoadingDialog.dismiss()
    }

    /**
     * shopId is set before launching so onPayResult can read it when the result comes back; a
     * begin-checkout event is logged with currency, price and one item whose index is the product
     * id.
     */
    private fun startPay(goods: ShopListResponse) {
        shopId = goods.id
        val intent = Intent(this, PayActivity::class.java)
        intent.putExtra("shop_id_key", shopId)
        intent.putExtra("google_shop_id_key", goods.googleShopId)
        doPayLauncher.launch(intent)

        FirebaseAnalytics.getInstance(this).apply {
            val params = Bundle()
            params.putString("currency", goods.currencyTypeText)
            params.putDouble("value", goods.buryPointPrice)
            val item = Bundle()
            item.putLong("index", shopId!!.toLong())
            params.putParcelableArray("items", arrayOf<Parcelable>(item))
            logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params)
        }
    }

    /**
     * The dialog has no negative button and cannot be cancelled, so Done is the only way out: it
     * saves any returned user, opens MainActivity and closes this screen.
     */
    private fun showSuccessDialog(userInfo: UserInfo?) {
        val builder = AlertDialogKit.Builder(this)
            .setIcon(R.drawable.ic_dialog_success)
            .setMessage(getString(R.string.thank_you_for_your_support))
            .setNegativeButtonVisibility(View.GONE)
            .setPositiveButton(getString(R.string.done)) { dialog, _ ->
                userInfo?.let { Global.setUser(it) }
                MainActivity.start(this)
                dialog.dismiss()
                finish()
            }
        builder.setCancelable(false)
        builder.create().show()
    }

    /**
     * Try again only dismisses, leaving the list in place for another tap; Feedback logs an event
     * and opens FeedbackActivity.
     */
    private fun showFailDialog(message: String?) {
        val builder = AlertDialogKit.Builder(this)
            .setIcon(R.drawable.ic_dialog_fail)
            .setMessage(message)
            .setPositiveButtonRes(R.string.try_again) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton(R.string.feedback) { dialog, _ ->
                EventLogger.log("enterFeedbackPagePF")
                FeedbackActivity.start(this)
                dialog.dismiss()
            }
        builder.setCancelable(false)
        builder.create().show()
    }



    /**
     * Public so it can be called again to reload; each call replaces the skeleton and fetches the
     * list anew.
     */
    fun loadShopList() {
        loadTask?.hide()

        loadTask = LoadingSkeleton.bind(binding.rvShopList)
            .adapter(binding.rvShopList.adapter)
            .shimmer(true)
            .angle(20)
            .duration(1200)
            .count(5)
            .color(R.color.skeleton_shimmer)
            .load(R.layout.item_goods_skeleton)
            .build()
            ?.apply {
                show()
            }
       // Any exception from the IO coroutine lands here; the UI cleanup is sent back to Main,
       // where it removes the skeleton and shows an empty list, which brings up the empty view.
       val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            lifecycleScope.launch(Dispatchers.Main) {
                loadTask?.hide()
                loadTask = null
                goodsAdapter?.asInterface(arrayListOf<ShopListResponse>())
            }

        }
        // The request runs on IO with the handler attached, so a network or parse error does not
        // crash the activity.
        lifecycleScope.launch(Dispatchers.IO + exceptionHandler ) {
            val response = ApiClient.apiService()
                .getShopList()

            // Adapter and skeleton changes must happen on the main thread.
            withContext(Dispatchers.Main) {
                if (response != null && response.isSucceed
                    && !response.data.isNullOrEmpty()
                ) {
                    // 优先选中默认商品，没有则选中第一个
                    val goods = response.data?.find { v -> v.isDefault == 1 }
                    if (goods == null) {
                        response.data?.getOrNull(0)?.isSelected = true
                    } else {
                        goods.isSelected = true
                    }

                    goodsAdapter?.asInterface(response.data)

                    // 埋点
                    val bundles = ArrayList<Bundle>()
                    response.data?.forEach { item ->
                        val bundle = Bundle()
                        bundle.putLong("index", item.id.toLong())
                        bundles.add(bundle)
                    }
                    FirebaseAnalytics.getInstance(this@VipCenterActivity).apply {
                        val params = Bundle()
                        params.putString("item_list_id", "L001")
                        params.putString("item_list_name", "Related products")
                        params.putParcelableArray("items", bundles.toTypedArray<Parcelable>())
                        logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, params)
                    }
                } else {
                    // A null response, a failed one or empty data all end in an empty list and the
                    // empty view.
                    goodsAdapter?.asInterface(arrayListOf<ShopListResponse>())
                }
                // The skeleton is removed in both branches once the list is settled.
                loadTask?.hide()
                loadTask = null
            }
        }

    }
}
