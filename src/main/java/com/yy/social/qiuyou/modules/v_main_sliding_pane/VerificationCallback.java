/*
 * Handles the result of the real-name verification request sent by VerificationActivity. Both
 * outcomes first clear the activity's submitCall so another submit can go through. Toasts are
 * posted with runOnUiThread because the callback may run off the UI thread, and a reply with sts 0
 * also closes the screen.
 */
package com.yy.social.qiuyou.modules.v_main_sliding_pane;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.yy.social.qiuyou.modules.v_main_sliding_pane.bean.API_RequestVerification;

import common.base.app.core.util.ToastUtil;

import java.io.IOException;
import java.net.SocketTimeoutException;

class VerificationCallback implements Callback {

    final VerificationActivity activity;

    VerificationCallback(VerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Cleared first so the submit button works again after a failed call.
        activity.submitCall = null;
        // Only timeouts print a stack trace; every failure shows the exception message in a toast.
        if(e instanceof SocketTimeoutException){
            e.printStackTrace();
        }
        activity.runOnUiThread(() -> ToastUtil.show(activity, "网络状态异常:" + e.getMessage()));
    }

    @Override
    public void onResponse(Call call, Response response) {
        activity.submitCall = null;
        try {
            // A null body gives no toast and leaves the screen open.
            if (response.body() != null) {
                // The body is read once; a malformed or empty payload falls to the
                // JsonSyntaxException branch.
                API_RequestVerification baseBean = new Gson().fromJson(response.body().string(), API_RequestVerification.class);
                // Gson returns null for empty input; throwing here sends that case to the same
                // server-error toast as malformed JSON.
                if (baseBean == null) throw new JsonSyntaxException("empty body");
                activity.runOnUiThread(() -> {
                    ToastUtil.show(activity, baseBean.getMsg());
                    // sts 0 counts as success: the server's message is shown and the activity
                    // finishes; any other value keeps the form open with that message.
                    if(baseBean.getSts()==0){
                        activity.finish();
                    }
                });
            }
        } catch(JsonSyntaxException e){
            activity.runOnUiThread(() -> {
                ToastUtil.show(activity, "服务器内部错误");
            });
        } catch (IOException e) {
            // This IOException comes from reading the body and gets the same toast as a failed
            // call.
            e.printStackTrace();
            activity.runOnUiThread(() -> ToastUtil.show(activity, "网络状态异常:" + e.getMessage()));
        }
    }
}
