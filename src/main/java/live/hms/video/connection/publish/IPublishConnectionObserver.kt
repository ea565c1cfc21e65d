/*
 * Declares the renegotiation callback a publish connection adds to the common connection
 * callbacks.
 */
package live.hms.video.connection.publish

import live.hms.video.connection.IConnectionObserver

abstract interface IPublishConnectionObserver : IConnectionObserver {
    suspend fun onRenegotiationNeeded()
}
