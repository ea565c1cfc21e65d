/*
 * Callback delivering a list of peers on success, extending IErrorListener.
 */
package live.hms.video.sdk.listeners

import live.hms.video.sdk.IErrorListener
import live.hms.video.sdk.models.HMSPeer

interface PeerListResultListener: IErrorListener {
    fun onSuccess(p0: ArrayList<HMSPeer>)
}
