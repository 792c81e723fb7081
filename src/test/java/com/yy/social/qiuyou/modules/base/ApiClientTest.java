/*
 * Exercises ApiClient against the local API server and against a private HttpServer whose replies
 * each test chooses. Result records what ApiClient.ApiCallback delivers and on which thread, and
 * await idles the main looper until a code arrives. Some statuses end in a started BootActivity
 * instead of a callback, and assertBootScreenStarted reads this from the test activity's shadow.
 * send reaches ApiClient's private post by reflection so that any address can be tried, and call
 * wraps the requests that take a raw OkHttp Callback. QYApplication.token is static and shared, so
 * setUp saves it and tearDown puts it back.
 */
package com.yy.social.qiuyou.modules.base;

import static com.yy.social.qiuyou.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.yy.social.qiuyou.AppTestSupport;
import com.yy.social.qiuyou.app.QYApplication;
import com.yy.social.qiuyou.modules.base.ApiClient.ResultCode;
import com.yy.social.qiuyou.modules.v_boot.API_Auth;
import com.yy.social.qiuyou.modules.v_boot.BootActivity;
import com.yy.social.qiuyou.modules.v_main_examination.bean.API_Examination_Add;
import com.yy.social.qiuyou.modules.v_main_examination.bean.API_Examination_Fetch;
import com.yy.social.qiuyou.modules.v_main_examination.bean.API_Examination_Update;
import com.yy.social.qiuyou.modules.v_main_prediction.bean.API_Category;
import com.yy.social.qiuyou.modules.v_main_sliding_pane.bean.API_User_Info;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okio.Okio;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /** What ApiClient.ApiCallback hands back, and whether on the main thread. */
    static final class Result<T extends API_Base> implements ApiClient.ResultCallback<T> {
        /**
         * These fields are set only by onResult, and code stays null until an answer arrives,
         * which is what await polls.
         */
        T result;
        ResultCode code;
        String err;
        boolean onMain;

        @Override
        public void onResult(T result, ResultCode code, String err) {
            this.result = result;
            this.code = code;
            this.err = err;
            // This is recorded at delivery time, so a test can check that the callback was posted
            // to the main thread and not run on OkHttp's own thread.
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }

        Result<T> await() {
            // The main looper is idled while waiting, because a callback posted to the main thread
            // only runs when the looper is driven.
            assertTrue("no answer", waitUntil(() -> code != null, 10000));
            return this;
        }
    }

    private ApiClient api;
    private Activity activity;
    private String savedToken;

    @Before
    public void setUp() throws IOException {
        AppTestSupport.startServer();
        api = ApiClient.getInstance();
        // Tests overwrite the static token, so it is kept here and restored in tearDown so that
        // later tests see the earlier login.
        savedToken = QYApplication.token;
        // A bare Activity gives ApiClient a context for toasts and for starting BootActivity, and
        // its shadow records every activity started.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        QYApplication.token = savedToken;
    }

    @Test
    public void serverAnswersReachTheCallbackOrTheBootScreen() {
        Result<API_Auth> auth = new Result<>();
        api.requestAuth(activity, new API_Auth.REQ_PARAMS(null), auth);
        // Signing in with no params yields a token, and setting it globally below makes the next
        // requests carry it.
        assertEquals(ResultCode.OK, auth.await().code);
        assertNull(auth.err);
        assertTrue(auth.onMain);
        QYApplication.token = auth.result.getData().getToken();

        // a non-zero status: the server's message as toast and errInfo
        Result<API_Category> category = new Result<>();
        // The unknown category makes the server answer with status 404 and a message. The client
        // maps this non-zero status to TOKEN_PAST_DUE and shows the message both as errInfo and as
        // a toast.
        api.requestCategory(activity, new API_Category.REQ_PARAMS("没有的分类", "全部"), category);
        assertEquals(ResultCode.TOKEN_PAST_DUE, category.await().code);
        assertEquals("没有该分类: 没有的分类", category.err);
        assertEquals(404, category.result.getSts());
        assertEquals(category.err, ShadowToast.getTextOfLatestToast());

        // no token: the server answers 401 and the app goes back to the boot screen instead
        QYApplication.token = null;
        Result<API_User_Info> info = new Result<>();
        api.requestUserInfo(activity, info);
        assertBootScreenStarted();
        // No code appearing within 500 ms shows that the callback is not invoked on this path.
        assertFalse(waitUntil(() -> info.code != null, 500));
    }

    @Test
    public void transportFailuresAndLoginStatusesFromAnyServer() throws Exception {
        Map<String, String> seen = new ConcurrentHashMap<>();
        // Port 0 lets the system pick a free port. The handler records the token header and the
        // body of the latest request for the checks below.
        HttpServer own = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        own.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            seen.put("x-token", String.valueOf(ex.getRequestHeaders().getFirst("x-token")));
            seen.put("body", Okio.buffer(Okio.source(ex.getRequestBody())).readUtf8());
            // The path picks the reply: /notjson answers HTML, and any other path answers JSON
            // whose sts is the path without its slash, e.g. /403 gives {"sts":403}.
            String reply = path.equals("/notjson") ? "<html>busy</html>" : "{\"sts\":" + path.substring(1) + "}";
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            // Only /500 gets an HTTP error status, and every other path answers 200 so that the
            // sts in the body decides the outcome.
            ex.sendResponseHeaders(path.equals("/500") ? 500 : 200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        own.start();
        String url = "http://127.0.0.1:" + own.getAddress().getPort();
        try {
            QYApplication.token = null;
            // The token is cleared first so that the header check below covers a missing token.
            Result<API_Base> http500 = send(url + "/500").await();
            // An HTTP 500 is reported as CONNECTION_ERROR, with the status number appended to the
            // message.
            assertEquals(ResultCode.CONNECTION_ERROR, http500.code);
            assertEquals("网络连接错误:500", http500.err);
            assertEquals(http500.err, ShadowToast.getTextOfLatestToast());
            // a missing token goes out as an empty header, a missing body as {}
            assertEquals("", seen.get("x-token"));
            assertEquals("{}", seen.get("body"));

            Result<API_Base> notJson = send(url + "/notjson").await();
            assertEquals(ResultCode.RESP_PARSE_ERROR, notJson.code);
            assertEquals("数据解析错误", ShadowToast.getTextOfLatestToast());

            // A body sts of 403 or 408, though sent with HTTP 200, counts as an ended login:
            // BootActivity starts and the callback never runs.
            for (String sts : new String[]{"/403", "/408"}) {
                Result<API_Base> expired = send(url + sts);
                assertBootScreenStarted();
                assertFalse(sts, waitUntil(() -> expired.code != null, 500));
            }
        } finally {
            own.stop(0);
        }

        int closedPort;
        // Binding port 0 and then closing the socket leaves a port with no listener, so the
        // request below is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        Result<API_Base> refused = send("http://127.0.0.1:" + closedPort + "/").await();
        // A refused connection is reported as UNEXPECTED_ERROR, and its message, with a fixed
        // prefix, is also shown as a toast.
        assertEquals(ResultCode.UNEXPECTED_ERROR, refused.code);
        assertTrue(refused.err, refused.err.startsWith("网络状态异常:"));
        assertEquals(refused.err, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void entryFormIsAddedReadAndChanged() throws Exception {
        Result<API_Auth> auth = new Result<>();
        api.requestAuth(activity, new API_Auth.REQ_PARAMS(null), auth);
        QYApplication.token = auth.await().result.getData().getToken();
        // Before any form is added, the server returns no data for the fresh token.
        assertNull(call(api::getEntryForm, API_Examination_Fetch.class).getData());

        // Gson's fromJson(String) and JsonParser both parse leniently, which lets the field list
        // use single quotes inside a Java string.
        String fields = "{'tel':'13800000001','name':'张三','ident_no':'110101199001011234','sex':'男',"
                + "'birthday':'1990-01-01','education':'本科','recipient_name':'张三','recipient_addr':'北京市东城区1号',"
                + "'recipient_tel':'13800000002'}";
        API_Examination_Add.REQ_PARAMS form = api.getGson().fromJson(fields, API_Examination_Add.REQ_PARAMS.class);
        API_Examination_Add added = call(c -> api.addEntryForm(form, c), API_Examination_Add.class);
        assertEquals(added.getMsg(), 0, added.getSts());
        // The add reply carries the new form number as a string in data, and it is compared with
        // the update reply below.
        long formNo = Long.parseLong(added.getData());

        // fields left unset go out as null and keep their values
        API_Examination_Update.REQ_PARAMS change = new API_Examination_Update.REQ_PARAMS();
        change.setName("李四");
        change.setRecipient_addr("上海市黄浦区2号");
        API_Examination_Update updated = call(c -> api.updateEntryForm(change, c), API_Examination_Update.class);
        assertEquals(updated.getMsg(), 0, updated.getSts());
        assertEquals(String.valueOf(formNo), updated.getData());

        API_Examination_Fetch.Data data = call(api::getEntryForm, API_Examination_Fetch.class).getData();
        // The fetched form is turned back into a JSON tree so that it can be compared field by
        // field with the input.
        JsonObject saved = api.getGson().toJsonTree(data).getAsJsonObject();
        // form_no is checked and removed, and ispay and state, which the test never sent, are
        // dropped before the comparison.
        assertEquals(formNo, saved.remove("form_no").getAsLong());
        saved.remove("ispay");
        saved.remove("state");
        JsonObject expected = JsonParser.parseString(fields).getAsJsonObject();
        // The expected form is the original fields with the two changed values applied.
        expected.addProperty("name", "李四");
        expected.addProperty("recipient_addr", "上海市黄浦区2号");
        assertEquals(expected, saved);
    }

    private void assertBootScreenStarted() {
        Intent[] next = new Intent[1];
        // Polls the test activity's shadow for up to 10 s, and the first started intent must be
        // for BootActivity.
        assertTrue(waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 10000));
        assertEquals(BootActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /** Sends through ApiClient's own request builder (post) to any address, answered by its ApiCallback. */
    private Result<API_Base> send(String url) throws Exception {
        Result<API_Base> result = new Result<>();
        // post is private and static, hence the lookup by signature, setAccessible and invoke with
        // a null target.
        Method post = ApiClient.class.getDeclaredMethod("post", String.class, String.class, Callback.class);
        post.setAccessible(true);
        // The null body is what the transport test sees arrive as {}. api.new is needed because
        // ApiCallback is an inner class bound to an ApiClient.
        post.invoke(null, url, null, api.new ApiCallback<>(activity, result, API_Base.class));
        return result;
    }

    /** Runs one of the raw-callback calls and parses its reply with the app's Gson. */
    private <T> T call(Function<Callback, Call> request, Class<T> type) throws Exception {
        CompletableFuture<String> body = new CompletableFuture<>();
        // OkHttp calls back on its own thread, so a CompletableFuture hands the body to the test
        // thread without any looper.
        request.apply(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                body.completeExceptionally(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                body.complete(response.body().string());
            }
        });
        // get waits at most 10 s, and a failure passed to onFailure is rethrown wrapped in an
        // ExecutionException.
        return api.getGson().fromJson(body.get(10, TimeUnit.SECONDS), type);
    }
}
