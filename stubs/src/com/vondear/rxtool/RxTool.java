// Stand-in for RxTool's start-up class (com.vondear.rxtool, called as RxTool.init(Context) by
// QYApplication): the library is served by no registry. It keeps the application context for the
// toast stand-in.
package com.vondear.rxtool;

import android.content.Context;

public class RxTool {

    private static Context context;

    /**
     * Keeps the application context, as RxTool's init does.
     */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
