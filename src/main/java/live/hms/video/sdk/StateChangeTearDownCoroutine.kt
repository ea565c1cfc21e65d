/*
 * Passes straight through to the delegate's teardown routine when invoked.
 */
package live.hms.video.sdk

internal class StateChangeTearDownCoroutine(private val sdkDelegate: SDKDelegate) {
    suspend fun invoke() {
        sdkDelegate.tearDownSDKDelegate()
    }
}
