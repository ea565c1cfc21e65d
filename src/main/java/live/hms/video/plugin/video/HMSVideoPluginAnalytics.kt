/*
 * Collects per-plugin timing and frame-rate statistics, keyed by plugin name, and reports them
 * through AnalyticsEventsService. added() seeds every map for a name. initWithTime,
 * processWithTime and processTime then feed load and per-frame timings. removed() or failure()
 * queues one stats or failure event, flushes it, and calls clean() to drop all entries for that
 * name. All state lives in parallel HashMaps, so each plugin name has its own record.
 */
package live.hms.video.plugin.video

import live.hms.video.error.ErrorFactory
import live.hms.video.error.HMSAction
import live.hms.video.error.HMSException
import live.hms.video.events.AnalyticsEventsService
import live.hms.video.events.MediaPluginsAnalyticsFactory
import live.hms.video.utils.HMSLogger
import live.hms.video.utils.RunningAverage

class HMSVideoPluginAnalytics(
    var analyticsEventsService: AnalyticsEventsService
) {

    /**
     * Init duration in ms per plugin, set by initWithTime and read by removed.
     */
    private var initTime = HashMap<String, Long>()

    private var addedTimestamps = HashMap<String, Long>()
    /**
     * With-ML and without-ML timings are kept as separate running averages and peaks, and the
     * peaks start at 0.0 in added.
     */
    private var processingAvgsWithMl = HashMap<String, RunningAverage>()
    private var peakValueWithMl = HashMap<String, Double>()
    private var processingAvgsWithoutMl = HashMap<String, RunningAverage>()
    private var peakValueWithoutMl = HashMap<String, Double>()
    private var pluginAdded = HashMap<String, Boolean>()
    private var pluginInputFrameRate = HashMap<String, Int>()
    private var pluginFrameRate = HashMap<String, Int>()

    /**
     * Returns the wall-clock time of running processFn, in ms; exceptions thrown by processFn pass
     * through uncaught.
     */
    fun timeInMs(processFn: () -> Unit) : Long {
        val startTime = System.currentTimeMillis()
        processFn()
        val endTime = System.currentTimeMillis()
        return endTime - startTime
    }

    fun added(name: String, inputFrameRate: Int, pluginFrameRate: Int?) {
        this.pluginAdded[name] = true
        this.addedTimestamps[name] = System.currentTimeMillis()
        this.processingAvgsWithMl[name] = RunningAverage()
        this.processingAvgsWithoutMl[name] = RunningAverage()
        this.peakValueWithMl[name] = 0.0
        this.peakValueWithoutMl[name] = 0.0
        this.pluginInputFrameRate[name] = inputFrameRate
        // A null plugin frame rate means the plugin runs at the input rate, so input 30 with null
        // records 30 for both.
        if (pluginFrameRate != null) {
            this.pluginFrameRate[name] = pluginFrameRate
        } else {
            this.pluginFrameRate[name] = inputFrameRate
        }
    }

    /**
     * Does nothing for a name not passed to added. The duration is in whole seconds through
     * integer division, so 125400 ms elapsed gives 125.
     */
    fun removed(name: String) {

        if (this.pluginAdded.containsKey(name)) {

            val closedTime = System.currentTimeMillis()
            val addedTime = this.addedTimestamps[name]!!
            val duration = (closedTime - addedTime) / 1000

            val loadTime = this.initTime[name]
            val avgProcesstimeWithMl = this.processingAvgsWithMl[name]?.avg
            val avgProcesstimeWithoutMl = this.processingAvgsWithoutMl[name]?.avg
            val inputFrameRate = this.pluginInputFrameRate[name]
            val pluginFrameRate = this.pluginFrameRate[name]

            HMSLogger.i(TAG, "pluginName = $name, duration = $duration, loadTime = $loadTime, avgProcesstimeWithMl = $avgProcesstimeWithMl, avgProcesstimeWithoutMl = $avgProcesstimeWithoutMl, inputFR = $inputFrameRate, pluginFr = $pluginFrameRate")
            val statsEvent = MediaPluginsAnalyticsFactory.stats(
                name,
                duration,
                loadTime!!,
                avgProcesstimeWithMl!!,
                avgProcesstimeWithoutMl!!,
                this.peakValueWithMl[name]!!,
                this.peakValueWithoutMl[name]!!,
                inputFrameRate!!,
                pluginFrameRate!!
            )

            HMSLogger.i(TAG, "event got = $statsEvent, sending to service $analyticsEventsService")
            // The event is queued and flushed at once, and then every entry for the plugin is
            // cleared.
            this.analyticsEventsService.queue(statsEvent)
                .flush()

            clean(name)
        }
    }

    /**
     * Reports only for a plugin currently marked added; otherwise the error is not sent and no
     * state changes.
     */
    fun failure(name: String, error: HMSException) {
        if (this.pluginAdded[name] == true) {
            this.analyticsEventsService.queue(
                MediaPluginsAnalyticsFactory.failure(name, error)
            ).flush()
            clean(name)
        }
    }

    /**
     * Once a time is stored for name, later calls return without running lmbd at all, until
     * clean() removes that entry.
     */
    fun initWithTime(name: String, lmbd: () -> Unit) {

        // don't time the init if it's already done, assume first time time is correct!
        if(this.initTime.containsKey(name)) {
            HMSLogger.i(TAG, "Plugin Already loaded ${name}, time it took: ${this.initTime[name]}")
            return
        }

        var processTime: Long = 0
        try {
            processTime = timeInMs(lmbd)
            HMSLogger.i(TAG, "Time taken for Plugin $name initialization : $processTime")
        } catch (e: HMSException) {
            val error = ErrorFactory.MediaPluginErrors.InitFailed(HMSAction.VIDEO_PLUGINS, "failed during initialization of plugin" + e.message)
            failure(name, error)
            throw error
        }

        // A negative interval, which can occur if the system clock moves back, is not recorded.
        if (processTime >= 0) {
            this.initTime[name] = processTime
        }

    }

    /**
     * Times one frame's processing into the with-ML average only; the peak is left untouched.
     */
    fun processWithTime(name: String, processFn: () -> Unit) {
        var processTime = 0L
        try {
            processTime = timeInMs(processFn)
        } catch (e: HMSException) {
            val error = ErrorFactory.MediaPluginErrors.ProcessingFailed(HMSAction.VIDEO_PLUGINS, "Failed during processing of plugin" + e.message)
            HMSLogger.e(TAG, error.toString())
            failure(name, error)
            throw error
        }

        if (processTime >= 0) {
            this.processingAvgsWithMl[name]?.add(processTime)
        }
    }

    fun processTime(name: String, timeWithMl: Long, timeWithoutMl: Long) {
        // Non-positive times are skipped, and the peak updates only when added has seeded the key;
        // for example, peak 12.0 with timeWithMl 15 becomes 15.0.
        if (timeWithMl > 0) {
            this.processingAvgsWithMl[name]?.add(timeWithMl)
            if (this.peakValueWithMl.containsKey(name)) {
                val currentVal = this.peakValueWithMl[name]!!
                if (currentVal < timeWithMl.toDouble()) {
                    this.peakValueWithMl[name] = timeWithMl.toDouble()
                }
            }
        }

        if (timeWithoutMl > 0) {
            this.processingAvgsWithoutMl[name]?.add(timeWithoutMl)
            if (this.peakValueWithoutMl.containsKey(name)) {
                val currentVal = this.peakValueWithoutMl[name]!!
                if (currentVal < timeWithoutMl.toDouble()) {
                    this.peakValueWithoutMl[name] = timeWithoutMl.toDouble()
                }
            }
        }
    }

    /**
     * Removing initTime as well means a plugin that is added again later gets its init re-timed.
     */
    fun clean(name: String) {
        this.addedTimestamps.remove(name)
        this.initTime.remove(name)
        this.processingAvgsWithMl.remove(name)
        this.peakValueWithMl.remove(name)
        this.peakValueWithoutMl.remove(name)
        this.processingAvgsWithoutMl.remove(name)
        this.pluginAdded.remove(name)
        this.pluginInputFrameRate.remove(name)
        this.pluginFrameRate.remove(name)
    }



    companion object {
        const val TAG = "HMSVideoPluginAnalytics"
    }

}
