/*
 * Process-wide instance created on the first getInstance call through a nested holder class; its
 * init method has an empty body.
 */
package common.base.app.data.store;

/**
 * <p>
 *     应用数据管理
 * </p>
 */
public class AppDataManager {

    /**
     * 获取单例实例
     */
    public static AppDataManager getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final AppDataManager instance = new AppDataManager();
    }

    private AppDataManager() { }

    /**
     * 初始化应用数据; 目前没有需要预先加载的数据
     */
    public void init() {
    }
}
