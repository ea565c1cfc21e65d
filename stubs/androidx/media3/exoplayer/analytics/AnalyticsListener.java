// Stand-in for Media3's AnalyticsListener: the player callbacks, each empty by default.
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;
import java.util.List;

public interface AnalyticsListener {
    /**
     * Empty here; the library's EventTime carries the real-time clock value, timeline, window
     * index and playback positions of the event, so code reading those fields cannot be exercised
     * against this stub.
     */
    final class EventTime {
    }

    /**
     * Empty here; the library's Events holds the set of event flags raised together, queried with
     * contains and get, and the EventTime of each.
     */
    final class Events {
    }

    default void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) { }
    default void onPlayerError(EventTime eventTime, PlaybackException error) { }
    default void onVideoInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) { }
    default void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) { }
    default void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes) { }
    default void onAudioCodecError(EventTime eventTime, Exception audioCodecError) { }
    @Deprecated
    default void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs) { }
    default void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) { }
    default void onAudioDecoderReleased(EventTime eventTime, String decoderName) { }
    default void onAudioDisabled(EventTime eventTime, DecoderCounters decoderCounters) { }
    default void onAudioEnabled(EventTime eventTime, DecoderCounters decoderCounters) { }
    @Deprecated
    default void onAudioInputFormatChanged(EventTime eventTime, Format format) { }
    default void onAudioInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) { }
    default void onAudioPositionAdvancing(EventTime eventTime, long playoutStartSystemTimeMs) { }
    default void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId) { }
    default void onAudioSinkError(EventTime eventTime, Exception audioSinkError) { }
    default void onAudioUnderrun(EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) { }
    default void onAvailableCommandsChanged(EventTime eventTime, Player.Commands availableCommands) { }
    default void onCues(EventTime eventTime, CueGroup cueGroup) { }
    @Deprecated
    default void onCues(EventTime eventTime, List<Cue> cues) { }
    @Deprecated
    default void onDecoderDisabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters) { }
    @Deprecated
    default void onDecoderEnabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters) { }
    @Deprecated
    default void onDecoderInitialized(EventTime eventTime, int trackType, String decoderName, long initializationDurationMs) { }
    @Deprecated
    default void onDecoderInputFormatChanged(EventTime eventTime, int trackType, Format format) { }
    default void onDeviceInfoChanged(EventTime eventTime, DeviceInfo deviceInfo) { }
    default void onDeviceVolumeChanged(EventTime eventTime, int volume, boolean muted) { }
    default void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) { }
    default void onDrmKeysLoaded(EventTime eventTime) { }
    default void onDrmKeysRemoved(EventTime eventTime) { }
    default void onDrmKeysRestored(EventTime eventTime) { }
    @Deprecated
    default void onDrmSessionAcquired(EventTime eventTime) { }
    default void onDrmSessionAcquired(EventTime eventTime, int state) { }
    default void onDrmSessionManagerError(EventTime eventTime, Exception error) { }
    default void onDrmSessionReleased(EventTime eventTime) { }
    default void onEvents(Player player, Events events) { }
    default void onIsLoadingChanged(EventTime eventTime, boolean isLoading) { }
    default void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) { }
    default void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) { }
    default void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) { }
    default void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) { }
    default void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) { }
    @Deprecated
    default void onLoadingChanged(EventTime eventTime, boolean isLoading) { }
    default void onMaxSeekToPreviousPositionChanged(EventTime eventTime, long maxSeekToPreviousPositionMs) { }
    default void onMediaItemTransition(EventTime eventTime, MediaItem mediaItem, int reason) { }
    default void onMediaMetadataChanged(EventTime eventTime, MediaMetadata mediaMetadata) { }
    default void onMetadata(EventTime eventTime, Metadata metadata) { }
    default void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason) { }
    default void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) { }
    default void onPlaybackStateChanged(EventTime eventTime, int state) { }
    default void onPlaybackSuppressionReasonChanged(EventTime eventTime, int playbackSuppressionReason) { }
    default void onPlayerErrorChanged(EventTime eventTime, PlaybackException error) { }
    default void onPlayerReleased(EventTime eventTime) { }
    @Deprecated
    default void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) { }
    default void onPlaylistMetadataChanged(EventTime eventTime, MediaMetadata playlistMetadata) { }
    @Deprecated
    default void onPositionDiscontinuity(EventTime eventTime, int reason) { }
    default void onPositionDiscontinuity(EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) { }
    default void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) { }
    default void onRepeatModeChanged(EventTime eventTime, int repeatMode) { }
    default void onSeekBackIncrementChanged(EventTime eventTime, long seekBackIncrementMs) { }
    default void onSeekForwardIncrementChanged(EventTime eventTime, long seekForwardIncrementMs) { }
    @Deprecated
    default void onSeekProcessed(EventTime eventTime) { }
    @Deprecated
    default void onSeekStarted(EventTime eventTime) { }
    default void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled) { }
    default void onSkipSilenceEnabledChanged(EventTime eventTime, boolean skipSilenceEnabled) { }
    default void onSurfaceSizeChanged(EventTime eventTime, int width, int height) { }
    default void onTimelineChanged(EventTime eventTime, int reason) { }
    default void onTrackSelectionParametersChanged(EventTime eventTime, TrackSelectionParameters trackSelectionParameters) { }
    default void onTracksChanged(EventTime eventTime, Tracks tracks) { }
    default void onUpstreamDiscarded(EventTime eventTime, MediaLoadData mediaLoadData) { }
    default void onVideoCodecError(EventTime eventTime, Exception videoCodecError) { }
    @Deprecated
    default void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs) { }
    default void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) { }
    default void onVideoDecoderReleased(EventTime eventTime, String decoderName) { }
    default void onVideoDisabled(EventTime eventTime, DecoderCounters decoderCounters) { }
    default void onVideoEnabled(EventTime eventTime, DecoderCounters decoderCounters) { }
    default void onVideoFrameProcessingOffset(EventTime eventTime, long totalProcessingOffsetUs, int frameCount) { }
    @Deprecated
    default void onVideoInputFormatChanged(EventTime eventTime, Format format) { }
    @Deprecated
    default void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) { }
    default void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) { }
    default void onVolumeChanged(EventTime eventTime, float volume) { }
}
