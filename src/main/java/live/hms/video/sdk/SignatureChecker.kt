package live.hms.video.sdk

import android.content.Context
import android.content.pm.ApplicationInfo

/** Tells a release build of the app from a debuggable one. */
class SignatureChecker(private val context: Context) {
    fun isReleaseSigned(): Boolean = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0
}
