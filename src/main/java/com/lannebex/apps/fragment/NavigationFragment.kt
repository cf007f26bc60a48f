/*
 * Drives the navigation drawer screen: it binds buttons that open other screens, show permission
 * prompts or log the user out, and redraws the user panel from the login and VIP state kept in
 * UserSession. refreshUi is the single place that sets the panel's views, and it runs once when
 * the view is created and again each time the view model's userInfo LiveData emits. Tapping the
 * login button starts the login guide through an activity-result launcher, and a RESULT_OK reply
 * restarts MainActivity. The click handlers read the launcher only when tapped, so it is assigned
 * after they are attached.
 */
package com.lannebex.apps.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.resources.Analytics
import common.DateFormats
import app.resources.ScreenUtils as DeviceInfo
import common.PermissionDialog
import common.Permissions
import com.lannebex.apps.R
import app.resources.ResourceUtils
import app.resources.EventLogger as Tracker
import app.UserAccountManager as UserSession
import app.resources.ViewUtils
import com.lannebex.apps.activitys.FeedbackActivity
import com.lannebex.apps.activitys.FreeTryActivity
import com.lannebex.apps.activitys.LoginGuideActivity
import com.lannebex.apps.activitys.MainActivity
import com.lannebex.apps.activitys.OrderHistoryActivity
import com.lannebex.apps.activitys.SettingsActivity
import com.lannebex.apps.databinding.NavMainBinding
import com.lannebex.apps.dialog.AlertDialogKit
import com.lannebex.apps.viewmodel.CommonViewModel

class NavigationFragment : BaseCompatFragment<NavMainBinding>() {

    /**
     * Built on first access through lazy, which happens in onViewCreated when userInfo is
     * observed; onDestroy reaches it again to unregister its subscriber.
     */
    private val viewModel by lazy {
        CommonViewModel()
    }

    /**
     * lateinit because it is assigned near the end of onViewCreated; reading it earlier would
     * throw, and only the login click handler reads it.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * attachToParent is false so the base fragment, not the inflater, decides where the root view
     * is attached.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NavMainBinding {
        return NavMainBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops the callback once the view is destroyed, so
        // refreshUi never touches a binding that is gone; the emitted value is ignored because
        // refreshUi reads UserSession directly.
        viewModel.userInfo.observe(viewLifecycleOwner) {
            refreshUi()
        }
        // The permission dialog appears only when the check fails, but both click events are
        // logged either way, so the counts include taps that were blocked.
        binding.discordButton.setOnClickListener { v: View? ->
            if (!Permissions.hasDiscordPermission()) PermissionDialog.show(requireActivity(), getString(R.string.permission_message, getString(R.string.discord_permission_hint)))
            Analytics.logEvent("clickDiscord")
            Tracker.logEvent("clickDiscord")
        }
        binding.telegramButton.setOnClickListener { v: View? ->
            if (!Permissions.hasTelegramPermission()) PermissionDialog.show(requireActivity(), getString(R.string.permission_message, getString(R.string.telegram_permission_hint)))
            Analytics.logEvent("clickTelegram")
            Tracker.logEvent("clickTelegram")
        }
        binding.feedbackButton.setOnClickListener { v: View? -> FeedbackActivity.start(requireContext()) }

        // Set here for the first frame and set again at the end of refreshUi, which keeps the
        // entry in step with later login changes.
        binding.orderHistory.setVisibility(if (UserSession.isLoggedIn()) View.VISIBLE else View.GONE)
        binding.orderHistory.setOnClickListener { v: View? -> OrderHistoryActivity.start(requireContext(), "DrawerMenu") }

        // The second argument selects the entry type of the free-trial screen
        binding.premiumPrivilege.setOnClickListener { v: View? ->
            FreeTryActivity.start(
                requireContext(),
                2
            )
        }
        // Does nothing when logged out. In the dialog the positive button is labelled cancel and
        // only dismisses; the negative button, labelled logout, clears the session and logs the
        // event. setCancelable(false) means the dialog can only be closed through one of those two
        // buttons.
        binding.logoutButton.setOnClickListener { v: View? ->
            if (!UserSession.isLoggedIn()) return@setOnClickListener
            val builder = AlertDialogKit.Builder(requireContext())
                .setTitle(R.drawable.ic_logout)
                .setMessage(getString(R.string.logout_message))
                .setPositiveButton(R.string.cancel) { di: DialogInterface, which: Int -> di.dismiss() }
                .setNegativeButton(R.string.logout) { di: DialogInterface, which: Int ->
                    UserSession.clear()
                    di.dismiss()
                    Analytics.logEvent("logout")
                    Tracker.logEvent("logout")
                }
            builder.setCancelable(false)
            builder.create().show()
        }
        binding.settingsButton.setOnClickListener { v: View? -> SettingsActivity.start(requireContext()) }

        // Launched through the result API so that a successful login can be answered by the
        // callback registered below.
        binding.loginBtn.setOnClickListener { v: View? ->
            val intent = Intent(getActivity(), LoginGuideActivity::class.java)
            activityResultLauncher.launch(intent)
        }
        // Draws the panel from the current session right away, before any userInfo emission
        // arrives.
        refreshUi()

        activityResultLauncher = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) MainActivity.start(requireContext())
        }

        // Opens the same free-trial screen as premiumPrivilege but passes 3 instead of 2.
        binding.renew.setOnClickListener { v: View? ->
            FreeTryActivity.start(
                requireContext(),
                3
            )
        }
    }

    /**
     * Picks one of four layouts: logged out, logged in without VIP, VIP with userType "10", and
     * other VIP. Each branch sets every panel view it depends on, because an earlier call may have
     * left another branch's state on screen.
     */
    private fun refreshUi() {
        if (UserSession.isLoggedIn()) {
            val userInfo = UserSession.currentUser()
            binding.loginBtn.visibility = View.GONE
            binding.nameText.setText(userInfo?.name)
            binding.userId.setVisibility(if (userInfo?.userIdText.toString().length > 0) View.VISIBLE else View.GONE)
            binding.userId.text = getString(R.string.user_id_format, userInfo?.userIdText.toString())
            binding.avatar.setImageResource(R.drawable.avatar_placeholder)
            // Comparing against Boolean.TRUE treats a null isVip the same as false.
            if (userInfo != null && java.lang.Boolean.TRUE == userInfo.isVip) {
                // The userType "10" case hides renew, premiumPrivilege and the divider, and shows
                // the lifetime text and lifetime badge in place of an expiry date.
                if (userInfo.userType == "10") {
                    binding.renew.setVisibility(View.GONE)
                    binding.premiumIcon.setVisibility(View.VISIBLE)
                    binding.expiredTime.text =
                        ResourceUtils.getString(R.string.vip_lifetime)
                    binding.premiumIcon.setImageResource(R.drawable.vip_badge_lifetime)
                    binding.vipInfoContainer.setBackgroundResource(R.drawable.vip_bg_lifetime)
                    binding.premiumPrivilege.setVisibility(View.GONE)
                    binding.divideLine.setVisibility(View.GONE)
                } else {
                    // The renew button is shown only when UserSession.canRenew() returns false.
                    binding.renew.setVisibility(if (UserSession.canRenew()) View.GONE else View.VISIBLE)
                    binding.premiumIcon.setVisibility(View.VISIBLE)
                    // isForever shows fixed text; otherwise expireDate is formatted with the
                    // shared date format and placed into the expiry string.
                    if (userInfo.isForever) {
                        binding.expiredTime.text =
                            ResourceUtils.getString(R.string.vip_forever)
                    } else {
                        binding.expiredTime.text = ResourceUtils.getString(
                            R.string.vip_expire_format,
                            DateFormats.dateFormat().format(userInfo.expireDate)
                        )
                    }
                    binding.expiredTime.visibility = View.VISIBLE
                    binding.premiumIcon.setImageResource(R.drawable.vip_badge)
                    binding.vipInfoContainer.setBackgroundResource(R.drawable.vip_bg)
                    binding.premiumPrivilege.setVisibility(View.GONE)
                    binding.divideLine.setVisibility(View.GONE)
                }
                // Both VIP branches share a panel with no padding and a fixed height from
                // vip_panel_height, so its background image fills a set area.
                ViewUtils.setPadding(binding.vipInfoContainer, 0, 0, 0, 0)
                var params = binding.vipInfoContainer.layoutParams
                params.height = ResourceUtils.getDimensionPixelSize(R.dimen.vip_panel_height)
                binding.vipInfoContainer.layoutParams = params
            } else {
                binding.expiredTime.visibility = View.GONE
                binding.divideLine.visibility = View.VISIBLE
                // Without VIP the panel drops its fixed height, turns transparent and gets top
                // padding equal to the status bar height, so its content sits below the status
                // bar.
                ViewUtils.setPadding(
                    binding.vipInfoContainer,
                    0,
                    DeviceInfo.statusBarHeight(),
                    0,
                    0
                )
                val params1 = binding.vipInfoContainer.layoutParams
                params1.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.vipInfoContainer.layoutParams = params1
                binding.vipInfoContainer.setBackgroundColor(
                    ResourceUtils.getColor(
                        android.R.color.transparent
                    )
                )
                binding.expiredTime.visibility = View.GONE
                binding.premiumIcon.setVisibility(View.GONE)
                binding.renew.setVisibility(View.GONE)
            }
        } else {
            // The logged-out branch uses the same transparent, padded panel and also shows the
            // login button, the guest avatar and the login prompt, and hides the user id.
            binding.divideLine.visibility = View.VISIBLE
            ViewUtils.setPadding(
                binding.vipInfoContainer,
                0,
                DeviceInfo.statusBarHeight(),
                0,
                0
            )
            val params = binding.vipInfoContainer.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.vipInfoContainer.layoutParams = params
            binding.vipInfoContainer.setBackgroundColor(
                ResourceUtils.getColor(
                    android.R.color.transparent
                )
            )
            binding.premiumPrivilege.setVisibility(View.VISIBLE)
            binding.expiredTime.visibility = View.GONE
            binding.premiumIcon.setVisibility(View.GONE)
            binding.renew.setVisibility(View.GONE)
            binding.loginBtn.visibility = View.VISIBLE
            binding.userId.visibility = View.GONE
            binding.nameText.text = getString(R.string.login_prompt)
            binding.avatar.setImageResource(R.drawable.guest_avatar)
        }
        // Visibility is decided from the session at the moment of each call, so order history
        // appears or disappears on every refresh.
        binding.orderHistory.visibility = if (UserSession.isLoggedIn()) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips unregistering when the view model has no subscriber.
        viewModel.subscriber?.unregister()
    }
}
