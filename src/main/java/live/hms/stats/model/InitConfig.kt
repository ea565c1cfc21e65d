/*
 * Holds eventRate, a mutable setting whose default is 2000.
 */
package live.hms.stats.model

data class InitConfig(
    var eventRate: Long = 2000,
)
