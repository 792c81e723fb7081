/*
 * Runs the main screen: a sliding-pane layout with a bottom navigation bar kept in step with a
 * paged view of tabs, and a side panel showing the nickname, real-name verification state and app
 * version. Choosing a bar item moves the pager and posts a TabSelectEvent over EventBus; a swipe
 * goes back through the pager listener, which selects the matching bar item. The activity is
 * registered with EventBus only between onStart and onStop, so SlidingPaneEvent posts open the
 * pane only while it is started. Each onStart asks for the user info again, and a successful reply
 * sets certificationState, which decides what the verification menu does.
 */
package com.yy.social.qiuyou.modules.v_main;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import common.base.app.core.util.ActivityStack;
import common.base.app.core.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.yy.social.qiuyou.modules.base.ApiClient;
import com.yy.social.qiuyou.modules.base.AppExtendActivity;
import com.yy.social.qiuyou.modules.independent.BrowserActivity;
import com.yy.social.qiuyou.modules.v_main_sliding_pane.SlidingPaneLayoutEx;
import com.yy.social.qiuyou.modules.v_main_sliding_pane.VerificationActivity;
import com.yy.social.qiuyou.modules.v_main_sliding_pane.bean.API_User_Info;
import com.yy.social.qiuyou.plus.R;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppExtendActivity {

    /**
     * 操作类型: 选中菜单项
     */
    public static int OP_SELECTED = 1;
    /**
     * 操作类型: 重复选中菜单项
     */
    public static int OP_RESELECTED = 2;

    @BindView(R.id.home_bottom_bar)
    BottomNavigationView mBottomNavigationBar;
    @BindView(R.id.home_layout)
    SlidingPaneLayoutEx mSlidingPaneLayoutEx;
    @BindView(R.id.sidebar_user_name)
    TextView mUserName;
    @BindView(R.id.sidebar_verification)
    TextView mVerification;
    @BindView(R.id.sidebar_verification_arrow)
    TextView mVerificationArrow;
    @BindView(R.id.app_version)
    TextView mVersion;

    private MainViewPager viewPager;

    /**
     * Stays 999 until a successful user-info reply sets it to 1 or 0; a failed request leaves the
     * last value in place.
     */
    private int certificationState = 999; // 1 已实名认证  0 未实名认证  999 尚未获取
    private String nickname;

    /**
     * Static, so it is shared by every instance of this activity and lasts as long as the process.
     */
    private static long lastBackPressTime;


    private void setupViews() {
        // This must run before the MainViewPager is built, because that constructor binds its
        // ViewPager from the activity's views.
        initLayout(R.layout.activity_home); // 带滑动面板的布局
        // The TextView's layout text is used as the format pattern, and the version string is put
        // into it.
        mVersion.setText(String.format(Locale.US, mVersion.getText().toString(), "1.0.90.4d97b0e"));
        if(viewPager == null) {
            viewPager = new MainViewPager(this, getSupportFragmentManager());
            // A swipe selects the bar item at the same index, which fires the selection listener
            // again; the pager is already on that position, so that listener only posts the event.
            viewPager.setListener(position -> {
                int id = mBottomNavigationBar.getMenu().getItem(position).getItemId();
                mBottomNavigationBar.setSelectedItemId(id);
            });
        }
        mBottomNavigationBar.inflateMenu(R.menu.bottom_bar);
        mBottomNavigationBar.setOnNavigationItemSelectedListener(item -> {
            int currentPosition = viewPager.getCurrentPosition();
            // The menu item's order is used as the pager index, so the orders in the bottom_bar
            // menu must match the adapter's fragment positions 0 to 3.
            int position = item.getOrder();
            if(position != currentPosition) {
                viewPager.setCurrentPosition(position);
            }
            EventBus.getDefault().post(new TabSelectEvent(position, OP_SELECTED)); // 使用EventBus通知到各个fragment
            return true; // 返回true表示将该项显示为选中状态
        });
        // 重复选择
        mBottomNavigationBar.setOnNavigationItemReselectedListener(item -> {
            EventBus.getDefault().post(new TabSelectEvent(item.getOrder(), OP_RESELECTED));
        });
    }

    @Override
    public void onBackPressed() {
        // Back from any tab but the first goes to tab 0 and does nothing else.
        if(viewPager.getCurrentPosition() != 0) {
            viewPager.setCurrentPosition(0);
            return;
        }
        if(isDoubleBackPress()) {
            // Finishes every activity on the stack and then ends the process.
            ActivityStack.getInstance().finishAll();
            System.exit(0);
        } else {
            Toast.makeText(this, getString(R.string.exit_tips), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    @OnClick(R.id.sidebar_menu_2)
    void onMenuOfVerification() {
        // With state 0, or any value other than 1 and 999, the verification screen opens; the
        // other two cases only show a toast.
        switch (certificationState) {
            case 1: {
                // 已实名认证
                ToastUtil.show(this, "已经实名认证");
            } break;
            case 999: {
                ToastUtil.show(this, "正在获取实名认证信息...");
            }break;
            default: startActivity(new Intent(this, VerificationActivity.class)); return;
        }
    }

    @OnClick(R.id.sidebar_menu_3)
    void onMenuOfPrivacy() {
        startActivity(new Intent(this, BrowserActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSlidingPaneEvent(SlidingPaneEvent evt) {
        // Only state 1 opens the pane; any other value is ignored.
        if(evt.getState() == 1) {
            mSlidingPaneLayoutEx.openPane();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // Runs on every start, so the panel is refreshed when returning from VerificationActivity;
        // replies other than OK leave the views and state unchanged.
        ApiClient.getInstance().requestUserInfo(this, (result, resultCode, message) -> {
            if (resultCode == ApiClient.ResultCode.OK) {
                API_User_Info.Data data = result.getData();
                this.nickname = data.getNickName();
                this.certificationState = data.isCertification() ? 1 : 0;

                mUserName.setText(String.format(Locale.CHINA, "昵称: %s", nickname));

                Drawable drawableRight = getResources().getDrawable(certificationState == 1 ? R.drawable.image_successed : R.drawable.image_failed);
                mVerification.setText(certificationState == 1 ? "实名认证: 已实名" : "实名认证: 未实名");
                mVerification.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight,null);
                // INVISIBLE hides the arrow but keeps its space, so the row layout does not shift.
                mVerificationArrow.setVisibility(certificationState == 1 ? View.INVISIBLE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    // 两次按返回键的间隔小于1500ms时返回true
    private boolean isDoubleBackPress() {
        long time = System.currentTimeMillis();
        // For example, a press at 10,000 ms stores the time and returns false; a press at 11,200
        // ms gives 1,200 < 1500 and returns true. A press at 12,000 ms instead gives 2,000, so it
        // is stored as a new first press.
        if(time - lastBackPressTime < 1500) {
            return true;
        }
        lastBackPressTime = time;
        return false;
    }


    /**
     * Posted to ask this activity to open the side pane; the state is readable only inside this
     * package.
     */
    public static class SlidingPaneEvent {
        private int state;

        public SlidingPaneEvent(int state) {
            this.state = state;
        }

        int getState() {
            return state;
        }
    }

    /**
     * Carries the selected tab's index and whether it was a new selection or a repeat (OP_SELECTED
     * or OP_RESELECTED).
     */
    public static class TabSelectEvent {
        private int position;
        private int operation; // 选择或重复选择

        public TabSelectEvent(int position, int operation) {
            this.position = position;
            this.operation = operation;
        }

        public int getPosition() {
            return position;
        }

        public int getOperation() {
            return operation;
        }
    }
}
