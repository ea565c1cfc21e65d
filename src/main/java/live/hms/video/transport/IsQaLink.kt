/*
 * Records whether an HMSConfig's init endpoint contains a fixed QA host substring; it stays false
 * until updateIsQaLink runs.
 */
package live.hms.video.transport

import live.hms.video.sdk.models.HMSConfig

class IsQaLink {

    var isQa : Boolean = false
        private set

    fun updateIsQaLink(hmsConfig: HMSConfig){
        isQa = hmsConfig.initEndpoint.contains("qa-init.100ms.live")
    }
}
