package com.yy.social.qiuyou.modules.v_main_sliding_pane;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.yy.social.qiuyou.modules.v_main_sliding_pane.bean.API_RequestVerifyCode;

import common.base.app.core.util.ToastUtil;

import java.io.IOException;

class VerifyCodeCallback implements Callback {

    final VerificationActivity activity;

    VerifyCodeCallback(VerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Runs on the network thread, so the timer is cancelled off the UI thread before the label
        // is reset.
        if (activity.timer != null) {
            activity.timer.cancel();
            activity.timer = null;
        }
        activity.runOnUiThread(()->{
            activity.mGetCode.setText("获取验证码");
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read and parsed on the network thread; only the toast is posted to the UI.
        // A body that is not JSON, or is empty, leaves verifyCode null.
        API_RequestVerifyCode parsed = null;
        try {
            parsed = new Gson().fromJson(response.body().string(), API_RequestVerifyCode.class);
        } catch (JsonSyntaxException e) {
            // shown below as a server error
        }
        final API_RequestVerifyCode verifyCode = parsed;
        activity.runOnUiThread(()->{
            // A nonzero sts means failure, and the server's message is shown.
            if(verifyCode == null){
                ToastUtil.show(activity, "服务器内部错误");
            }else if(verifyCode.getSts() != 0){
                ToastUtil.show(activity, verifyCode.getMsg());
            }else{
                ToastUtil.show(activity, "获取验证码成功");
            }
        });
    }
}
