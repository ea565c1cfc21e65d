/*
 * Pairs each client platform with its lowercase serverName string.
 */
package live.hms.video.events

enum class AgentType(val serverName: String) {
    ANDROID_NATIVE("android"),
    FLUTTER("flutter"),
    REACT_NATIVE("react-native")
}
