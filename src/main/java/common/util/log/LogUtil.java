package common.util.log;

import android.util.Log;

/**
 * <p>
 *     日志工具: 低于所设级别的日志不输出
 * </p>
 */
public class LogUtil {

    private static final String TAG = "qiuyou";

    /**
     * 最低输出级别, 取 android.util.Log 的级别常量
     */
    private static int level = Log.DEBUG;

    public static void setLevel(int logLevel) {
        level = logLevel;
    }

    /**
     * 以 DEBUG 级别输出; 级别设为 INFO 及以上时不输出
     */
    public static void log(String msg) {
        // Log levels rise with severity: VERBOSE 2, DEBUG 3, INFO 4, so only VERBOSE or DEBUG
        // prints.
        if (level <= Log.DEBUG) {
            Log.d(TAG, msg);
        }
    }
}
