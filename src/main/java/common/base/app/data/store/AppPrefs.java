/*
 * Keeps a one-time first-use flag in the private app_prefs preferences file.
 */
package common.base.app.data.store;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * <p>
 *     应用的本地设置 (SharedPreferences)
 * </p>
 */
public class AppPrefs {

    private static final String PREFS_NAME = "app_prefs";
    private static final String KEY_FIRST_USE = "first_use";

    /**
     * 是否首次使用应用: 只有安装后第一次调用返回 true, 之后都返回 false
     * @param context 上下文
     */
    public static boolean isFirstUse(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key counts as first use. The false written next makes every later call return
        // false, even before apply reaches disk, because the in-memory preferences update at once.
        boolean firstUse = prefs.getBoolean(KEY_FIRST_USE, true);
        if (firstUse) {
            prefs.edit().putBoolean(KEY_FIRST_USE, false).apply();
        }
        return firstUse;
    }
}
