package live.hms.video.signal.init

import live.hms.video.sdk.IErrorListener

/**
 * Delivers the token string on success; failures use IErrorListener callbacks.
 */
interface HMSTokenListener : IErrorListener {
    /**
     * The token request succeeded.
     */
   fun onTokenSuccess(token: String)
}
