/*
 * Download screen with two public static views; nothing here assigns them, and it keeps
 * getLayoutId's default of 0.
 */
package com.yy.social.qiuyou.modules.base;

import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 下载页面
 */

public class DownLoadNotifycationActivity extends BaseActivity {

    public static ProgressBar pbDownload;
    public static TextView pro;

}
