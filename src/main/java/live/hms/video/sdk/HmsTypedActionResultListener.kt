package live.hms.video.sdk

/**
 * Common action result listener to handle the success/failure case of any API call which requires fetching/returning data of generic type T.
 */
interface HmsTypedActionResultListener<T> : IErrorListener {

    /**
     * Receives the typed result T; failures come through IErrorListener.
     */
    fun onSuccess(result: T)
}
