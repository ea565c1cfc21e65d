package live.hms.video.sdk.models.enums

/** Analytics levels; an event is kept when its ordinal is at or below the configured one. */
enum class HMSAnalyticsEventLevel { ERROR, INFO }
