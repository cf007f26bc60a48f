/*
 * Declares how an activity-result flow is wired: it builds the contract producing
 * ResultCallbackManager.ResultData, checks and accepts CONTENT input, and delivers RESULT
 * callbacks.
 */
package app.resources

import androidx.activity.result.contract.ActivityResultContract

interface ActivityResultAdapter<CONTENT, RESULT> {

    fun createContract(activity: ResultCallbackManager?): ActivityResultContract<CONTENT, ResultCallbackManager.ResultData>

    fun onResult(activity: ResultCallbackManager, result: ResultCallback<RESULT>)

    fun onInput(input: CONTENT)

    fun isValid(input: CONTENT): Boolean

    fun bindView(activity: ResultCallbackManager, result: ResultCallback<RESULT>, position: Int)

}
