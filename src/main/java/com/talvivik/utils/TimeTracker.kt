/*
 * Stores the wall-clock time in milliseconds whenever startTracking is called.
 */
package com.talvivik.utils

class TimeTracker {
    private var startTime = 0L

    fun startTracking() {
        startTime = System.currentTimeMillis()
    }

}
