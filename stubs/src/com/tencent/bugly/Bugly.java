// Stand-in for Tencent Bugly (com.tencent.bugly:crashreport): the real init starts threads that
// send crash reports to Tencent's server, which no run here may reach. This one only logs.
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public class Bugly {

    /**
     * Registers nothing and sends nothing; crashes go to the ordinary uncaught-exception handler.
     */
    public static void init(Context context, String appId, boolean isDebug) {
        Log.i("Bugly", "crash reporting is off (stand-in), app id " + appId + ", debug " + isDebug);
    }
}
