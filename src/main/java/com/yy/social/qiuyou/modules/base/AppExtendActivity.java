/*
 * Base activity that puts itself on the shared ActivityStack in onCreate and removes itself in
 * onDestroy. On destroy it also clears two QYApplication flags. initLayout sets the content view
 * and then binds annotated views.
 */
package com.yy.social.qiuyou.modules.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.yy.social.qiuyou.app.QYApplication;

import common.base.app.core.util.ActivityStack;

abstract public class AppExtendActivity extends AppCompatActivity {

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().remove(this);

        // Any activity of this type that is destroyed resets both flags to false for the whole
        // app.
        QYApplication.mIsAutoLoginFail = false;
        QYApplication.mIsPressedBackBtn = false;
    }

    /**
     * setContentView has to run before ButterKnife.bind, because binding looks up views in the
     * layout just set.
     */
    protected void initLayout(int layoutId){
        setContentView(layoutId);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        // Every activity of this type is registered on creation and unregistered in onDestroy.
        super.onCreate(savedInstanceState);
        // 登记当前 Activity
        ActivityStack.getInstance().add(this);
    }
}
