/*
 * Suspending task that makes the held transport leave, passing true.
 */
package live.hms.video.transport

internal class ServerErrorLeave(private val transport: HMSTransport) {
    suspend operator fun invoke() {
        transport.leave(true)
    }
}
