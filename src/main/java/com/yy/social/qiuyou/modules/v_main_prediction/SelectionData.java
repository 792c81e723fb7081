/*
 * Process-wide holder of the prediction filter choices, created on the first getInstance call
 * through the holder-class idiom. The getters return the internal arrays themselves, so a change
 * one caller makes is seen by every other caller.
 */
package com.yy.social.qiuyou.modules.v_main_prediction;

/**
 * <p>
 *     赛事预告的筛选条件
 * </p>
 * 菜单: 全部游戏; 类型: 默认的王者荣耀 (与赛事页的默认查询相同).
 */
public class SelectionData {

    private final String[] selectedMenu = {"英雄联盟", "王者荣耀"};
    private final String[] selectedType = {"王者荣耀"};

    /**
     * 获取单例实例
     */
    public static SelectionData getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final SelectionData instance = new SelectionData();
    }

    private SelectionData() { }

    public String[] getSelectedMenu() {
        return selectedMenu;
    }

    public String[] getSelectedType() {
        return selectedType;
    }
}
