/*
 * Receives a FindPeerResponse through onResult; failures arrive through IErrorListener.
 */
package live.hms.video.sdk

import live.hms.video.sdk.models.FindPeerResponse

interface FindPeerListener: IErrorListener {
    fun onResult(response: FindPeerResponse)
}
