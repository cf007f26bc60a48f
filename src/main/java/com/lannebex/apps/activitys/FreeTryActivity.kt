/*
 * Shows a free-trial offer page built from trial shop JSON in the current config, and falls back
 * to the VIP center when that JSON is empty or fails to parse. Tapping the offer checks VIP
 * status, routes through login if needed, then launches the payment screen. Two result launchers
 * carry the flow: the login launcher resumes a pending action saved in onLoggedIn, and the pay
 * launcher turns result codes 200 and 202 into success or failure dialogs plus analytics events.
 * On payment success the stored user is updated, the main screen is restored and this page closes.
 */
package com.lannebex.apps.activitys

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.lannebex.apps.databinding.ActivityFreeTryBinding
import com.lannebex.apps.dialog.AlertDialogKit
import com.lannebex.apps.model.TrialShopInfo
import com.lannebex.apps.model.UserInfo
import com.lannebex.apps.utils.JsonUtils
import com.google.firebase.analytics.FirebaseAnalytics
import app.resources.Analytics
import app.resources.EventLogger as EventReporter
import app.UserAccountManager as FreeManager
import common.FullScreenUtils
import com.lannebex.apps.dialog.LoadingDialogKit as LoadingDialog
import com.lannebex.apps.R
import app.resources.ConfigRepository as SettingStorage
import common.SpanTextHelper
import common.StatusBarUtil
import common.ThemeUtils
import app.resources.ActivityStarter.start as openActivity
import app.resources.showToast

class FreeTryActivity : BaseCompatActivity<ActivityFreeTryBinding>() {

	companion object {
		/**
		 * Packs entry, voiceId and packageName as extras; they are read back only when this page
		 * hands off to the VIP center.
		 */
		fun start(context: Context, entry: Int, packageName: String? = "com.lannebex.apps", voiceId: Int = 0) {
			val intent = Intent(context, FreeTryActivity::class.java)
			intent.putExtra("entry", entry)
			intent.putExtra("voiceId", voiceId)
			intent.putExtra("packageName", packageName)
			openActivity(context, intent)
		}
	}

	/**
	 * Action to run after a successful login, set by requireLogin just before launching the login
	 * screen; the default does nothing.
	 */
	private var onLoggedIn: () -> Unit = {}

	private lateinit var loginLauncher: ActivityResultLauncher<Intent>

	private lateinit var doPayLauncher: ActivityResultLauncher<Intent>

	override fun inflateBinding(inflater: LayoutInflater): ActivityFreeTryBinding {
		return ActivityFreeTryBinding.inflate(inflater)
	}

	override fun setupViews() {
		val pageJson = SettingStorage.currentConfig().trialShopPageJson
		val trialShopInfo = JsonUtils.fromJson(pageJson, TrialShopInfo::class.java)
		// A null or empty page string and a parse that yields null both end here, so the VIP
		// center receives the same extras and this page finishes without showing anything.
		if (pageJson.isNullOrEmpty() || trialShopInfo == null) {
			val entry = intent.getIntExtra("entry", 0)
			val voiceId = intent.getIntExtra("voiceId", 0)
			val packageName = intent.getStringExtra("packageName")
			VipCenterActivity.start(this, entry, packageName ?: "com.lannebex.apps", voiceId)
			finish()
			return
		}
		Analytics.logEvent("enterTrialPage")
		EventReporter.report("enterTrialPage")
		binding.content.text = trialShopInfo.describe1
		binding.vipFunc.text = trialShopInfo.describe2
		StatusBarUtil.setBackgroundSolidColor(binding.btnClose, 0, ThemeUtils.getThemeColor(), 0, 0)
		FullScreenUtils.setBarColorPaddingTopEnable(this, 0, binding.freeCustom)
		loginLauncher =
			registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
				if (result.resultCode == Activity.RESULT_OK) {
					// After login the account may already be VIP, in which case the pending
					// purchase is dropped and the main screen is opened instead.
					if (FreeManager.isVip()) {
						MainActivity.start(this)
						showToast(getString(R.string.already_vip))
						return@registerForActivityResult
					}
					onLoggedIn.invoke()
				}
			}
		doPayLauncher =
			registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
				when (result.resultCode) {
					// 支付成功
					200 -> {
						// The user info may be absent; the success dialog still appears and only
						// the user update is skipped.
						val userInfo = result.data?.getParcelableExtra<UserInfo>("user_info_key")
						showUserDialog(userInfo)
						EventReporter.report("paySuccess")
						Analytics.logEvent("purchaseVIP", Bundle().apply {
							putString("payResult", "success")
							putInt("productID", trialShopInfo.shopId)
						})
					}
					// 支付失败
					202 -> {
						val message = result.data?.getStringExtra("message_key")
						EventReporter.report("payFailed")
						Analytics.logEvent("purchaseVIP", Bundle().apply {
							putString("payResult", "failed")
							putInt("productID", trialShopInfo.shopId)
						})
						showMessageDialog(message)
					}
				}
			}
		binding.btnClose.setOnClickListener {
			finish()
		}
		binding.vipContainer.setOnClickListener {
			// This check and the one in the login result together keep a VIP account from reaching
			// startPay by either path.
			if (FreeManager.isVip()) {
				MainActivity.start(this)
				showToast(getString(R.string.already_vip))
				return@setOnClickListener
			}
			requireLogin {
				// 已登录，进入支付界面
				startPay(trialShopInfo)
			}
		}
		binding.btnNotNow.setOnClickListener {
			// Unlike the fallback in setupViews, this opens the VIP center without finishing the
			// trial page.
			val entry = intent.getIntExtra("entry", 0)
			val voiceId = intent.getIntExtra("voiceId", 0)
			val packageName = intent.getStringExtra("packageName")
			VipCenterActivity.start(this, entry, packageName ?: "com.lannebex.apps", voiceId)
		}
		SpanTextHelper.setLinkText(binding.userProtocol, R.string.free_all_features)
	}

	private fun requireLogin(onLoggedIn: () -> Unit) {
		// Logged-in users run the action at once; otherwise it waits in the onLoggedIn field until
		// the login result is RESULT_OK and the account is not VIP.
		if (FreeManager.isLoggedIn()) {
			// 已登录
			onLoggedIn.invoke()
			return
		}
		LoadingDialog.show(this)
		this.onLoggedIn = onLoggedIn
		loginLauncher.launch(Intent(this, LoginGuideActivity::class.java))
		LoadingDialog.dismiss()
	}

	private fun startPay(trialShopInfo: TrialShopInfo) {
		val googleShopId = trialShopInfo.externShopId
		val intent = Intent(this, PayActivity::class.java).apply {
			putExtra("shop_id_key", trialShopInfo.shopId)
			putExtra("google_shop_id_key", googleShopId)
		}
		doPayLauncher.launch(intent)

		// The checkout event is logged right after launching the pay screen, with currency and
		// value from the shop info and one item whose index is the shop id widened to Long.
		FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, Bundle().apply {
			putString(FirebaseAnalytics.Param.CURRENCY, trialShopInfo.currencyTypeText)
			putDouble(FirebaseAnalytics.Param.VALUE, trialShopInfo.buryPointPrice)
			putParcelableArray(
				FirebaseAnalytics.Param.ITEMS,
				arrayOf(
					Bundle().apply {
						putLong(FirebaseAnalytics.Param.INDEX, trialShopInfo.shopId.toLong())
					})
			)
		})
	}

	private fun showUserDialog(userInfo: UserInfo?) {
		AlertDialogKit.Builder(this)
			.setStyle(R.style.Purchase)
			.setMessage(getString(R.string.purchase_success))
			.setTitleVisibility(8)
			.setLeftButton(getString(R.string.close)) { di, _ ->
				userInfo?.let {
					// The user is updated before MainActivity.restoreInstance is called, and since
					// the dialog is not cancelable, this button is the only way out of it.
					FreeManager.updateUserInfo(it)
				}
				MainActivity.restoreInstance(this)
				di.dismiss()
				finish()
			}.also {
				it.setCancelable(false)
			}.create()
			.show()
	}

	private fun showMessageDialog(message: String?) {
		AlertDialogKit.Builder(this)
			.setStyle(R.style.Normal)
			.setMessage(message)
			.setLeftButtonRes(R.string.cancel) { di, _ ->
				di.dismiss()
			}
			.setRightButtonRes(R.string.feedback) { di, _ ->
				EventReporter.report("enterFeedbackPagePF")
				// Feedback opens on top; the dialog is dismissed but this page stays open.
				FeedbackActivity.start(this)
				di.dismiss()
			}.also {
				it.setCancelable(false)
			}.create()
			.show()
	}
}
