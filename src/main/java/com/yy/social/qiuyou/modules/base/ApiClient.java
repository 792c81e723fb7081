/*
 * Sends JSON POST requests to the API server and turns each reply into a typed API_Base subclass
 * that is handed back on the UI thread. Every request method serializes its parameters with the
 * shared Gson and passes the URL and body to post(). post() adds the stored token header, enqueues
 * the call on the single OkHttpClient and returns the Call so the caller can cancel it. Replies go
 * to an ApiCallback, which checks the HTTP status, parses the body, branches on the sts field and
 * reports a ResultCode. Methods that take a plain OkHttp Callback skip this step, so their callers
 * get the raw response.
 */
package com.yy.social.qiuyou.modules.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import common.base.app.core.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import com.yy.social.qiuyou.app.QYApplication;
import com.yy.social.qiuyou.modules.v_boot.API_Auth;
import com.yy.social.qiuyou.modules.v_boot.BootActivity;
import com.yy.social.qiuyou.modules.v_main_examination.bean.API_Examination_Add;
import com.yy.social.qiuyou.modules.v_main_examination.bean.API_Examination_Update;
import com.yy.social.qiuyou.modules.v_main_homepage.bean.API_News;
import com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchDetail;
import com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchHotNews;
import com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchResult;
import com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchSchedule;
import com.yy.social.qiuyou.modules.v_main_prediction.bean.API_Category;
import com.yy.social.qiuyou.modules.v_main_prediction.bean.API_Schedule;
import com.yy.social.qiuyou.modules.v_main_prediction.bean.API_Video;
import com.yy.social.qiuyou.modules.v_main_sliding_pane.bean.API_RequestVerification;
import com.yy.social.qiuyou.modules.v_main_sliding_pane.bean.API_RequestVerifyCode;
import com.yy.social.qiuyou.modules.v_main_sliding_pane.bean.API_User_Info;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * API对接的HTTP客户端，
 * 返回的JSON数据解析成定义好的数据结构。
 */

public class ApiClient {

	// 接口地址前缀
	private static final String HOST = System.getProperty("qiuyou.api.host", "https://gw.sportsapp.example/api/v1");
		
	// JSON格式类型
	private final static MediaType mediaTypeJson = MediaType.parse("application/json; charset=utf-8");
	
	// 联网客户端
	private OkHttpClient httpClient;
	
	/**
	 * Shared converter: it builds every request body and parses every reply handled by
	 * ApiCallback.
	 */
	private Gson gson;
	
	 /**
     * 获取单例实例
     */
    public static ApiClient getInstance() {
        // The holder class is initialized on the first call, so the single instance is created
        // lazily, and the JVM's class initialization makes that creation thread-safe.
        return SingletonHolder.instance;
    }

    /**
     * 装载单例使用的持有者类
     */
    private static class SingletonHolder {
        /**
         * The only instance; the constructor is private, so every caller, including the static
         * post(), shares one client and one Gson.
         */
        private static final ApiClient instance = new ApiClient();
    }
    
    /**
     * 获取客户端
     * @return 客户端
     */
    private OkHttpClient getClient() {
        // Private so that the static post() can reach the instance's client through getInstance().
        return httpClient;
    }
    
    /**
     * 构造函数
     */
    private ApiClient() {
        // The converter is configured before the HTTP client, and both are created once for the
        // whole app.
        GsonBuilder gsonBuilder = new GsonBuilder();

        // Date fields are written and read in this pattern, for example a Date becomes a string
        // such as "2020-01-31 18:05:00".
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");

        // Null fields are written as JSON null instead of being left out, so a REQ_PARAMS with an
        // unset field sends {"field":null}.
        gsonBuilder.serializeNulls();

        gson = gsonBuilder.create();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // A connection that takes longer than 10 seconds, or a read that waits over 20 seconds,
        // ends in onFailure with UNEXPECTED_ERROR.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);

        httpClient = builder.build();
    }

    /**
     * 获取JSON转换器
     * @return 转换器
     */
    public Gson getGson(){
        return gson;
    }

    /**
     * Receives either the parsed result with OK, or null or the parsed result together with an
     * error code and message; it always runs on the UI thread of the calling activity.
     */
    public interface ResultCallback<T extends API_Base>
    {
        void onResult(T result, ResultCode code, String errInfo);
    }
    
    /**
     * 创建回调处理函数
     */
    public class ApiCallback<T extends API_Base> implements Callback {
    	
    	/**
    	 * Both references are weak, so a pending request does not keep a finished activity alive;
    	 * if it has been collected, the toast and callback are dropped.
    	 */
    	private WeakReference<Context> contextRef;
        private WeakReference<Activity> activityRef;
        private ResultCallback<T> callback;
        /**
         * Target class that Gson parses the reply body into.
         */
        private Class<T> type;

        /**
         * 构造函数
         * @param context 调用该接口的上下文
         * @param callback 返回结果的回调
         */
        ApiCallback(Context context, ResultCallback<T> callback, Class<T> type){
            this.contextRef = new WeakReference<>(context);
            // The same context is also stored as an Activity, because results are posted through
            // Activity.runOnUiThread.
            this.activityRef = new WeakReference<>((Activity)context);
            this.callback = callback;
            this.type = type;
        }

        /**
         * 显示警告提示
         * @param msg 提示文本
         */
        private void showToast(final String msg){
            // OkHttp calls back on a worker thread, so the toast is posted to the activity's UI
            // thread.
            final Activity activity = activityRef.get();
            if(activity != null){
                activity.runOnUiThread(() -> ToastUtil.show(activity, msg));
            }
        }

        /**
         * 通过回调通告处理结果
         * @param resp 返回结构
         * @param code 返回代码
         * @param msg 返回信息
         */
        private void notifyResult(final T resp, final ResultCode code, final String msg){
            // If the activity is gone the result is dropped and the callback never runs.
            final Activity activity = activityRef.get();
            if(activity != null){
                activity.runOnUiThread(() -> callback.onResult(resp, code, msg));
            }
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // Network failures and timeouts show a toast and report UNEXPECTED_ERROR with a null
            // result.
            String errMsg = "网络状态异常:" + e.getMessage();
            showToast(errMsg);
            notifyResult(null, ResultCode.UNEXPECTED_ERROR, errMsg);
        }

        @Override
        public void onResponse(Call call, Response response)  {
            // A non-2xx HTTP status, for example 500, becomes CONNECTION_ERROR and the body is
            // closed unread.
            if(!response.isSuccessful()){
                // The status code is read after close(); only the body becomes unusable.
                response.close();
                String errMsg = "网络连接错误:" + response.code();
                showToast(errMsg);
                notifyResult(null, ResultCode.CONNECTION_ERROR, errMsg);
            }else{
                // A response without a body is reported as RESP_NONE.
                if(response.body() == null){
                    String errMsg = "服务返回数据为空";
                    showToast(errMsg);
                    notifyResult(null, ResultCode.RESP_NONE, errMsg);
                }else{
                    // Starts as an empty string so the catch block can log whatever was read, even
                    // if reading the body itself failed.
                    String responseBody = "";
                    try{
                        responseBody = response.body().string();
                        // If the body is empty, Gson returns null and the getSts() call below
                        // throws; the catch turns that into RESP_PARSE_ERROR.
                        T res = gson.fromJson(responseBody, type);
                        // sts 0 means success. 401, 403 and 408 open BootActivity and do not call
                        // the result callback. Any other value shows the server's msg and reports
                        // TOKEN_PAST_DUE together with the parsed result.
                        if (res.getSts() == 0) {
                            notifyResult(res, ResultCode.OK, null);
                        } else if (res.getSts() == 401 || res.getSts() == 403 || res.getSts() == 408) {
                            // 登录失效，返回启动页
                            contextRef.get().startActivity(new Intent(contextRef.get().getApplicationContext() , BootActivity.class));
                        } else {
                            // For example, sts 500 with msg "参数错误" shows that text and passes the
                            // parsed object along with it.
                            showToast(res.getMsg());
                            notifyResult(res,ResultCode.TOKEN_PAST_DUE,res.getMsg());
                        }
                    }
                    catch(Exception e){
                        // Reading, parsing and the sts branches all run inside this try, so any
                        // exception from them ends up here and is logged together with the raw
                        // body.
                        String errMsg = "数据解析错误";
                        showToast(errMsg);
                        com.orhanobut.logger.Logger.e(e.toString());
                        com.orhanobut.logger.Logger.d("Response Content: " + responseBody);
                        notifyResult(null, ResultCode.RESP_PARSE_ERROR, errMsg);

                    }
                }
            }
        }
    }

    /**
     * 结果码
     */
    public enum ResultCode {
        /**
         * OK is reported only when sts is 0; every other value names the stage at which the
         * request failed.
         */
        OK,
        UNEXPECTED_ERROR,
        CONNECTION_ERROR,
        RESP_PARSE_ERROR,
        RESP_NONE,
        TOKEN_PAST_DUE
    }


    //------------------------------------------------------------------
    // POST 请求封装实现

    private static Call post(String uri, String jsonBody, Callback  callback) {

        Request.Builder builder = new Request.Builder();
        builder.url(uri);

        // A missing token is sent as an empty x-token header, so the header is always present.
        String token =   QYApplication.token;
        if (token==null){
            token="";
        }
        builder.addHeader("x-token",token);//传递 Token
        // Requests without parameters still send an empty JSON object as the body.
        if(jsonBody == null){
            jsonBody = "{}";
        }
        builder.post(RequestBody.create(mediaTypeJson, jsonBody));
        Request request = builder.build();
        // post() is static, so it reaches the shared client through the singleton.
        Call call = getInstance().getClient().newCall(request);
        // Asynchronous: post() returns at once, and the callback runs later on an OkHttp thread.
        call.enqueue(callback);
        return call;
    }
    
    //------------------------------------------------------------------
    // API_Auth 请求

    public void requestAuth(Context context,
        API_Auth.REQ_PARAMS params,
        ResultCallback<API_Auth> callback)
    {
        // params must not be null, because its runtime class is read for serialization. Unlike
        // most request methods, this one returns nothing, so the call cannot be cancelled.
        post(HOST + "/auth",
                gson.toJson(params, params.getClass()),
                new ApiCallback(context, callback, API_Auth.class));
    }
    
    //------------------------------------------------------------------
    // API_News 请求

    /**
     * @param context 调用上下文
     * @param params 请求参数
     * @param callback 回调
     */
    public void requestNews(Context context,
                              API_News.REQ_PARAMS params,
                              ResultCallback<API_News> callback){
        // Sends the news parameters to /news; the reply arrives as API_News through the callback.
        post(HOST + "/news",
                gson.toJson(params, params.getClass()),
                new ApiCallback(context, callback, API_News.class));
    }

    //------------------------------------------------------------------
    // API_Category 请求

    public void requestCategory(Context context,
                              API_Category.REQ_PARAMS params,
                              ResultCallback<API_Category> callback) {
        post(HOST + "/category",
                gson.toJson(params, params.getClass()),
                new ApiCallback(context, callback, API_Category.class));
    }

    //------------------------------------------------------------------
    //API_Schedule 请求
    public Call requestSchedule(Context context,
                                            API_Schedule.REQ_PARAMS params,
                                             ResultCallback<API_Schedule> callback) {
        // The returned Call can be cancelled, for example when the screen that asked for the
        // schedule closes.
        return post(HOST + "/schedule",
                gson.toJson(params, params.getClass()),
                new ApiCallback(context, callback, API_Schedule.class));
    }

    //------------------------------------------------------------------
    //API_Video 请求
    public Call requestVideo(Context context,
                                         API_Video.REQ_PARAMS params,
                                         ResultCallback<API_Video> callback) {
        return post(HOST + "/video",
                gson.toJson(params, params.getClass()),
                new ApiCallback(context, callback, API_Video.class));
    }

    //------------------------------------------------------------------
    //获取用户信息 请求
    public Call requestUserInfo(Context context,
                                            ResultCallback<API_User_Info> callback) {
        // Takes no parameters; post() replaces the null body with "{}".
        return post(HOST + "/user/info",
                null,
                new ApiCallback(context, callback, API_User_Info.class));
    }

    //------------------------------------------------------------------
    //API_MatchHotNews 请求
    public Call requestMatchHotNews(Context context,
                                         API_MatchHotNews.REQ_PARAMS params,
                                         ResultCallback<API_MatchHotNews> callback) {
        return post(HOST + "/game/in",
                gson.toJson(params, params.getClass()),
                new ApiCallback(context, callback, API_MatchHotNews.class));
    }

    //------------------------------------------------------------------
    //API_MatchResult 请求
    public Call requestMatchResult(Context context,
                                                 API_MatchResult.REQ_PARAMS params,
                                                 ResultCallback<API_MatchResult> callback) {
        return post(HOST + "/game/result",
                gson.toJson(params, params.getClass()),
                new ApiCallback(context, callback, API_MatchResult.class));
    }
    
    //------------------------------------------------------------------
    //API_MatchSchedule 请求
    public Call requestMatchSchedule(Context context,
                                    API_MatchSchedule.REQ_PARAMS params,
                                    ResultCallback<API_MatchSchedule> callback) {
        // Uses the typed ApiCallback<>, while the other request methods pass it as a raw type;
        // both route the reply the same way.
        return post(HOST + "/game/schedule",
                gson.toJson(params, params.getClass()),
                new ApiCallback<>(context, callback, API_MatchSchedule.class));
    }
    //------------------------------------------------------------------
    //API_MatchDetail 请求
    public Call requestMatchDetail (Context context,
                                                API_MatchDetail.REQ_PARAMS params,
                                                ResultCallback<API_MatchDetail> callback) {
        return post(HOST + "/game/detail",
                gson.toJson(params, params.getClass()),
                new ApiCallback(context, callback, API_MatchDetail.class));
    }
    //------------------------------------------------------------------
    //API_Get_Examination 请求
    public Call getEntryForm(Callback  callback){
        // The caller's plain OkHttp Callback gets the raw response, so there is no toast, no sts
        // check and no switch to the UI thread.
        return post(HOST+"/entryform/get",null,callback);
    }
    //------------------------------------------------------------------
    // API_Add_Examination  请求
    public Call addEntryForm(API_Examination_Add.REQ_PARAMS params,Callback callback){
        // The serialized parameters go out unchanged, and the reply is handled only by the
        // caller's callback.
        return post(HOST+"/entryform/add",gson.toJson(params, params.getClass()),callback);
    }

    //------------------------------------------------------------------
    // update_Examination  请求
    public Call updateEntryForm(API_Examination_Update.REQ_PARAMS params,Callback callback){
        return post(HOST+"/entryform/set",gson.toJson(params, params.getClass()),callback);
    }
    //------------------------------------------------------------------
    // VerifyCode请求
    public Call requestVerifyCode(API_RequestVerifyCode.REQ_PARAMS params,Callback callback){
        return post(HOST+ "/user/verifycode",gson.toJson(params, params.getClass()),callback);
    }
    //-----------------------------------------------------------------
    //Request_Verification 请求
    public Call requestVerification(API_RequestVerification.REQ_PARAMS params,Callback callback){
        // Like requestVerifyCode, this sends the parameters to a /user endpoint and leaves parsing
        // to the caller.
        return post(HOST+ "/user/real",gson.toJson(params, params.getClass()),callback);
    }

}
