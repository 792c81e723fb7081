/*
 * Process-wide list of activities in the order they were added, created on the first getInstance
 * call through a holder class. ImmersionActivity adds itself in onCreate and removes itself in
 * onDestroy. finishAll walks the list from the end, so the newest activities finish first, and
 * then empties the list.
 */
package common.base.app.core.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 *     已打开的 Activity 登记表, 退出应用时统一关闭
 * </p>
 */
public class ActivityStack {

    private final List<Activity> activities = new ArrayList<>();

    /**
     * 获取单例实例
     */
    public static ActivityStack getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final ActivityStack instance = new ActivityStack();
    }

    private ActivityStack() { }

    /**
     * 登记 Activity; 同一个实例只登记一次
     */
    public void add(Activity activity) {
        // contains uses equals, which is identity for activities, so adding the same instance
        // again keeps its original position.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * 注销 Activity
     */
    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有已登记的 Activity, 最后打开的最先关闭
     */
    public void finishAll() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
