/*
 * Answers questions about how the app was built and opens outside links. The arm64 check is
 * computed on first use and kept in arm64Cache. The flavor is fixed at "website", and isBeta and
 * appId are derived from it. Each social link uses the URL from the current config, falls back to
 * a built-in link when that URL is null or empty, and goes through startActivitySafely. Email
 * checks use one regular expression.
 */
package app.resources

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri

object AppLauncher {
  private const val STORE_NAME = "googlePlay"

  /**
   * Checks whether the current application was built for arm64
   */
  fun isArm64Build(): Boolean {
    // Only the first call queries the package manager; later calls reuse the cached answer.
    if(arm64Cache == null) {
      arm64Cache = isPackageArm64(AppContext2.getPackageName())
    }
    return arm64Cache!!
  }

  /**
   * 校验包编译平台
   */
  fun isPackageArm64(packageName: String): Boolean {
    val packageInfo = AppContext2.getApplicationContext().packageManager.getPackageInfo(packageName, 0)
    return isArm64(packageInfo)
  }

  /**
   * 校验包编译平台
   */
  fun isArm64(packageInfo: PackageInfo): Boolean {
    // A native library path ending in "arm64" counts as an arm64 build; any other path counts as
    // false.
    return packageInfo.applicationInfo.nativeLibraryDir
      .endsWith("arm64")
  }

  /**
   * Stays null until isArm64Build first runs.
   */
  private var arm64Cache: Boolean? = null

  /**
   * flavor line
   */
  fun flavor(): String {
    // Because the value is always "website", isBeta always returns false and appId always returns
    // the website ID.
    val v  = "website"
    Logger2.debug("flavor is :${v}")
    return v
  }

  fun isBeta(): Boolean = flavor() == "beta"

  fun appId(): String {
    return when(flavor()) {
      "website" -> "YOUR_WEBSITE_APP_ID"
      "google" -> "YOUR_GOOGLE_APP_ID"
      else -> "YOUR_WEBSITE_APP_ID"
    }
  }

  fun openTelegram(): Boolean {
    val context = AppContext2.getApplicationContext()
    val intent = Intent(Intent.ACTION_VIEW).apply {
      // NEW_TASK is required because the activity is started from the application context rather
      // than from an activity.
      flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    var url = ConfigRepository.currentConfig().telegramJumpUrl
    intent.data = Uri.parse(if(url.isNullOrEmpty()) "https://t.me/+exampleInvite" else url)
    return startActivitySafely(context!!, intent)
  }

  fun openYoutube(): Boolean {
    val context = AppContext2.getApplicationContext()
    val intent = Intent(Intent.ACTION_VIEW).apply {
      flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    var url = ConfigRepository.currentConfig().youtubeJumpUrl
    intent.data = Uri.parse(if(url.isNullOrEmpty()) "https://www.youtube.com/@examplechannel" else url)
    return startActivitySafely(context!!, intent)
  }

  fun openDiscord(): Boolean {
    val context = AppContext2.getApplicationContext()
    val intent = Intent(Intent.ACTION_VIEW).apply {
      flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    var url = ConfigRepository.currentConfig().discordJumpUrl
    intent.data = Uri.parse(if(url.isNullOrEmpty()) "https://discord.com/invite/exampleInvite" else url)
    return startActivitySafely(context!!, intent)
  }

  /**
   * Returns false instead of throwing when the start fails, for example when no installed app can
   * handle the link.
   */
  fun startActivitySafely(context: Context, intent: Intent): Boolean {
    return try {
      context.startActivity(intent)
      true
    } catch (e: Exception) {
      Logger2.error(e)
      false
    }
  }

  // The names the screens call it under (Helper, Links, AppHelper).
  val instance: AppLauncher get() = this

  fun isEmail(email: String): Boolean = isValidEmail(email)

  fun isValidEmail(email: String): Boolean {
    val emailRegex = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$".toRegex()
    return email.matches(emailRegex)
  }

  fun openUrl(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    ActivityStarter.launch(context, intent)
  }
}
