package com.truecaller.android.sdk.clients.callVerification

/**
 * Ends the ongoing phone call. Returns true when the call was ended or nothing was left to try.
 */
interface CallRejector {
    fun reject(): Boolean
}
