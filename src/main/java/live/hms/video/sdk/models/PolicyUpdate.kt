/*
 * A closed set of two singleton policy changes: publishing or unpublishing tracks.
 */
package live.hms.video.sdk.models

internal sealed class PolicyUpdate {
    object PublishTracks : PolicyUpdate()
    object UnpublishTracks : PolicyUpdate()
}
