/*
 * Counts down init-finished events and notifies the wrapped listener on the main thread once the
 * count given at construction has run out.
 */
package com.belvira.android.adcube.common;

import android.os.Handler;
import android.os.Looper;

public class CompositeSdkInitListener implements SdkInitListner {

    private final SdkInitListner listener;
    private int remaining;

    public CompositeSdkInitListener(SdkInitListner listener, int eventCount) {
        Preconditions.assertNotNull(listener);
        this.listener = listener;
        remaining = eventCount;
    }

    @Override
    public void onInitFinished() {
        remaining -= 1;
        // The test is <= 0, so with a count of 2 the second call fires, and every later call fires
        // again.
        if (remaining <= 0) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInitFinished();
                }
            });
        }
    }

}
