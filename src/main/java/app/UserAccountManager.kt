package app

import android.accounts.AccountManager
import app.resources.AppContext
import app.resources.ConfigRepository
import app.resources.DefaultEventBus
import app.resources.EventMessage
import app.resources.Logger
import com.lannebex.apps.utils.JsonUtils
import com.lannebex.apps.model.UserInfo
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.tencent.mmkv.MMKV

object UserAccountManager {
    const val FROM_VIEW_KEY = "from_view_key"
    const val FROM_VIEW_NO_POPUP = 1001
    const val FROM_VIEW_DEFAULT = 1002
    const val FROM_VIEW_TYPE_KEY = "from_view_type"
    const val LAST_SHOW_DIALOG_TIME_KEY = "last_show_dialog_time_key"
    private const val ACCOUNT_INFO_KEY = "account_info"
    private const val TAG = "AccountTag"

    /**
     * Multi-process mode lets other processes read the stored account, but each process keeps its
     * own cachedUserInfo.
     */
    private val mmkv = MMKV.mmkvWithID(ACCOUNT_INFO_KEY, MMKV.MULTI_PROCESS_MODE)
    private var cachedUserInfo: UserInfo? = null
    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000. This fits in an Int.
     */
    private var showIntervalMillis = 24 * 60 * 60 * 1000

    fun interface UserInfoListener {
        fun onUserInfoChanged(userInfo: UserInfo?)
    }

    private val listeners = mutableListOf<UserInfoListener>()

    fun addListener(listener: UserInfoListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: UserInfoListener) {
        listeners.remove(listener)
    }

    fun clearListeners() {
        listeners.clear()
    }

    /**
     * A null user, or one that JsonUtils.toJson turns into null, leaves the cache and storage
     * unchanged and posts no refresh event.
     */
    fun saveUserInfo(userInfo: UserInfo?) {
        if (userInfo != null) {
            val data = JsonUtils.toJson(userInfo)
            if (data != null) {
                cachedUserInfo = userInfo
                mmkv.encode(ACCOUNT_INFO_KEY, data)
                DefaultEventBus.getInstance().getPublisher().publish(EventMessage("action_refresh_user_info"))
            }
        }
    }

    /**
     * Loaded once, then served from memory. Later writes by another process are not seen here.
     */
    fun getUserInfo(): UserInfo? {
        if (cachedUserInfo == null) {
            cachedUserInfo = loadUserInfo()
        }
        return cachedUserInfo
    }

    fun getToken(): String {
        return getUserInfo()?.token ?: ""
    }

    fun isForever(): Boolean {
        // The stored flag counts only while a token exists. A null user or flag gives false.
        return isLoggedIn() && getUserInfo()?.isForever ?: false
    }

    fun isVip(): Boolean {
        return isLoggedIn() && getUserInfo()?.isVip ?: false
    }

    /**
     * An empty token counts as logged out, the same as a missing one.
     */
    fun isLoggedIn(): Boolean {
        val token = getUserInfo()?.token
        return !token.isNullOrEmpty()
    }

    fun loadUserInfo(): UserInfo? {
        val userInfoData = mmkv.decodeString(ACCOUNT_INFO_KEY, null)
        return try {
            // Stored data that fails to parse gives null instead of throwing.
            userInfoData?.let { JsonUtils.gson.fromJson(it, UserInfo::class.java) }
        } catch (e: Exception) {
            null
        }
    }

    fun observeUserInfo(listener: UserInfoListener) {
        // The listener gets the current value at once, which may be null, then later changes.
        addListener(listener)
        // 立即通知当前用户信息
        listener.onUserInfoChanged(getUserInfo())
    }

    fun isGpLogin(): Boolean {
        val accounts = AccountManager.get(AppContext.getContext()).getAccountsByTypeForPackage(
            "com.google",
            "com.android.vending"
        )
        // Only whether any Google account exists for the store package matters here.
        val gpUser = accounts.getOrNull(0)
        Logger.d("$TAG isGpLogin:$gpUser ")
        return gpUser != null
    }


    fun logout() {
        cachedUserInfo = null
        mmkv.remove(ACCOUNT_INFO_KEY)
        DefaultEventBus.getInstance().getPublisher().publish(EventMessage("action_refresh_user_info"))
        // 创建 GoogleSignInOptions
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        // 创建 GoogleSignInClient
        val mGoogleSignInClient = GoogleSignIn.getClient(AppContext.getContext(), gso)
        // 退出 Google 登录
        mGoogleSignInClient.signOut()
        // 解除授权
        mGoogleSignInClient.revokeAccess()
        LoginManager.getInstance().logOut()
    }


    // The names the screens call this session under (UserSession, UserStore, FreeManager, Global,
    // VipManager, VipStatus). VIP state is only what the saved user from the server says.
    val instance: UserAccountManager get() = this
    val user: UserInfo? get() = getUserInfo()
    fun save(userInfo: UserInfo?) = saveUserInfo(userInfo)
    fun saveUser(userInfo: UserInfo?) = saveUserInfo(userInfo)
    fun setUser(userInfo: UserInfo?) = saveUserInfo(userInfo)
    fun updateUserInfo(userInfo: UserInfo?) = saveUserInfo(userInfo)
    fun currentUser(): UserInfo? = getUserInfo()
    fun clear() = logout()
    fun checkRecommend(): Boolean = shouldShowDialog()

    fun saveFromViewKey(fromView: Int) {
        mmkv.putInt(FROM_VIEW_KEY, fromView)
    }

    fun saveLastShowDialogTime(lastTime: Long) {
        mmkv.putLong(LAST_SHOW_DIALOG_TIME_KEY, lastTime)
    }

    fun shouldShowDialog(packageName: String? = null): Boolean {
        // With no saved time the default is now, so the period is about 0. That is below 5, so the
        // interval check does not block. For example, a dialog shown one hour ago gives 3,600,000,
        // which is under 86,400,000, so the result is false.
        val lastShowTime = mmkv.getLong(LAST_SHOW_DIALOG_TIME_KEY, System.currentTimeMillis())
        val period = System.currentTimeMillis() - lastShowTime
        Logger.d("$TAG period:$period")
        if (5 <= period && period < showIntervalMillis) {
            return false
        }
        Logger.d("$TAG isLogin:${isLoggedIn()} isVip:${isVip()}")
        if (isLoggedIn() || isVip()) return false
        val fromViewKey = mmkv.getInt(FROM_VIEW_KEY, FROM_VIEW_DEFAULT)
        if (fromViewKey == FROM_VIEW_NO_POPUP) {
            Logger.d("$TAG without displaying pop-ups")
            return false
        }
        Logger.d("$TAG  show dialog")
        // 强制要求 google 登录
        val packageList = ConfigRepository.currentConfig().requireGoogleLogin
        Logger.d("$TAG packageList:$packageList packageName:$packageName")
        // Only a listed package on a device with no Google account suppresses the dialog. A null
        // or empty package name or list skips this check.
        if (!packageName.isNullOrEmpty() && !packageList.isNullOrEmpty()) {
            val contains = packageList.contains(packageName)
            val gpLogin = isGpLogin()
            if (contains && !gpLogin) {
                return false
            }
        }
        Logger.d("$TAG show dialog ....")
        return true
    }


}
