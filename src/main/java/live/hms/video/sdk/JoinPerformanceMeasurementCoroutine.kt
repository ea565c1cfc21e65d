/*
 * Fires the delegate's join performance measurement event, passing true, when invoked.
 */
package live.hms.video.sdk

internal class JoinPerformanceMeasurementCoroutine(
    private val sdkDelegate: SDKDelegate
) {
    suspend fun invoke() {
        sdkDelegate.performanceMeasurement.fireJoinPerformanceMeasurementEvent(true)
    }
}
