/*
 * Plays match videos in an embedded web view above a paged video list held in a pull-to-refresh
 * wrapper. initView sizes pages from the measured layout height and wires refresh, load-more and
 * reload to loadPage, whose callback fills the adapter and, after a refresh, autoplays the first
 * item. Tapping an item loads its tagged URL into the web view. The shared page field is advanced
 * by load-more and rolled back when a load-more request fails; contextRef is set in onAttach and
 * must exist before initView.
 */
package com.yy.social.qiuyou.modules.v_main_prediction;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yy.social.kit.base.BaseFragment;
import com.yy.social.kit.widget.X5WebView;
import com.yy.social.qiuyou.modules.base.ApiClient;
import com.yy.social.qiuyou.modules.v_main_prediction.adapter.VideoAdapter;
import com.yy.social.qiuyou.modules.v_main_prediction.bean.API_Video;
import com.yy.social.qiuyou.modules.widget.SmartRefreshLayoutWrapper;
import com.yy.social.qiuyou.plus.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchVideoFragment extends BaseFragment {

    @BindView(R.id.match_video_container)
    X5WebView mWebView;
    @BindView(R.id.match_video_list_view)
    SmartRefreshLayoutWrapper mSmartListViewWrapper;
    private WeakReference<Context> contextRef;

    private VideoAdapter adapter;
    private int page = 1;
    /**
     * Default until the posted size calculation in initView runs; requests sent before then ask
     * for 8 items.
     */
    private int pageSize = 8;

    public static MatchVideoFragment newInstance(int position) {
        final MatchVideoFragment videoFragment = new MatchVideoFragment();
        final Bundle args = new Bundle();
        args.putInt("position", position);
        videoFragment.setArguments(args);
        return videoFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_match_video;
    }

    @Override
    protected void initView(View rootView) {
        // Posted so the height is read after layout; a page holds two cards per row, e.g. a 1000
        // px view with 336 px cards gives 1000 / 336 + 1 = 3.97, truncated to 3 rows and 6 items,
        // while a zero height falls back to 10.
        rootView.post(() -> {
            int rootViewHeight = rootView.getHeight();
            float cardHeight = getResources().getDimension(R.dimen.dp_168);
            int rowCount = (int) (rootViewHeight / cardHeight + 1.0F);
            pageSize = rootViewHeight == 0 ? 10 : 2 * rowCount;
        });
        mWebView.setBackgroundColor(Color.BLACK);
        // The adapter starts with no items; loadPage supplies them.
        adapter = new VideoAdapter(null, contextRef.get());
        adapter.setClickListener(video -> {
            // The item's tag holds the video URL; the autoplay parameter is appended and the load
            // carries the x-token header.
            final Object url = video.getTag();
            mWebView.loadUrl(url + "&autoplay=true", new VideoHeaders(MatchVideoFragment.this));
        });
        mSmartListViewWrapper.setAdapter(adapter);
        mSmartListViewWrapper.setOnRefreshListener(refresh -> {
            // Refresh always restarts from page 1, discarding the load-more position.
            page = 1;
            loadPage(1);
        });
        // Pre-increment advances the shared counter before sending, e.g. from 2 to request page 3.
        mSmartListViewWrapper.setOnLoadMoreListener(load -> loadPage(++page));
        // Reload repeats the current page without changing the counter.
        mSmartListViewWrapper.setOnReloadListener(() -> loadPage(page));
        mSmartListViewWrapper.showLoading();
    }

    @Override
    protected void loadData() {
        // Only refreshes while the web view has no URL, so once a video has been loaded later
        // calls and events do not reload the list.
        if (mWebView.getUrl() == null) {
            mSmartListViewWrapper.getLayout().autoRefresh();
        }
    }

    @Override
    public void onAttach(Context context) {
        contextRef = new WeakReference<>(getContext());
        super.onAttach(context);
        EventBus.getDefault().register(MatchVideoFragment.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Loading a blank page stops the playing video before the web view is paused.
        mWebView.loadUrl("about:blank");
        mWebView.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPredictionVPFragmentEvent(final PredictionVPFragment.PredictionEvent event) {
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    private void loadPage(int page) {
        // The page parameter shadows the field; the callback adjusts the field through
        // MatchVideoFragment.this.
        API_Video.REQ_PARAMS requestParameters = new API_Video.REQ_PARAMS(new String[]{"英雄联盟","王者荣耀"}, page, pageSize);
        ApiClient.getInstance().requestVideo(
                contextRef.get(), requestParameters,
                (video, resultCode, errInfo) -> {
                    if (resultCode == ApiClient.ResultCode.OK) {
                        ArrayList<API_Video.ITEM> items = video.getData();
                        // A null list returns before hideLoading, so the loading indicator is left
                        // as it is.
                        if (items == null) return;

                        // The wrapper's current state, not the caller, decides whether items
                        // replace the list (refreshing) or are appended (loading).
                        if (mSmartListViewWrapper.getState() == RefreshState.Refreshing) {
                            adapter.setItems(items);
                            mSmartListViewWrapper.showContent();
                            // With pageSize 6, an empty reply disables load-more, 4 items mark the
                            // end and autoplay item 0 with FirstPageHeaders, and 6 items reset
                            // load-more and autoplay with NextPageHeaders.
                            if (items.size() == 0) {
                                // there is no data to display, so hide the status of auto-loading
                                mSmartListViewWrapper.setEnableLoadMore(false);
                            } else if (items.size() < pageSize) {
                                // data display completely,  no need to auto-loading
                                mSmartListViewWrapper.setNoMoreData(true);
                                // auto-play the first video of the first page
                                mWebView.loadUrl(items.get(0).getUrl(), new FirstPageHeaders(MatchVideoFragment.this));
                            } else {
                                mSmartListViewWrapper.resetLoadMore();
                                mWebView.loadUrl(items.get(0).getUrl(), new NextPageHeaders(MatchVideoFragment.this));
                            }
                        }
                        if (mSmartListViewWrapper.getState() == RefreshState.Loading) {
                            adapter.addItems(items);
                            // A short or empty page marks the end of the list; a full page keeps
                            // load-more open.
                            if (items.size() == 0) {
                                mSmartListViewWrapper.setNoMoreData(true);
                            } else if (items.size() < pageSize) {
                                // data display completely,  no need to auto-loading
                                mSmartListViewWrapper.setNoMoreData(true);
                            } else {
                                mSmartListViewWrapper.setNoMoreData(false);
                            }
                        }
                    } else if (mSmartListViewWrapper.getState() == RefreshState.Loading) {
                        // the failed page is asked for again by the next load-more
                        MatchVideoFragment.this.page--;
                    }
                    // Reached after success and failure alike, except when the item list was null.
                    mSmartListViewWrapper.hideLoading();
                }
        );
    }
}
