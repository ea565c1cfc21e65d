/*
 * Preset video track settings, each pairing one resolution with one maximum bitrate, from 320x180
 * at 150,000 up to 2560x1440 at 8,000,000. HMSSimulcastSettings reads QVGA, VGA and SHD for its
 * default layers.
 */
package live.hms.video.media.settings

object DefaultVideoSettings {
    /**
     * Each preset is built once, on first access to the object, and the same instance is returned
     * to every reader.
     */
    val QVGA = HMSVideoTrackSettings.Builder()
        .resolution(HMSVideoResolution(320, 180))
        .maxBitrate(150_000)
        .build()

    val VGA = HMSVideoTrackSettings.Builder()
        .resolution(HMSVideoResolution(640, 360))
        .maxBitrate(500_000)
        .build()

    val SHD = HMSVideoTrackSettings.Builder()
        .resolution(HMSVideoResolution(960, 540))
        .maxBitrate(1_200_000)
        .build()

    val HD = HMSVideoTrackSettings.Builder()
        .resolution(HMSVideoResolution(1280, 720))
        .maxBitrate(2_500_000)
        .build()

    val FHD = HMSVideoTrackSettings.Builder()
        .resolution(HMSVideoResolution(1920, 1080))
        .maxBitrate(4_000_000)
        .build()

    val QHD = HMSVideoTrackSettings.Builder()
        .resolution(HMSVideoResolution(2560, 1440))
        .maxBitrate(8_000_000)
        .build()
}
