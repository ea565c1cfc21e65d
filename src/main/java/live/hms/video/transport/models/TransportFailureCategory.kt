/*
 * Names five transport failure kinds, and the companion map lists the categories each one depends
 * on.
 */
package live.hms.video.transport.models

enum class TransportFailureCategory {
    ConnectFailed,
    SignalDisconnect,
    JoinAPIFailed,
    PublishIceConnectionFailed,
    SubscribeIceConnectionFailed;

    companion object {
        /**
         * ConnectFailed and SignalDisconnect have no dependencies. The other three each depend
         * only on SignalDisconnect.
         */
        val dependencies = hashMapOf(
            ConnectFailed to arrayOf(),
            SignalDisconnect to arrayOf(),
            JoinAPIFailed to arrayOf(SignalDisconnect),
            PublishIceConnectionFailed to arrayOf(SignalDisconnect),
            SubscribeIceConnectionFailed to arrayOf(SignalDisconnect)
        )
    }
}
