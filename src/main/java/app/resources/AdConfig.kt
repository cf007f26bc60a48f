package app.resources

import com.lannebex.apps.R

/** The AppLovin MAX ad unit of the home screen's native ad, kept in the app's resources. */
object AdConfig {

    val instance: AdConfig get() = this

    fun adUnitId(): String = ResourceUtils.getString(R.string.home_native_ad_unit_id)
}
