package com.lannebex.apps.activitys

/**
 * Each invocation calls activity.refresh() at most once.
 */
internal class RefreshCallback(private val activity: VoiceExperienceActivity): (Boolean,Int) -> Unit {
	override fun invoke(result: Boolean,state:Int) {
		// state 2 refreshes only on success, any other state always refreshes
		if(state==2){
			if(result){
				activity.refresh()
			}
		}else{
			activity.refresh()
		}
	}
}
