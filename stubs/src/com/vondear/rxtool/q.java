// Stand-in for RxTool's init class (com.vondear.rxtool, called as q.a(Context) by QYApplication):
// the library is served by no registry. It keeps the application context for the toast stand-in.
package com.vondear.rxtool;

import android.content.Context;

public class q {

    private static Context context;

    /**
     * Keeps the application context, as RxTool's init does.
     */
    public static void a(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
