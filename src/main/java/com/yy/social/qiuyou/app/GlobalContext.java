/*
 * Static access to one ContextHolder; getContext needs setHolder called first, which
 * QYApplication.attachBaseContext does.
 */
package com.yy.social.qiuyou.app;

import android.content.Context;

public class GlobalContext {
    private static ContextHolder holder;

    public static void setHolder(ContextHolder holder) {
        GlobalContext.holder = holder;
    }

    public static Context getContext() {
        return holder.getContext();
    }
}
