package live.hms.video.sdk

import live.hms.video.media.tracks.HMSTrack

/**
 * Supplies a new, empty list of tracks for previewing a role.
 */
internal val emptyPreviewRoleTracks: () -> List<HMSTrack> = { ArrayList() }
