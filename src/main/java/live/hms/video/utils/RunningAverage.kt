package live.hms.video.utils

/** The mean of the values added so far; 0.0 before any. */
class RunningAverage {
    private var count = 0L
    var avg: Double = 0.0
        private set

    fun add(value: Long) {
        count++
        avg += (value - avg) / count
    }
}
