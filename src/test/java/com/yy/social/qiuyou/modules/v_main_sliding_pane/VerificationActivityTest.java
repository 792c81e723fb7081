package com.yy.social.qiuyou.modules.v_main_sliding_pane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yy.social.qiuyou.AppTestSupport;
import com.yy.social.qiuyou.modules.v_main.MainActivity;
import com.yy.social.qiuyou.modules.v_main.MainActivityTest;
import com.yy.social.qiuyou.plus.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class VerificationActivityTest {

    private static final String TEL = "13800138000";

    /** The server's console: the SMS with the code is printed there. */
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private PrintStream out;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        MainActivityTest.enableButterKnifeClicks();
        out = System.out;
        System.setOut(new PrintStream(new TeeStream(out, console), true, "UTF-8"));
    }

    @After
    public void tearDown() {
        System.setOut(out);
    }

    /** The sidebar opens verification; bad input is refused, the code counts down, success shows verified. */
    @Test
    public void verifyingWithTheTextedCodeMarksTheUserVerified() throws Exception {
        ActivityController<MainActivity> main = AppTestSupport.launchMainController();
        TextView state = main.get().findViewById(R.id.sidebar_verification);
        assertTrue(AppTestSupport.waitUntil(() -> state.getText().toString().equals("实名认证: 未实名"), 10000));
        MainActivityTest.tap(main.get().findViewById(R.id.sidebar_menu_2));
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        ActivityController<VerificationActivity> controller = Robolectric.buildActivity(VerificationActivity.class, open).setup();
        VerificationActivity v = controller.get();

        // getting a code
        v.mGetCode.performClick();
        assertToast("请先输入手机号码");
        v.mPhoneNumber.setText(TEL.substring(1));
        v.mGetCode.performClick();
        assertToast("手机号码不合法");
        assertEquals("获取验证码", v.mGetCode.getText().toString());
        v.mPhoneNumber.setText(TEL);
        v.mGetCode.performClick();
        assertTrue(AppTestSupport.waitUntil(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        Pattern counting = Pattern.compile("重新获取\\((\\d+)\\)");
        assertTrue("counts down", AppTestSupport.waitUntil(() -> {
            Matcher m = counting.matcher(v.mGetCode.getText());
            return m.matches() && Integer.parseInt(m.group(1)) < 59;
        }, 10000));
        String code = textedCode();
        v.mGetCode.performClick(); // within 60 s: must send nothing, or the code above would be replaced

        // submitting: every field is checked in turn, then the server checks the code
        submit(v, "", "", "", "", "真实姓名不能为空");
        submit(v, "张三", "", "", "", "身份证号码不能为空");
        submit(v, "张三", "11010519491231002X", "", "", "短信验证码不能为空");
        submit(v, "张三", "11010519491231002X", code, "", "手机号码不能为空");
        submit(v, "张三", "11010519491231002X", code, TEL.substring(1), "手机号码不合法");
        String wrong = code.equals("000000") ? "000001" : "000000";
        submit(v, "张三", "11010519491231002X", wrong, TEL, null);
        assertTrue(AppTestSupport.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(v.isFinishing());
        submit(v, "张三", "11010519491231002X", code, TEL, null);
        assertTrue(AppTestSupport.waitUntil(v::isFinishing, 10000));
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();

        // back on the main screen: onStart fetches the user again
        main.pause().stop().restart().resume();
        assertTrue(AppTestSupport.waitUntil(() -> state.getText().toString().equals("实名认证: 已实名"), 10000));
        assertEquals(View.INVISIBLE, main.get().findViewById(R.id.sidebar_verification_arrow).getVisibility());
        MainActivityTest.tap(main.get().findViewById(R.id.sidebar_menu_2));
        assertToast("已经实名认证");
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    /** An error page or an empty body from the server shows a server error and keeps the screen open. */
    @Test
    public void unreadableRepliesShowAServerError() throws Exception {
        VerificationActivity v = Robolectric.buildActivity(VerificationActivity.class).setup().get();
        new VerifyCodeCallback(v).onResponse(null, reply("<html>502 Bad Gateway</html>"));
        assertToast("服务器内部错误");
        new VerifyCodeCallback(v).onResponse(null, reply(""));
        assertToast("服务器内部错误");
        new VerificationCallback(v).onResponse(null, reply(""));
        assertToast("服务器内部错误");
        assertFalse(v.isFinishing());
    }

    private static Response reply(String body) {
        return new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("text/html"), body)).build();
    }

    private static void submit(VerificationActivity v, String name, String idNo, String code, String tel, String toast) {
        v.mRealName.setText(name);
        v.mIdCardNo.setText(idNo);
        v.mVerifyCode.setText(code);
        v.mPhoneNumber.setText(tel);
        ShadowToast.reset();
        v.mSubmit.performClick();
        if (toast != null) {
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
        }
    }

    private static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
    }

    private String textedCode() {
        Pattern sms = Pattern.compile("\\[SMS] to " + TEL + ": 您的验证码是 (\\d{6})");
        Matcher[] m = new Matcher[1];
        assertTrue(AppTestSupport.waitUntil(() -> (m[0] = sms.matcher(console.toString(StandardCharsets.UTF_8))).find(), 10000));
        return m[0].group(1);
    }

    /** Writes to the real console and keeps a copy. */
    private static final class TeeStream extends java.io.OutputStream {
        private final java.io.OutputStream console;
        private final ByteArrayOutputStream copy;

        TeeStream(java.io.OutputStream console, ByteArrayOutputStream copy) {
            this.console = console;
            this.copy = copy;
        }

        @Override
        public synchronized void write(int c) throws java.io.IOException {
            console.write(c);
            copy.write(c);
        }

        @Override
        public synchronized void write(byte[] buf, int off, int len) throws java.io.IOException {
            console.write(buf, off, len);
            copy.write(buf, off, len);
        }
    }
}
