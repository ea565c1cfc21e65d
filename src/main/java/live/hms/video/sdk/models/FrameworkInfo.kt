/*
 * Holds the framework's agent type, two optional version strings that default to null, and a
 * prebuilt flag.
 */
package live.hms.video.sdk.models

import live.hms.video.events.AgentType

data class FrameworkInfo (
    val framework: AgentType,
    val frameworkSdkVersion: String? = null,
    val frameworkVersion: String? = null,
    val isPrebuilt: Boolean,
)
