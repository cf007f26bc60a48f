/*
 * Shows a non-cancelable dialog for naming and saving a recording, prefilled with the sanitized
 * voice name and kept free of spaces while the user types. On save it rejects an empty name or an
 * existing "name.mp3", then launches a coroutine that gets a file path on the IO dispatcher and,
 * if that path is non-empty, stores a RecordInfo with the duration and file size. Back on the main
 * thread it shows a success toast and logs analytics. The loading indicator is hidden and the
 * dialog dismissed whether or not the save succeeded.
 */
package com.lannebex.apps.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import app.resources.Analytics
import app.resources.EventLogger
import app.resources.KeyboardUtils
import com.lannebex.apps.dialog.LoadingDialogKit as LoadingUtils
import com.lannebex.apps.R
import app.resources.ResUtils
import app.resources.VoiceRecordManager as VoiceFileUtils
import app.resources.RecordRepository as VoiceRecordRepository
import app.resources.showToast
import com.lannebex.apps.databinding.DialogSaveVoiceBinding
import com.lannebex.apps.model.RecordInfo
import com.lannebex.apps.model.VoiceInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SaveVoiceDialog(context : Context, duration : Long, voiceInfo : VoiceInfo)
    : AppCompatDialog(context, R.style.AppDialogTheme) {
    var binding: DialogSaveVoiceBinding = DialogSaveVoiceBinding.inflate(LayoutInflater.from(context))
    init {
        setContentView(binding.root)
        // The width is a fraction of the screen width; for example, a fraction of 0.8 on a 1080 px
        // wide screen gives 864 px.
        ResUtils.getFraction(context.resources, R.dimen.dialog_width_ratio).let {
            window?.setLayout(
                (context.resources.displayMetrics.widthPixels * it).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        setCancelable(false)

        // A null name becomes an empty string. The unsanitized value is kept here and passed later
        // to getVoiceFilePath; only the text field gets the sanitized form.
        val voiceName = voiceInfo.name ?: ""
        binding.fileNameEt.setText(VoiceFileUtils.sanitizeName(voiceName))

        // File names must not contain spaces
        binding.fileNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Calling setText here fires this watcher again, but the new text has no spaces,
                // so the second pass stops. For example, "my file" becomes "myfile" and the cursor
                // moves to 6, because setText would otherwise reset the cursor.
                if (s != null && s.contains(" ")) {
                    val newText = s.toString().replace(" ", "")
                    binding.fileNameEt.setText(newText)
                    binding.fileNameEt.setSelection(newText.length)
                }
            }
        })

        binding.saveBtn.setOnClickListener {
            val name = binding.fileNameEt.text.toString()
            if (name.isEmpty()) {
                context.showToast(context.getString(R.string.error_empty_name))
            } else if (VoiceFileUtils.fileExists("$name.mp3")) {
                context.showToast(context.getString(R.string.error_file_exists))
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    // An empty path from the lookup marks failure. It skips both the repository
                    // save and the success toast.
                    var saved = ""
                    LoadingUtils.show(context)

                    // The path lookup and File.length run off the main thread. File.length returns
                    // 0 for a missing file.
                    withContext(Dispatchers.IO) {
                        saved = VoiceFileUtils.getVoiceFilePath(voiceName, "$name.mp3")

                        if (saved.isNotEmpty()) {
                            VoiceRecordRepository.save(
                                RecordInfo(
                                    name,
                                    saved,
                                    duration,
                                    File(saved).length()
                                )
                            )
                        }
                    }

                    if (saved.isNotEmpty()) {
                        context.showToast(context.getString(R.string.saved_recording_toast))
                        EventLogger.logEvent("saveRecording")
                        Analytics.tracker.logEvent("saveRecording", Bundle().apply {
                            // If voiceConfig is null, toString on the nullable value logs the text
                            // "null".
                            putString("voiceId", voiceInfo.voiceConfig?.voiceId.toString())
                        })
                    }

                    // These lines run even when the save failed, so a failure only closes the
                    // dialog silently.
                    LoadingUtils.hide()
                    dismiss()
                }
            }
        }

        binding.cancelBtn.setOnClickListener {
            dismiss()
        }

        // Runs for every dismissal, whether from saving, cancelling or the save failing.
        setOnDismissListener {
            KeyboardUtils.hideKeyboard(binding.fileNameEt)
        }
    }

}
