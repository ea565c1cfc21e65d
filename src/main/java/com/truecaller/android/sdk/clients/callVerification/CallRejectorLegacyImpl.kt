package com.truecaller.android.sdk.clients.callVerification

import android.content.Context
import android.telephony.TelephonyManager
import java.lang.reflect.Method

/**
 * Ends the current call through hidden TelephonyManager methods reached by reflection.
 */
class CallRejectorLegacyImpl(context: Context): CallRejector {

    private val telephonyManager: TelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    // Calls a hidden method by reflection; the arguments are passed as separate parameters.
    private operator fun Any.invoke(methodName: String, vararg args: Any): Any? {
        val clazz: Class<*> = this.javaClass
        val declaredMethod = clazz.getDeclaredMethod(methodName, *args.map { it.javaClass.kotlin.javaPrimitiveType ?: it.javaClass }.toTypedArray())
        declaredMethod.isAccessible = true
        return declaredMethod(this, *args)
    }

    // Calls a hidden no-argument method by reflection.
    private operator fun Any.invoke(methodName: String): Any? {
        val declaredMethod: Method = javaClass.getDeclaredMethod(methodName)
        declaredMethod.isAccessible = true
        return declaredMethod(this)
    }

    override fun reject(): Boolean {
        return try {
            // If getITelephony returns null, endCall is skipped, yet true is still returned; only
            // a thrown exception reaches the multi-SIM path.
            telephonyManager("getITelephony")?.invoke("endCall")
            return true
        } catch (e: Exception) {
            // Fall back to the multi-SIM telephony interface, trying the second slot if the first fails.
            try {
                val tm2 = telephonyManager("getITelephonyMSim")
                if (tm2 != null) {
                    val sub1EndCall = tm2.invoke("endCall", 0)
                    // Only a result of exactly false tries slot 1; null or another value counts as
                    // done.
                    if (sub1EndCall == false) {
                        tm2.invoke("endCall", 1)
                    }
                    return true
                }
                // No multi-SIM interface was found, so report failure.
                false
            } catch (ex: Exception) {
                false
            }
        }

    }

}
