/*
 * Callable that tells the held observer audio sharing stopped, through onStopAudioshare.
 */
package live.hms.video.transport

internal class AudioShareStopReference(private val observer: ITransportObserver) : () -> Unit {
    override fun invoke() {
        observer.onStopAudioshare()
    }
}
