/*
 * Callback for layout requests: success delivers an HMSRoomLayout, and errors arrive through
 * IErrorListener.
 */
package live.hms.video.signal.init

import live.hms.video.sdk.IErrorListener

interface HMSLayoutListener: IErrorListener {
    fun onLayoutSuccess(data: HMSRoomLayout)
}
