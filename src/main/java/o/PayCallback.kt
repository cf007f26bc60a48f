package o

/**
 * Reports one payment's stages (100 create, 101 pay, 102 verify, 103 unconsumed-order query):
 * started, succeeded with a result, failed with a code and message, or canceled by the user.
 */
interface PayCallback<T> {
    fun onStart(stage: Int) {}

    fun onSuccess(result: T?) {}

    fun onFailed(code: Int, msg: String?, stage: Int) {}

    fun onCancel(stage: Int) {}
}
