/*
 * Fetches preset apps of a given type. It returns their list only when the response reports
 * success, and returns null otherwise, including when an exception is thrown.
 */
package com.lannebex.apps.viewmodel

import androidx.lifecycle.ViewModel
import app.ApiClient
import com.lannebex.apps.model.PresetApp

class VoiceExperienceViewModel: ViewModel() {
    suspend fun loadPresetApps(type:Int):ArrayList<PresetApp>?{
        try{
            val res = ApiClient.instance.service().presetApps(type)
            // The safe call treats a null response as failure.
            if (res?.isSucceed() == true){
                return res.data
            }
            return null
        }catch (e:Exception){
            e.printStackTrace()
            return null
        }
    }
}
