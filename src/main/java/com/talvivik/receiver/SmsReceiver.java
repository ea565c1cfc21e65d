/*
 * Joins the bodies of a received SMS and passes the first 4 to 6 digit code found to the set
 * listener. Broadcasts are dropped while no listener is set.
 */
package com.talvivik.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads incoming SMS and hands the first 4 to 6 digit code to the listener. */
public class SmsReceiver extends BroadcastReceiver {
    /**
     * The lookarounds stop a match inside a longer number. In "ref 9876543, code 4821", the
     * 7-digit run matches nothing, so 4821 is returned.
     */
    private static final Pattern OTP = Pattern.compile("(?<!\\d)(\\d{4,6})(?!\\d)");
    private OtpReceivedInterface listener;

    public void setOnOtpListeners(OtpReceivedInterface listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || !Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) return;
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null) return;
        // The parts of a multipart message are joined first, so a code that is split across two
        // parts is still found.
        StringBuilder body = new StringBuilder();
        for (SmsMessage message : messages) {
            if (message != null && message.getMessageBody() != null) body.append(message.getMessageBody());
        }
        Matcher m = OTP.matcher(body);
        if (m.find()) listener.onOtpReceived(m.group(1));
    }
}
