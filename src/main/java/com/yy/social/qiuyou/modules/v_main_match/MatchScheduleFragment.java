/*
 * Shows a paged schedule of upcoming matches for the selected game. The fragment reloads on every
 * resume and on each GameTypeEvent from the parent's game tabs; both go through loadData, which
 * resets the wrapper and auto-refreshes into refresh() for page 1. Pulling up runs loadMore() for
 * the next page. Requests send pageNo, a page size of 10 and query, and a page shorter than 10
 * ends paging.
 */
package com.yy.social.qiuyou.modules.v_main_match;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.vondear.rxtool.view.RxToast;
import com.yy.social.kit.base.BaseFragment;
import com.yy.social.qiuyou.modules.base.ApiClient;
import com.yy.social.qiuyou.modules.v_main_match.adapter.MatchScheduleAdapter;
import com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchSchedule;
import com.yy.social.qiuyou.modules.widget.SmartRefreshLayoutWrapper;
import com.yy.social.qiuyou.plus.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>赛事赛程视图的逻辑流程
 * <p>1. 根据当前页面显示的游戏赛事选择, 请求赛事赛程的数据
 * <p>2. 通过下拉刷新可刷新赛事赛程的数据
 * <p>3. 通过上拉加载更多的待赛程的数据在底部
 */
public class MatchScheduleFragment extends BaseFragment {

    private WeakReference<Context> contextRef;
    /**
     * The id is looked up inside layout_match_schedule; the binding class fails if that layout
     * lacks it.
     */
    @BindView(R.id.match_hot_news_list_view)
    SmartRefreshLayoutWrapper mRefreshLayoutWrapper;
    private MatchScheduleAdapter adapter;
    private int pageNo = 1;
    /**
     * Game type sent with requests until the first GameTypeEvent.
     */
    private String query = "王者荣耀";

    public static MatchScheduleFragment newInstance(int index) {
        MatchScheduleFragment fragment = new MatchScheduleFragment();
        Bundle args = new Bundle();
        args.putInt("position", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_match_schedule;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        contextRef = new WeakReference<>(getContext());
        // Sets the base class's forceLoad flag, then subscribes to events until onDestroy.
        forceLoad = true;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts a fresh page-1 load, so returning to this tab drops rows appended by
        // load-more.
        loadData();
    }

    /**
     * Delivered on the UI thread because of MAIN thread mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameTypeEvent(MatchVPFragment.GameTypeEvent e) {
        query = e.getGameType();
        // Reloads with the new game type, starting again from page 1.
        loadData();
    }

    @Override
    protected void loadData() {
        mRefreshLayoutWrapper.reset();
        mRefreshLayoutWrapper.autoRefresh();
    }

    @Override
    protected void initView(View view) {
        adapter = new MatchScheduleAdapter(contextRef.get(), new ArrayList<API_MatchSchedule.Data>());
        mRefreshLayoutWrapper.setAdapter(adapter);
        mRefreshLayoutWrapper.setRefreshIconColor(R.color.blue);
        mRefreshLayoutWrapper.setOnClickRefreshButton(w -> MatchScheduleFragment.this.loadData());
        mRefreshLayoutWrapper.setOnRefreshListener((w) -> refresh(w));
        mRefreshLayoutWrapper.setOnLoadMoreListener((w) -> loadMore(w));
        mRefreshLayoutWrapper.setup();
    }


    private void refresh(SmartRefreshLayoutWrapper w) {
        // Reset so the refresh request is for page 1 and loadMore then moves on to page 2.
        pageNo = 1;
        ApiClient.getInstance().<API_MatchSchedule.REQ_PARAMS, API_MatchSchedule>requestMatchSchedule(contextRef.get(),
                new API_MatchSchedule.REQ_PARAMS(pageNo, 10, query),
                (ret, rc, msg) -> {
                    // Called first so the spinner stops on both outcomes.
                    w.finishRefresh();
                    if (rc == ApiClient.ResultCode.OK) {
                        ArrayList<API_MatchSchedule.Data> data = ret.getData();
                        // The adapter gets the current query together with the rows.
                        adapter.setSchedule(data, query);
                        if (data.isEmpty()) {
                            // With zero rows the empty state is shown rather than the list.
                            w.showEmpty();
                        } else {
                            w.showContent(true);
                        }
                        // Example: 10 rows keep paging open; 6 rows or none end it.
                        w.setNoMoreData((data.isEmpty() || data.size() < 10));
                    } else {
                        // On failure the list and the paging state are left untouched; a toast is
                        // shown.
                        RxToast.normal("网络出现了一点故障，请稍后重试。");
                    }
                });
    }


    private void loadMore(SmartRefreshLayoutWrapper w) {
        // The next page is taken before the request. A failure puts pageNo back, so the next
        // load-more fetches that page again.
        pageNo++;
        ApiClient.getInstance().<API_MatchSchedule.REQ_PARAMS, API_MatchSchedule>requestMatchSchedule(contextRef.get(),
                new API_MatchSchedule.REQ_PARAMS(pageNo, 10, query),
                (ret, rc, msg) -> {
                    w.finishLoadMore();
                    if (rc == ApiClient.ResultCode.OK) {
                        ArrayList<API_MatchSchedule.Data> data = ret.getData();
                        // Appends the new page below the rows already shown.
                        adapter.appendSchedule(data);
                        w.setNoMoreData((data.isEmpty() || data.size() < 10));
                    } else {
                        pageNo--;
                        RxToast.normal("网络出现了一点故障，请稍后重试。");
                    }
                });
    }
}
