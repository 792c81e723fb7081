/*
 * Collects a real name, ID card number, phone number and SMS code, and submits them for real-name
 * verification. Tapping the get-code view starts a one-second Timer running CountdownTask and
 * sends a code request; VerifyCodeCallback stops that timer if the request fails. The countdown,
 * timer and submitCall fields are package-visible so those helper classes can read and reset them.
 * Submitting checks the inputs in a fixed order and keeps at most one verification request in
 * flight, with VerificationCallback clearing submitCall when the request ends.
 */
package com.yy.social.qiuyou.modules.v_main_sliding_pane;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import okhttp3.Call;

import com.yy.social.kit.base.ImmersionActivity;
import com.yy.social.qiuyou.modules.base.ApiClient;
import com.yy.social.qiuyou.modules.v_main_sliding_pane.bean.API_RequestVerification;
import com.yy.social.qiuyou.modules.v_main_sliding_pane.bean.API_RequestVerifyCode;
import com.yy.social.qiuyou.plus.R;

import common.base.app.core.util.ToastUtil;

import java.util.Timer;

import per.goweii.actionbarex.common.ActionBarCommon;

public class VerificationActivity extends ImmersionActivity {

    @BindView(R.id.action_bar_ex)
    ActionBarCommon mActionBarEx;

    @BindView(R.id.real_name)
    EditText mRealName;

    @BindView(R.id.phone_number)
    TextView mPhoneNumber;

    @BindView(R.id.id_card_no)
    TextView mIdCardNo;

    @BindView(R.id.verify_code)
    EditText mVerifyCode;

    @BindView(R.id.get_code)
    TextView mGetCode;

    @BindView(R.id.submit)
    Button mSubmit;

    /**
     * Seconds left before another code can be requested; reset to 60 on each accepted send and
     * decremented by CountdownTask on the UI thread.
     */
    int countdown = 60;
    /**
     * Wall-clock time in milliseconds of the last accepted code request; the initial 0 lets the
     * first tap through.
     */
    private long lastSendTime = 0;
    //倒计时
    Timer timer = null;

    //当前进行中的实名认证请求
    Call submitCall = null;

    public VerificationActivity() { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_verification);
        mActionBarEx.setOnLeftIconClickListener((v) -> {
            finish();
        });
        mGetCode.setOnClickListener((v) -> {
            long nowTime = System.currentTimeMillis();
            // Taps within 60000 ms of the last accepted send are ignored without a message; for
            // example, a tap 59 s later does nothing, while one 61 s later proceeds.
            if((nowTime - lastSendTime) > 60000){
                String phoneNumber = mPhoneNumber.getText().toString().trim();
                if(phoneNumber.isEmpty()){
                    ToastUtil.show(this, "请先输入手机号码");
                }else{
                    // Only the length is checked, exactly 11 characters after trimming; the
                    // characters themselves are not checked.
                    if(phoneNumber.length()!=11){
                        ToastUtil.show(this, "手机号码不合法");
                    }else{
                        lastSendTime = nowTime;
                        countdown = 60;
                        // With a delay of 0 the first tick runs at once, so the label goes from 60
                        // straight to 59 and then drops by one each second.
                        timer = new Timer();
                        timer.schedule(new CountdownTask(this), 0, 1000);
                        ApiClient.getInstance().requestVerifyCode(new API_RequestVerifyCode.REQ_PARAMS(phoneNumber), new VerifyCodeCallback(this));
                    }
                }
            }
        });
        mSubmit.setOnClickListener((v) -> {
            String realName = mRealName.getText().toString().trim();
            if(realName.isEmpty()){
                ToastUtil.show(this, "真实姓名不能为空");
                return;
            }
            String idCardNo = mIdCardNo.getText().toString().trim();
            if(idCardNo.isEmpty()){
                ToastUtil.show(this, "身份证号码不能为空");
                return;
            }
            String verifyCode = mVerifyCode.getText().toString().trim();
            if(verifyCode.isEmpty()){
                ToastUtil.show(this, "短信验证码不能为空");
                return;
            }
            String phoneNumber = mPhoneNumber.getText().toString().trim();
            if(phoneNumber.isEmpty()){
                ToastUtil.show(this, "手机号码不能为空");
                return;
            }
            if(phoneNumber.length()!=11){
                ToastUtil.show(this, "手机号码不合法");
                return;
            }
            // A non-null submitCall means a request is in flight, so further taps are dropped
            // until VerificationCallback sets it back to null.
            if(submitCall==null){
                API_RequestVerification.REQ_PARAMS req_params = new API_RequestVerification.REQ_PARAMS(phoneNumber, realName, verifyCode, idCardNo);
                submitCall = ApiClient.getInstance().requestVerification(req_params, new VerificationCallback(this));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps CountdownTask from updating the label after the screen is
        // destroyed.
        if(timer!=null){
            timer.cancel();
            timer = null;
        }
    }
}
