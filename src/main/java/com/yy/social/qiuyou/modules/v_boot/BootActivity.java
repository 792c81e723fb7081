/*
 * Launch activity that authenticates this device. It sends the ANDROID_ID to
 * ApiClient.requestAuth. On an OK result code it stores the returned token in QYApplication.token,
 * opens MainActivity and finishes itself.
 */
package com.yy.social.qiuyou.modules.v_boot;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.yy.social.qiuyou.app.QYApplication;
import com.yy.social.qiuyou.modules.base.ApiClient;
import com.yy.social.qiuyou.modules.v_main.MainActivity;
import com.yy.social.qiuyou.plus.R;

/**
 * <p>
 *     启动页: 向 /auth 认证取得 token, 然后打开主页.
 * </p>
 * 登录失效时 ApiClient 也会回到这里重新认证.
 */
public class BootActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boot);

        String device = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        ApiClient.getInstance().requestAuth(this, new API_Auth.REQ_PARAMS(device), (result, code, errInfo) -> {
            // Any other result code leaves this screen open, and nothing further is done here.
            if (code == ApiClient.ResultCode.OK) {
                // The token is stored before MainActivity starts, so requests made from the main
                // page can carry it.
                QYApplication.token = result.getData().getToken();
                // 新任务中打开主页, 登录失效回到这里时不会留下旧的页面
                startActivity(new Intent(this, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }
        });
    }
}
