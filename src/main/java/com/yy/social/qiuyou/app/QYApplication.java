/*
 * Application subclass that sets up process-wide state at startup. attachBaseContext stores the
 * Application in GlobalContext and installs MultiDex. onCreate then derives the debug flag, reads
 * first-use state, and initializes data stores, logging and the third-party SDKs. The static
 * fields are flags that any code in the process can read.
 */
package com.yy.social.qiuyou.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.multidex.MultiDex;

import common.base.app.data.store.AppDataManager;
import common.base.app.data.store.AppPrefs;
import common.util.log.LogUtil;

import com.tencent.bugly.Bugly;
import com.tencent.smtt.sdk.QbSdk;
import com.vondear.rxtool.RxTool;
import com.belvira.android.adcube.common.AdCube;
import com.belvira.android.adcube.common.SdkConfig;
import com.yy.social.kit.base.NucleusApplication;
import com.yy.social.qiuyou.modules.v_main_match.room.FavouriteMatchDataBase;

import java.io.Serializable;

public class QYApplication extends NucleusApplication implements Serializable {
    public static String token;
    /**
     * is debug mode
     */

    public static boolean isDebugMode = false;

    /**
     * is first use the application
     */
    public static  boolean isFirstUse = true;

    /**
     * is click back event
     */
    public static boolean mIsPressedBackBtn;
    public static boolean mIsAutoLoginFail;
    public static final String APP_NAME="qiuyou";



    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The holder wraps this Application rather than base, so GlobalContext.getContext returns
        // the application object; it runs after super so the base context is already attached.
        GlobalContext.setHolder(new ContextHolder(this));
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // True only when FLAG_DEBUGGABLE is set in the application flags; it is computed first
        // because Bugly.init and LogUtil.setLevel below read it.
        isDebugMode = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        //初始化app信息
        isFirstUse = AppPrefs.isFirstUse(this);
        AppDataManager.getInstance().init();
        // The returned value is discarded, so the call is made only for the setup getInstance
        // performs with the application context.
        FavouriteMatchDataBase.getInstance(getApplicationContext());
        Bugly.init(this, "YOUR_BUGLY_APP_ID", isDebugMode);
        LogUtil.setLevel(isDebugMode ? Log.DEBUG : Log.INFO);
        RxTool.init(this);
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                LogUtil.log("onViewInitFinished: "+b);
            }

            @Override
            public void onCoreInitFinished() {

            }
        });
        AdCube.initSdk(this, new SdkConfig.Builder("YOUR_ADCUBE_APP_ID", "YOUR_ADCUBE_APP_KEY").build(),
                () -> Log.d("APP","AdCube初始化成功"));
    }



}
