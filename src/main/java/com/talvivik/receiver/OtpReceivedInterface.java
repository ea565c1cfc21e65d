/*
 * Callback through which SmsReceiver passes the digit code it found.
 */
package com.talvivik.receiver;

public interface OtpReceivedInterface {
    void onOtpReceived(String otp);
}
