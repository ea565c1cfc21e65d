package live.hms.video.sdk.models

/**
 * How outgoing video adapts when it cannot be sent at full quality.
 * Disabled - No adaptation
 * Maintain resolution - Don't drop resolution; send fewer frames for the same resolution instead
 * Maintain framerate - Don't drop framerate; send smaller frames instead so that framerate can be maintained
 * Balanced - Adaptation decides when to drop resolution or framerate.
 */

enum class DegradationPreference {
    /**
     * DEFAULT is not described above; the other four constants match the listed adaptation modes.
     */
    DEFAULT, DISABLED,
    MAINTAIN_FRAMERATE,
    MAINTAIN_RESOLUTION,
    BALANCED
}
