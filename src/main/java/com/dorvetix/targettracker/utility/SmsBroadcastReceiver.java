/*
 * Passes the SMS Retriever result to one OtpReceivedInterface. onReceive acts only on
 * SMS_RETRIEVED_ACTION and reads the Status from the extras. setOnOtpListeners has to run before
 * such a broadcast arrives, since the listener is called without a null check.
 */
package com.dorvetix.targettracker.utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS Retriever broadcast and hands the whole message, or the timeout after about
 * five minutes without one, to the listener set with setOnOtpListeners.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {
    /**
     * There is one listener at a time; a later setOnOtpListeners call replaces the earlier one.
     */
    private OtpReceivedInterface otpReceiveInterface;

    public void setOnOtpListeners(OtpReceivedInterface otpReceiveInterface) {
        this.otpReceiveInterface = otpReceiveInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            // Status codes other than SUCCESS and TIMEOUT fall through with no callback.
            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    // The whole SMS text goes to the listener, which has to pick the code out of
                    // it.
                    otpReceiveInterface.onOtpReceived((String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE));
                    break;
                case CommonStatusCodes.TIMEOUT:
                    otpReceiveInterface.onOtpTimeout();
                    break;
            }
        }
    }
}
