/*
 * Error code and message, defaulting to 1 and "Unknown error" when omitted.
 */
package com.truecaller.android.sdk

data class ErrorResponse(
    val code: Int = 1,
    val message: String = "Unknown error"
)
