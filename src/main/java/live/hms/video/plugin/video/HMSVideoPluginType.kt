/*
 * Kinds of video plugin, exposed through HMSVideoPlugin.pluginType.
 */
package live.hms.video.plugin.video

enum class HMSVideoPluginType {
    TRANSFORM, ANALYZE
}
