/*
 * Video quality layers in order, from none through low and medium to high.
 */
package live.hms.video.sdk.models

enum class Layer {
    none,
    low,
    medium,
    high
}
