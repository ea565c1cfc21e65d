/*
 * Common marker type for the prefer-state reply and its error variant.
 */
package live.hms.video.media.streams.models

interface HMSDataChannelResponse
