/*
 * Installs a set of runtime checkers keyed to report features. When ListPreference allows it,
 * install registers one callback for each of three features, and each callback installs its
 * checkers only when passed true; a false value installs nothing.
 */
package app.resources

import androidx.annotation.RestrictTo

import kotlin.jvm.JvmStatic

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public object StaticLayout {

    @JvmStatic
    public fun install() {

        // Returning here leaves all three features without any registered callback.
        if (!ListPreference.isEnabled()) {
            return
        }

        VoiceInteractionSessionService.observeFeature(VoiceInteractionSessionService.Activity.CrashReport) {
            runCrashChecks(it)
        }
        VoiceInteractionSessionService.observeFeature(VoiceInteractionSessionService.Activity.ErrorReport) {
            runErrorChecks(it)
        }
        VoiceInteractionSessionService.observeFeature(VoiceInteractionSessionService.Activity.AnrReport) {
            runAnrChecks(it)
        }

    }


    private fun runCrashChecks(enable: Boolean) {
        if (enable) {
            CharacterPickerDialog.install()
            // CrashShield and ThreadCheck are read only when the crash callback receives true, and
            // each adds checkers on top of CharacterPickerDialog.
            if (VoiceInteractionSessionService.isFeatureEnabled(VoiceInteractionSessionService.Activity.CrashShield)) {
                SpannableStringBuilder.install()
                DigitsKeyListener.install()
            }
            if (VoiceInteractionSessionService.isFeatureEnabled(VoiceInteractionSessionService.Activity.ThreadCheck)) {
                QwertyKeyListener.install()
            }
        }
    }

    private fun runErrorChecks(enable: Boolean) {
        if (enable) {
            PasswordTransformationMethod.install()
        }
    }

    private fun runAnrChecks(enable: Boolean) {
        if (enable) {
            BaseKeyListener.install()
        }
    }


}
