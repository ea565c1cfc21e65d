/*
 * Six transport states, with Failed and Reconnecting alongside the connect and join progression.
 */
package live.hms.video.transport.models

enum class TransportState {
    Disconnected,
    Connecting,
    Connected,
    Joined,
    Failed,
    Reconnecting,
}
