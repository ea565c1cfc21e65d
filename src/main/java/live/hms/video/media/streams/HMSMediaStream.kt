package live.hms.video.media.streams

import live.hms.video.media.tracks.HMSTrack

/** A local or remote stream and the SDK tracks it carries. */
abstract class HMSMediaStream(val id: String) {
    val tracks: MutableList<HMSTrack> = mutableListOf()

    override fun toString() = "${javaClass.simpleName}(id=$id, tracks=$tracks)"
}
