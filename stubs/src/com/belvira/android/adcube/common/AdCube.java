// Stand-in for the AdCube ad SDK's entry class (com.belvira.android.adcube.common.AdCube): an ad
// service is not rebuilt. initSdk checks its arguments and reports the end of initialisation.
package com.belvira.android.adcube.common;

import android.content.Context;

public class AdCube {

    /**
     * Checks its arguments and tells the listener, on the main thread, that initialisation finished;
     * no ad server is contacted.
     */
    public static void initSdk(Context context, SdkConfig config, SdkInitListner listener) {
        Preconditions.assertNotNull(context);
        Preconditions.assertNotNull(config);
        new CompositeSdkInitListener(listener, 1).onInitFinished();
    }
}
