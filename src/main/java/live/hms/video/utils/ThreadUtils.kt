/*
 * Guards main-thread-only code by throwing when called from another thread, and formats the
 * current thread's name and id.
 */
package live.hms.video.utils

import android.os.Looper

object ThreadUtils {

    fun checkIsOnMainThread() {
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            throw IllegalStateException("Not on main thread!")
        }
    }

    @JvmStatic
    fun getThreadInfo(): String {
        return "@[name=" + Thread.currentThread().name + ", id=" + Thread.currentThread()
            .id + "]"
    }

}
