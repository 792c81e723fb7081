/*
 * Base activity whose subclasses give a layout through getLayoutId. When that value is nonzero,
 * onCreate sets the layout, binds views, registers on ActivityStack and colors the status bar, and
 * onDestroy unregisters. When it is zero, none of this happens and doLeftAction does nothing.
 */
package com.yy.social.qiuyou.modules.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.yy.social.qiuyou.plus.R;

import common.base.app.core.util.ActivityStack;

/**
 * <p>
 *     通用Activity基类
 * </p>
 */

abstract public class BaseActivity extends AppCompatActivity {

    protected int layoutId;

    /**
     * Returning 0, the default, means no layout: no binding, no stack registration and no status
     * bar color.
     */
    protected int getLayoutId(){return 0;}

    public void doLeftAction(View v){
        // The left button closes the screen only when a layout was set in onCreate.
        if (layoutId != 0)
            finish();
    }
    public void doRightAction(View v){ }
    // 右侧边缘按钮方法
    public void doRightEdgeAction(View v){}
    // 城市选择控件按钮方法
    public void doCityAction(View v){}

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // The value is cached so that onDestroy and doLeftAction make the same choice as onCreate.
        layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
            ButterKnife.bind(this);
            // 登记当前 Activity
            ActivityStack.getInstance().add(this);
            // Window.setStatusBarColor exists only from API 21, so older devices keep the default
            // color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.setStatusBarColor(getResources().getColor(R.color.basic_design_color2));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 注销当前 Activity
        if (layoutId != 0)
            ActivityStack.getInstance().remove(this);
    }
}
