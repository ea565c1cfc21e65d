/*
 * Marker type for request params sent over the data channel, such as prefer-layer requests.
 */
package live.hms.video.media.streams.models

interface HMSDataChannelRequestParams
