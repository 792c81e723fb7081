package common.base.app.core.util;

import android.content.Context;
import android.widget.Toast;

/**
 * <p>
 *     提示信息工具
 * </p>
 */
public class ToastUtil {

    /**
     * 显示短时提示; 须在主线程调用
     * @param context 上下文
     * @param msg 提示文本
     */
    public static void show(Context context, String msg) {
        // Each call creates a new toast; earlier ones are not cancelled.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
