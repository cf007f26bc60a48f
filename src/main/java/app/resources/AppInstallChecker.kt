package app.resources

import com.lannebex.apps.utils.isPackageInstalled

/** Whether the community apps the feedback screen points at are installed. */
object AppInstallChecker {

    val instance: AppInstallChecker get() = this

    fun isDiscordInstalled() = AppContext.getContext().isPackageInstalled("com.discord")

    fun isTelegramInstalled() = AppContext.getContext().isPackageInstalled("org.telegram.messenger")

    fun isYoutubeInstalled() = AppContext.getContext().isPackageInstalled("com.google.android.youtube")
}
