/*
 * Callable that tells the held observer screen sharing stopped, through onStopScreenshare.
 */
package live.hms.video.transport

internal class ScreenShareStopReference(private val observer: ITransportObserver) : () -> Unit {
    override fun invoke() {
        observer.onStopScreenshare()
    }
}
