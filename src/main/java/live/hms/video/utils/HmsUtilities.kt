/*
 * Holds stateless lookups over an `HMSRoom`, plus checks on the device's `MediaCodec` encoders.
 * Track and peer lookups are linear scans of `peerList`, and every single-track lookup rebuilds
 * the full track list first. Codec helpers list VP8 video encoders and decide whether a codec is
 * software-only: through the platform flag on Android Q and later, and by name prefix below that.
 */
package live.hms.video.utils

import android.annotation.TargetApi
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Build
import live.hms.video.media.tracks.HMSAudioTrack
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.media.tracks.HMSVideoTrack
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.HMSRoom

internal class HmsUtilities {

    companion object {
        /**
         * Returns a new list in `peerList` order, with each peer's main video track followed by
         * its auxiliary video tracks; a room with no peers gives an empty list.
         */
        fun getAllVideoTracks(room: HMSRoom): ArrayList<HMSVideoTrack> {
            val tracks = arrayListOf<HMSVideoTrack>()

            room.peerList.forEach { peer ->

                peer.videoTrack?.let {
                    tracks.add(it)
                }

                peer.auxiliaryTracks.forEach {
                    if (it is HMSVideoTrack) {
                        tracks.add(it)
                    }
                }
            }

            return tracks

        }

        /**
         * Same order as the video collector, but it gathers each peer's main audio track and
         * auxiliary audio tracks.
         */
        fun getAllAudioTracks(room: HMSRoom): ArrayList<HMSAudioTrack> {
            val tracks = arrayListOf<HMSAudioTrack>()

            room.peerList.forEach { peer ->
                peer.audioTrack?.let {
                    tracks.add(it)
                }

                peer.auxiliaryTracks.forEach {
                    if (it is HMSAudioTrack) {
                        tracks.add(it)
                    }
                }
            }

            return tracks

        }

        /**
         * Returns the first peer whose id equals `peerId` by string equality, or null.
         */
        fun getPeer(peerId: String, room: HMSRoom): HMSPeer? {
            room.peerList.forEach {
                if (it.peerID.equals(peerId)) {
                    return it
                }
            }
            return null
        }

        /**
         * Since audio is searched first, an id shared by an audio and a video track resolves to
         * the audio track.
         */
        fun getTrack(trackId: String, room: HMSRoom): HMSTrack? {
            // We first iterate over audio tracks
            // if this track is not found, we iterate over video tracks
            return getAudioTrack(trackId, room) ?: getVideoTrack(trackId, room)
        }

        /**
         * Builds the whole audio list and then scans it, so each call costs a pass over every peer
         * and auxiliary track.
         */
        fun getAudioTrack(trackId: String, room: HMSRoom ): HMSAudioTrack? {
            getAllAudioTracks(room).forEach { track ->
                if (track.trackId == trackId) {
                    return track
                }
            }

            return null
        }

        fun getVideoTrack(trackId: String, room: HMSRoom) : HMSVideoTrack? {
            getAllVideoTracks(room).forEach { track ->
                if (track.trackId == trackId) {
                    return track
                }
            }
            return null
        }

        /**
         * Only each codec's first MIME type is checked, and the name match is case-sensitive on
         * lowercase "vp8".
         */
        fun getSupportedVp8CodecsList(): List<MediaCodecInfo> {
            val mediaCodecList = MediaCodecList(MediaCodecList.ALL_CODECS)
            return mediaCodecList.codecInfos.filter {
                it.isEncoder &&
                it.supportedTypes[0].startsWith("video") &&
                it.name.contains("vp8")
            }
        }

        /**
         * Name prefixes treated as software codecs on API levels below Q.
         */
        val SOFTWARE_IMPLEMENTATION_PREFIXES = arrayOf(
            "OMX.google.",
            "OMX.SEC.",
            "c2.android"
        )

        /**
         * Example below Q: "OMX.google.vp8.encoder" starts with "OMX.google." and returns true; a
         * name matching no prefix returns false.
         */
        fun isSoftwareOnly(codecInfo: MediaCodecInfo): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isSoftwareOnlyQOrHigher(codecInfo)
            } else {
                val name = codecInfo.name
                // Check software implementations by name.
                for (prefix in SOFTWARE_IMPLEMENTATION_PREFIXES) {
                    if (name.startsWith(prefix)) {
                        return true
                    }
                }
                false
            }
        }

        @TargetApi(Build.VERSION_CODES.Q)
        private fun isSoftwareOnlyQOrHigher(info: MediaCodecInfo): Boolean {
            return info.isSoftwareOnly
        }
    }
}
