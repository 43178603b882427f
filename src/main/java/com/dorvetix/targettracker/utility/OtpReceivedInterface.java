package com.dorvetix.targettracker.utility;

/**
 * Told by SmsBroadcastReceiver what the SMS Retriever brought: the message text, or the timeout.
 */
public interface OtpReceivedInterface {
    void onOtpReceived(String otp);

    void onOtpTimeout();
}
