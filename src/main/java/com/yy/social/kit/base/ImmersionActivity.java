/*
 * Base activity that registers itself with ActivityStack between onCreate and onDestroy. It offers
 * two ways to set the layout: setContentLayout binds views and makes the optional action bar's
 * left icon finish the page, and initLayout does the same and then turns on the transparent status
 * bar. applyImmersion only works after a layout has been set, because it toggles fitsSystemWindows
 * on the first child of android.R.id.content.
 */
package com.yy.social.kit.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import common.base.app.core.util.ActivityStack;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * <p>
 *     沉浸式状态栏的 Activity 基类
 * </p>
 * 布局中 id 为 action_bar_ex 的标题栏 (可选) 绑定到 mActionBarEx, 其左侧图标关闭页面.
 */
abstract public class ImmersionActivity extends AppCompatActivity {

    /**
     * 布局中没有 action_bar_ex 时为 null
     */
    protected ActionBarCommon mActionBarEx;

    /**
     * 主题给出的状态栏颜色, 关闭沉浸时恢复
     */
    private int statusBarColor;

    /**
     * 设置布局并绑定视图, 然后开启沉浸式状态栏
     */
    protected void initLayout(int layoutId) {
        setContentLayout(layoutId);
        // This must come after setContentLayout, since applyImmersion looks up the root view that
        // setContentView has just added.
        applyImmersion(true);
    }

    /**
     * 设置布局并绑定视图 (ButterKnife), 状态栏不变.
     * 绑定之后才能使用 @BindView 的视图.
     */
    protected void setContentLayout(int layoutId) {
        setContentView(layoutId);
        // Binding assigns mActionBarEx through ImmersionActivity_ViewBinding, so the null check
        // below has to follow it.
        ButterKnife.bind(this);
        if (mActionBarEx != null) {
            mActionBarEx.setOnLeftIconClickListener(v -> finish());
        }
    }

    /**
     * 沉浸式状态栏: 状态栏透明, 布局延伸到状态栏下面, 根视图留出状态栏的高度 (fitsSystemWindows);
     * false 恢复普通状态栏.
     */
    protected void applyImmersion(boolean immersion) {
        Window window = getWindow();
        ViewGroup content = findViewById(android.R.id.content);
        // If no layout has been set yet, content has no child, and only the window flags change.
        View root = content.getChildCount() > 0 ? content.getChildAt(0) : null;
        if (immersion) {
            window.setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN lets the content draw under the status bar, and LAYOUT_STABLE
            // keeps the reported insets the same whether or not the system bars are shown.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            window.setStatusBarColor(statusBarColor);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        if (root != null) {
            root.setFitsSystemWindows(immersion);
            // Asks the system to dispatch insets again so that the new fitsSystemWindows value
            // takes effect at once.
            root.requestApplyInsets();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate and before any applyImmersion(true) makes the bar transparent,
        // so that applyImmersion(false) can restore the theme's colour.
        statusBarColor = getWindow().getStatusBarColor();
        // 登记当前 Activity
        ActivityStack.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注销当前 Activity
        ActivityStack.getInstance().remove(this);
    }
}
