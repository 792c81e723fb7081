/*
 * Holds one Context, fixed at construction, which GlobalContext hands out across the app.
 */
package com.yy.social.qiuyou.app;

import android.content.Context;

public class ContextHolder {
    private Context context;

    ContextHolder(Context c) {
        this.context = c;
    }

    public Context getContext() {
        return this.context;
    }
}
