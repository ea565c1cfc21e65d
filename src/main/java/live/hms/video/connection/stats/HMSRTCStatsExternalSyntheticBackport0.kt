/*
 * Declares an empty class with no fields, methods or behavior.
 */
package live.hms.video.connection.stats

class HMSRTCStatsExternalSyntheticBackport0
