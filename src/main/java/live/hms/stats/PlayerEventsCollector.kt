/*
 * Collects playback statistics from a Media3 ExoPlayer and pushes them to one PlayerStatsListener
 * on a fixed timer. It also forwards fatal player errors to both that listener and the HMSSDK. A
 * single PlayerStatsModel is shared by two paths: analytics callbacks overwrite its bandwidth,
 * video-info and frame-info parts as the player reports them, and a self-rescheduling Runnable on
 * the main looper fills in buffer and live-edge distances and hands the whole model to the
 * listener each tick. setExoPlayer must be called to start the loop, and it first tears down any
 * earlier registration. removeListener stops both the loop and the analytics registration, and
 * most of the overrides only delegate to the interface defaults and record nothing.
 */
package live.hms.stats

import android.os.Handler
import android.os.Looper
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import live.hms.stats.model.InitConfig
import live.hms.stats.model.PlayerStatsModel
import live.hms.video.error.HMSException
import live.hms.video.sdk.HMSSDK
import java.io.IOException

/**
 * Registers itself as an AnalyticsListener on the player it is given, so every callback below
 * arrives for that player only while it is attached through setExoPlayer.
 */
class PlayerEventsCollector(
    var hmsSdk: HMSSDK?,
    private val initConfig: InitConfig = InitConfig()
) : AnalyticsListener {

    /**
     * The player currently observed; read on every tick by fireEvent and by setInitialValues, and
     * detached from in removeListener.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Only one listener is held at a time; adding another replaces it, and null simply silences
     * delivery while the loop keeps running.
     */
    private var playerStatsListener: PlayerStatsListener? = null
    /**
     * Created once and mutated in place by the callbacks and by fireEvent, so the listener
     * receives the same instance on every tick rather than a snapshot.
     */
    private var playerPlayerStatsModel: PlayerStatsModel? = PlayerStatsModel()
    /**
     * Replaced with a new main-looper Handler on each init call.
     */
    private var eventsHandler: Handler? = null
    /**
     * Doubles as the loop's on/off flag: the tick reschedules itself only while this field is
     * non-null.
     */
    private var eventsRunnable: Runnable? = null

    /**
     * Stops the loop and detaches from a previous player, then registers this collector on the
     * player and starts the report loop. With a null player nothing is registered, but the loop
     * still runs and each tick returns early without notifying anyone.
     */
    fun setExoPlayer(exoPlayer: ExoPlayer?) {
        // Tearing down first keeps a second setExoPlayer call from leaving the old loop posting or
        // the old player still calling back into this object.
        removeListener()
        this.exoPlayer = exoPlayer
        this.exoPlayer?.addAnalyticsListener(this)
        // Runs even for a null player, so the loop exists whenever setExoPlayer has been called at
        // least once.
        init()
    }

    /**
     * Only drops the receiver; the model keeps being updated and ticks keep firing, they just
     * reach no one until addStatsListener is called again.
     */
    fun removeStatsListener() {
        this.playerStatsListener = null
    }

    /**
     * Stops the report loop and unregisters from the player, but keeps the player reference, the
     * listener and the model with their last values.
     */
    fun removeListener() {
        // Skipped when no loop was started, since there is then no callback to remove.
        if(eventsRunnable != null){
            eventsHandler?.removeCallbacks(eventsRunnable!!)
        }
        exoPlayer?.removeAnalyticsListener(this)
        // Clearing the field also stops a tick that is already running: if the listener calls this
        // from inside onEventUpdate, the check after fireEvent sees null and does not post again.
        eventsRunnable = null
    }

    /**
     * Takes effect on the next tick; no report is sent immediately on registration.
     */
    fun addStatsListener(playerEventsListener: PlayerStatsListener) {
        this.playerStatsListener = playerEventsListener
    }


    /**
     * Seeds the model from the player's current state and then starts the periodic report loop on
     * the main thread.
     */
    private fun init() {
        // Done before the first tick so the first report already carries any video size and
        // bitrate the player knows at attach time.
        setInitialValues()

        // Reports stats on the main thread and reschedules itself at the configured event rate
        eventsRunnable = Runnable {
            fireEvent()
            // The field is read again after fireEvent, so clearing it during the listener call
            // ends the loop instead of posting one more tick.
            if (eventsRunnable != null) {
                // postDelayed takes milliseconds, so eventRate is the gap in ms between reports;
                // for example 2000 gives roughly one report every two seconds after the first.
                eventsHandler?.postDelayed(eventsRunnable!!, initConfig.eventRate)
            }
        }
        eventsHandler = Handler(Looper.getMainLooper())
        // The first tick is posted without delay, so a report goes out as soon as the main looper
        // runs it rather than after one eventRate interval.
        eventsHandler?.post(eventsRunnable!!)
    }

    /**
     * Writes into the existing videoInfo in place; if videoInfo is null nothing is stored.
     */
    private fun setInitialValues() {
        // -1 is written whenever there is no player or no current video format, so a bitrate seen
        // on an earlier player does not remain.
        val averageBitrate = exoPlayer?.videoFormat?.bitrate ?: -1
        val videoHeight = exoPlayer?.videoSize?.height
        val videoWidth = exoPlayer?.videoSize?.width
        playerPlayerStatsModel?.videoInfo?.averageBitrate = averageBitrate
        // Height and width are written only when the player has a VideoSize, otherwise the
        // previous values are kept.
        if (videoHeight != null) playerPlayerStatsModel?.videoInfo?.videoHeight = videoHeight
        if (videoWidth != null) playerPlayerStatsModel?.videoInfo?.videoWidth = videoWidth
    }

    /**
     * One tick: derives two timing values from the player's positions, stores them in the shared
     * model and passes the model to the listener.
     */
    private fun fireEvent() {
        // With no player the model is left untouched and the listener is not called at all for
        // this tick.
        if (exoPlayer == null) return
        // Buffered position minus playback position in ms; for example 12000 buffered and 10000
        // played gives 2000 ms buffered ahead.
        val bufferedDuration = (exoPlayer!!.getBufferedPosition() - exoPlayer!!.currentPosition)
        // Duration minus playback position in ms; for example a 60000 ms duration with playback at
        // 55000 gives 5000.
        val distanceFromLive = (exoPlayer!!.getDuration() - exoPlayer!!.currentPosition)
        playerPlayerStatsModel?.bufferedDuration = bufferedDuration
        playerPlayerStatsModel?.distanceFromLive = distanceFromLive
        // The model is never set to null in this class, so the listener is called whenever a
        // player is attached and a listener is set.
        playerPlayerStatsModel?.let {
            playerStatsListener?.onEventUpdate(it)
        }
    }

    /**
     * Keeps only the most recent bandwidth sample; earlier estimates are replaced, not averaged.
     */
    override fun onBandwidthEstimate(
        eventTime: AnalyticsListener.EventTime,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long
    ) {
        super.onBandwidthEstimate(eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate)
        // totalLoadTimeMs is not stored; the model keeps the bitrate estimate, the bytes loaded
        // and the event time.
        playerPlayerStatsModel?.bandwidth =
            PlayerStatsModel.Bandwidth(bitrateEstimate, totalBytesLoaded, eventTime)
    }

    companion object {
        const val TAG = "PlayerEventsCollector"
    }


    /**
     * The only error path that reports anything: the player error is wrapped once and delivered to
     * the stats listener first, then to the SDK if one is set.
     */
    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        super.onPlayerError(eventTime, error)
        // The PlaybackException error code becomes the HMSException code and the original
        // exception is kept as the cause; if the message is null, toString turns it into the text
        // "null" for all three message fields.
        val hmsException = HMSException(
            error.errorCode,
            "hlsstream.failure",
            error.message.toString(),
            error.message.toString(),
            error.message.toString(),
            error,
            true
        )
        playerStatsListener?.onError(hmsException)
        hmsSdk?.sendErrorEvent(hmsException)
    }

    /**
     * Each new video input format replaces the whole videoInfo, so values seeded by
     * setInitialValues are overwritten with the format's height, width, frame rate and bitrate.
     */
    override fun onVideoInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
        super.onVideoInputFormatChanged(eventTime, format, decoderReuseEvaluation)
        playerPlayerStatsModel?.videoInfo = PlayerStatsModel.VideoInfo(
            videoHeight = format.height,
            videoWidth = format.width,
            frameRate = format.frameRate,
            averageBitrate = format.bitrate,
            eventTime = eventTime
        )
    }

    /**
     * Stores only this callback's dropped-frame count with its event time; counts are not added to
     * earlier ones, and elapsedMs is discarded.
     */
    override fun onDroppedVideoFrames(
        eventTime: AnalyticsListener.EventTime,
        droppedFrames: Int,
        elapsedMs: Long
    ) {
        super.onDroppedVideoFrames(eventTime, droppedFrames, elapsedMs)
        playerPlayerStatsModel?.frameInfo =
            PlayerStatsModel.FrameInfo(droppedFrames = droppedFrames, eventTime = eventTime)
    }

    /**
     * This override and those that follow, unless commented otherwise, only call the
     * AnalyticsListener default and leave the model, the listener and the SDK untouched, so adding
     * a statistic means filling in the matching method here.
     */
    override fun onAudioAttributesChanged(
        eventTime: AnalyticsListener.EventTime?,
        audioAttributes: AudioAttributes?
    ) {
        super.onAudioAttributesChanged(eventTime, audioAttributes)
    }

    override fun onAudioCodecError(eventTime: AnalyticsListener.EventTime?, audioCodecError: Exception?) {
        super.onAudioCodecError(eventTime, audioCodecError)
    }

    /**
     * Deprecated overloads are kept as plain delegations; only the newer overloads are the place
     * to add handling.
     */
    @Deprecated("Deprecated in Java")
    override fun onAudioDecoderInitialized(
        eventTime: AnalyticsListener.EventTime?,
        decoderName: String?,
        initializedTimestampMs: Long
    ) {
        super.onAudioDecoderInitialized(eventTime, decoderName, initializedTimestampMs)
    }

    override fun onAudioDecoderInitialized(
        eventTime: AnalyticsListener.EventTime?,
        decoderName: String?,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {
        super.onAudioDecoderInitialized(
            eventTime,
            decoderName,
            initializedTimestampMs,
            initializationDurationMs
        )
    }

    override fun onAudioDecoderReleased(eventTime: AnalyticsListener.EventTime?, decoderName: String?) {
        super.onAudioDecoderReleased(eventTime, decoderName)
    }

    override fun onAudioDisabled(eventTime: AnalyticsListener.EventTime?, decoderCounters: DecoderCounters?) {
        super.onAudioDisabled(eventTime, decoderCounters)
    }

    override fun onAudioEnabled(eventTime: AnalyticsListener.EventTime?, decoderCounters: DecoderCounters?) {
        super.onAudioEnabled(eventTime, decoderCounters)
    }

    @Deprecated("Deprecated in Java")
    override fun onAudioInputFormatChanged(eventTime: AnalyticsListener.EventTime?, format: Format?) {
        super.onAudioInputFormatChanged(eventTime, format)
    }

    override fun onAudioInputFormatChanged(
        eventTime: AnalyticsListener.EventTime?,
        format: Format?,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
        super.onAudioInputFormatChanged(eventTime, format, decoderReuseEvaluation)
    }

    override fun onAudioPositionAdvancing(eventTime: AnalyticsListener.EventTime?, playoutStartSystemTimeMs: Long) {
        super.onAudioPositionAdvancing(eventTime, playoutStartSystemTimeMs)
    }

    override fun onAudioSessionIdChanged(eventTime: AnalyticsListener.EventTime?, audioSessionId: Int) {
        super.onAudioSessionIdChanged(eventTime, audioSessionId)
    }

    /**
     * Audio sink and audio codec errors are not forwarded; only onPlayerError produces an
     * HMSException.
     */
    override fun onAudioSinkError(eventTime: AnalyticsListener.EventTime?, audioSinkError: Exception?) {
        super.onAudioSinkError(eventTime, audioSinkError)
    }

    /**
     * Audio underruns are not recorded in the model.
     */
    override fun onAudioUnderrun(
        eventTime: AnalyticsListener.EventTime?,
        bufferSize: Int,
        bufferSizeMs: Long,
        elapsedSinceLastFeedMs: Long
    ) {
        super.onAudioUnderrun(eventTime, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs)
    }

    override fun onAvailableCommandsChanged(
        eventTime: AnalyticsListener.EventTime?,
        availableCommands: Player.Commands?
    ) {
        super.onAvailableCommandsChanged(eventTime, availableCommands)
    }

    override fun onCues(eventTime: AnalyticsListener.EventTime?, cueGroup: CueGroup?) {
        super.onCues(eventTime, cueGroup)
    }

    @Deprecated("Deprecated in Java")
    override fun onCues(eventTime: AnalyticsListener.EventTime?, cues: MutableList<Cue>?) {
        super.onCues(eventTime, cues)
    }

    @Deprecated("Deprecated in Java")
    override fun onDecoderDisabled(
        eventTime: AnalyticsListener.EventTime?,
        trackType: Int,
        decoderCounters: DecoderCounters?
    ) {
        super.onDecoderDisabled(eventTime, trackType, decoderCounters)
    }

    @Deprecated("Deprecated in Java")
    override fun onDecoderEnabled(
        eventTime: AnalyticsListener.EventTime?,
        trackType: Int,
        decoderCounters: DecoderCounters?
    ) {
        super.onDecoderEnabled(eventTime, trackType, decoderCounters)
    }

    @Deprecated("Deprecated in Java")
    override fun onDecoderInitialized(
        eventTime: AnalyticsListener.EventTime?,
        trackType: Int,
        decoderName: String?,
        initializedTimestampMs: Long
    ) {
        super.onDecoderInitialized(eventTime, trackType, decoderName, initializedTimestampMs)
    }

    @Deprecated("Deprecated in Java")
    override fun onDecoderInputFormatChanged(
        eventTime: AnalyticsListener.EventTime?,
        trackType: Int,
        format: Format?
    ) {
        super.onDecoderInputFormatChanged(eventTime, trackType, format)
    }

    override fun onDeviceInfoChanged(eventTime: AnalyticsListener.EventTime?, deviceInfo: DeviceInfo?) {
        super.onDeviceInfoChanged(eventTime, deviceInfo)
    }

    override fun onDeviceVolumeChanged(eventTime: AnalyticsListener.EventTime?, volume: Int, muted: Boolean) {
        super.onDeviceVolumeChanged(eventTime, volume, muted)
    }

    override fun onDownstreamFormatChanged(
        eventTime: AnalyticsListener.EventTime?,
        mediaLoadData: MediaLoadData?
    ) {
        super.onDownstreamFormatChanged(eventTime, mediaLoadData)
    }

    override fun onDrmKeysLoaded(eventTime: AnalyticsListener.EventTime?) {
        super.onDrmKeysLoaded(eventTime)
    }

    override fun onDrmKeysRemoved(eventTime: AnalyticsListener.EventTime?) {
        super.onDrmKeysRemoved(eventTime)
    }

    override fun onDrmKeysRestored(eventTime: AnalyticsListener.EventTime?) {
        super.onDrmKeysRestored(eventTime)
    }

    @Deprecated("Deprecated in Java")
    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime?) {
        super.onDrmSessionAcquired(eventTime)
    }

    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime?, state: Int) {
        super.onDrmSessionAcquired(eventTime, state)
    }

    override fun onDrmSessionManagerError(eventTime: AnalyticsListener.EventTime?, error: Exception?) {
        super.onDrmSessionManagerError(eventTime, error)
    }

    override fun onDrmSessionReleased(eventTime: AnalyticsListener.EventTime?) {
        super.onDrmSessionReleased(eventTime)
    }

    /**
     * The batched onEvents callback is not used; each statistic is taken from its dedicated
     * callback.
     */
    override fun onEvents(player: Player?, events: AnalyticsListener.Events?) {
        super.onEvents(player, events)
    }

    override fun onIsLoadingChanged(eventTime: AnalyticsListener.EventTime?, isLoading: Boolean) {
        super.onIsLoadingChanged(eventTime, isLoading)
    }

    override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime?, isPlaying: Boolean) {
        super.onIsPlayingChanged(eventTime, isPlaying)
    }

    override fun onLoadCanceled(
        eventTime: AnalyticsListener.EventTime?,
        loadEventInfo: LoadEventInfo?,
        mediaLoadData: MediaLoadData?
    ) {
        super.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData)
    }

    override fun onLoadCompleted(
        eventTime: AnalyticsListener.EventTime?,
        loadEventInfo: LoadEventInfo?,
        mediaLoadData: MediaLoadData?
    ) {
        super.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData)
    }

    /**
     * Load errors are not reported; a failure surfaces here only if the player later raises it
     * through onPlayerError.
     */
    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime?,
        loadEventInfo: LoadEventInfo?,
        mediaLoadData: MediaLoadData?,
        error: IOException?,
        wasCanceled: Boolean
    ) {
        super.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled)
    }

    override fun onLoadStarted(
        eventTime: AnalyticsListener.EventTime?,
        loadEventInfo: LoadEventInfo?,
        mediaLoadData: MediaLoadData?
    ) {
        super.onLoadStarted(eventTime, loadEventInfo, mediaLoadData)
    }

    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(eventTime: AnalyticsListener.EventTime?, isLoading: Boolean) {
        super.onLoadingChanged(eventTime, isLoading)
    }

    override fun onMaxSeekToPreviousPositionChanged(
        eventTime: AnalyticsListener.EventTime?,
        maxSeekToPreviousPositionMs: Long
    ) {
        super.onMaxSeekToPreviousPositionChanged(eventTime, maxSeekToPreviousPositionMs)
    }

    override fun onMediaItemTransition(
        eventTime: AnalyticsListener.EventTime?,
        mediaItem: MediaItem?,
        reason: Int
    ) {
        super.onMediaItemTransition(eventTime, mediaItem, reason)
    }

    override fun onMediaMetadataChanged(eventTime: AnalyticsListener.EventTime?, mediaMetadata: MediaMetadata?) {
        super.onMediaMetadataChanged(eventTime, mediaMetadata)
    }

    override fun onMetadata(eventTime: AnalyticsListener.EventTime?, metadata: Metadata?) {
        super.onMetadata(eventTime, metadata)
    }

    override fun onPlayWhenReadyChanged(
        eventTime: AnalyticsListener.EventTime?,
        playWhenReady: Boolean,
        reason: Int
    ) {
        super.onPlayWhenReadyChanged(eventTime, playWhenReady, reason)
    }

    override fun onPlaybackParametersChanged(
        eventTime: AnalyticsListener.EventTime?,
        playbackParameters: PlaybackParameters?
    ) {
        super.onPlaybackParametersChanged(eventTime, playbackParameters)
    }

    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime?, state: Int) {
        super.onPlaybackStateChanged(eventTime, state)
    }

    override fun onPlaybackSuppressionReasonChanged(
        eventTime: AnalyticsListener.EventTime?,
        playbackSuppressionReason: Int
    ) {
        super.onPlaybackSuppressionReasonChanged(eventTime, playbackSuppressionReason)
    }

    /**
     * Unlike onPlayerError, a change of the player's error state is not reported, so clearing an
     * error sends nothing.
     */
    override fun onPlayerErrorChanged(eventTime: AnalyticsListener.EventTime?, error: PlaybackException?) {
        super.onPlayerErrorChanged(eventTime, error)
    }

    /**
     * Player release does not stop the loop; it ends only through removeListener or the teardown
     * inside setExoPlayer.
     */
    override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime?) {
        super.onPlayerReleased(eventTime)
    }

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(
        eventTime: AnalyticsListener.EventTime?,
        playWhenReady: Boolean,
        playbackState: Int
    ) {
        super.onPlayerStateChanged(eventTime, playWhenReady, playbackState)
    }

    override fun onPlaylistMetadataChanged(
        eventTime: AnalyticsListener.EventTime?,
        mediaMetadata: MediaMetadata?
    ) {
        super.onPlaylistMetadataChanged(eventTime, mediaMetadata)
    }

    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(eventTime: AnalyticsListener.EventTime?, reason: Int) {
        super.onPositionDiscontinuity(eventTime, reason)
    }

    override fun onPositionDiscontinuity(
        eventTime: AnalyticsListener.EventTime?,
        oldPosition: Player.PositionInfo?,
        newPosition: Player.PositionInfo?,
        reason: Int
    ) {
        super.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason)
    }

    override fun onRenderedFirstFrame(
        eventTime: AnalyticsListener.EventTime?,
        output: Any?,
        renderTimeMs: Long
    ) {
        super.onRenderedFirstFrame(eventTime, output, renderTimeMs)
    }

    override fun onRepeatModeChanged(eventTime: AnalyticsListener.EventTime?, repeatMode: Int) {
        super.onRepeatModeChanged(eventTime, repeatMode)
    }

    override fun onSeekBackIncrementChanged(
        eventTime: AnalyticsListener.EventTime?,
        seekBackIncrementMs: Long
    ) {
        super.onSeekBackIncrementChanged(eventTime, seekBackIncrementMs)
    }

    override fun onSeekForwardIncrementChanged(
        eventTime: AnalyticsListener.EventTime?,
        seekForwardIncrementMs: Long
    ) {
        super.onSeekForwardIncrementChanged(eventTime, seekForwardIncrementMs)
    }

    @Deprecated("Deprecated in Java")
    override fun onSeekProcessed(eventTime: AnalyticsListener.EventTime?) {
        super.onSeekProcessed(eventTime)
    }

    @Deprecated("Deprecated in Java")
    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime?) {
        super.onSeekStarted(eventTime)
    }

    override fun onShuffleModeChanged(eventTime: AnalyticsListener.EventTime?, shuffleModeEnabled: Boolean) {
        super.onShuffleModeChanged(eventTime, shuffleModeEnabled)
    }

    override fun onSkipSilenceEnabledChanged(
        eventTime: AnalyticsListener.EventTime?,
        skipSilenceEnabled: Boolean
    ) {
        super.onSkipSilenceEnabledChanged(eventTime, skipSilenceEnabled)
    }

    override fun onSurfaceSizeChanged(eventTime: AnalyticsListener.EventTime?, width: Int, height: Int) {
        super.onSurfaceSizeChanged(eventTime, width, height)
    }

    override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime?, reason: Int) {
        super.onTimelineChanged(eventTime, reason)
    }

    override fun onTrackSelectionParametersChanged(
        eventTime: AnalyticsListener.EventTime?,
        parameters: TrackSelectionParameters?
    ) {
        super.onTrackSelectionParametersChanged(eventTime, parameters)
    }

    override fun onTracksChanged(eventTime: AnalyticsListener.EventTime?, tracks: Tracks?) {
        super.onTracksChanged(eventTime, tracks)
    }

    override fun onUpstreamDiscarded(
        eventTime: AnalyticsListener.EventTime?,
        mediaLoadData: MediaLoadData?
    ) {
        super.onUpstreamDiscarded(eventTime, mediaLoadData)
    }

    override fun onVideoCodecError(eventTime: AnalyticsListener.EventTime?, videoCodecError: Exception?) {
        super.onVideoCodecError(eventTime, videoCodecError)
    }

    @Deprecated("Deprecated in Java")
    override fun onVideoDecoderInitialized(
        eventTime: AnalyticsListener.EventTime?,
        decoderName: String?,
        initializedTimestampMs: Long
    ) {
        super.onVideoDecoderInitialized(eventTime, decoderName, initializedTimestampMs)
    }

    override fun onVideoDecoderInitialized(
        eventTime: AnalyticsListener.EventTime?,
        decoderName: String?,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {
        super.onVideoDecoderInitialized(
            eventTime,
            decoderName,
            initializedTimestampMs,
            initializationDurationMs
        )
    }

    override fun onVideoDecoderReleased(eventTime: AnalyticsListener.EventTime?, decoderName: String?) {
        super.onVideoDecoderReleased(eventTime, decoderName)
    }

    override fun onVideoDisabled(eventTime: AnalyticsListener.EventTime?, decoderCounters: DecoderCounters?) {
        super.onVideoDisabled(eventTime, decoderCounters)
    }

    override fun onVideoEnabled(eventTime: AnalyticsListener.EventTime?, decoderCounters: DecoderCounters?) {
        super.onVideoEnabled(eventTime, decoderCounters)
    }

    override fun onVideoFrameProcessingOffset(
        eventTime: AnalyticsListener.EventTime?,
        totalProcessingOffsetUs: Long,
        frameCount: Int
    ) {
        super.onVideoFrameProcessingOffset(eventTime, totalProcessingOffsetUs, frameCount)
    }

    /**
     * This two-argument overload does not touch videoInfo; only the three-argument
     * onVideoInputFormatChanged updates it.
     */
    @Deprecated("Deprecated in Java")
    override fun onVideoInputFormatChanged(eventTime: AnalyticsListener.EventTime?, format: Format?) {
        super.onVideoInputFormatChanged(eventTime, format)
    }

    @Deprecated("Deprecated in Java")
    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime?,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        super.onVideoSizeChanged(
            eventTime,
            width,
            height,
            unappliedRotationDegrees,
            pixelWidthHeightRatio
        )
    }

    /**
     * Size changes are not written to videoInfo; width and height change only at attach time and
     * on video input format changes.
     */
    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime?, videoSize: VideoSize?) {
        super.onVideoSizeChanged(eventTime, videoSize)
    }

    override fun onVolumeChanged(eventTime: AnalyticsListener.EventTime?, volume: Float) {
        super.onVolumeChanged(eventTime, volume)
    }

}
