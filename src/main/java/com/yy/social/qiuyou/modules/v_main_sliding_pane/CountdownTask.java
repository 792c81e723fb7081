/*
 * Drives the resend countdown on the verification screen. Each timer tick posts to the UI thread
 * and decrements the activity's countdown. It then shows the seconds left, or at zero cancels and
 * drops the timer and restores the get-code label.
 */
package com.yy.social.qiuyou.modules.v_main_sliding_pane;

import java.util.Locale;
import java.util.TimerTask;

class CountdownTask extends TimerTask {

    final VerificationActivity activity;

    CountdownTask(VerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(()->{
            activity.countdown--;
            if(activity.countdown <= 0){
                activity.timer.cancel();
                activity.timer = null;
                activity.mGetCode.setText("获取验证码");
            }else{
                activity.mGetCode.setText(String.format(Locale.CHINA, "重新获取(%d)", activity.countdown));
            }
        });
    }
}
