/*
 * Shows a paged list of match results for the selected game. A GameTypeEvent from the parent's
 * game tabs sets query and calls loadData, which resets the wrapper and auto-refreshes into
 * refresh() for page 1. Pulling up runs loadMore() for the following page. Each request carries
 * pageNo, a page size of 10 and query, and any page with fewer than 10 rows turns load-more off.
 */
package com.yy.social.qiuyou.modules.v_main_match;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.vondear.rxtool.view.RxToast;
import com.yy.social.kit.base.BaseFragment;
import com.yy.social.qiuyou.modules.base.ApiClient;
import com.yy.social.qiuyou.modules.v_main_match.adapter.MatchResultAdapter;
import com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchResult;
import com.yy.social.qiuyou.modules.widget.SmartRefreshLayoutWrapper;
import com.yy.social.qiuyou.plus.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchResultFragment extends BaseFragment {

    private WeakReference<Context> contextRef;
    /**
     * Bound to match_result_list_view inside layout_match_result, a different id and layout from
     * the other match lists.
     */
    @BindView(R.id.match_result_list_view)
    SmartRefreshLayoutWrapper mRefreshLayoutWrapper;
    private MatchResultAdapter adapter;
    private int pageNo = 1;
    /**
     * Game type used for requests until a GameTypeEvent arrives.
     */
    private String query = "王者荣耀";

    public static MatchResultFragment newInstance(int index) {
        MatchResultFragment fragment = new MatchResultFragment();
        Bundle args = new Bundle();
        args.putInt("position", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_match_result;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        contextRef = new WeakReference<>(getContext());
        // Registered here and unregistered in onDestroy, so game-type changes are received only
        // during that span.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the UI thread, as MAIN thread mode requires, so the wrapper can be touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameTypeEvent(MatchVPFragment.GameTypeEvent e) {
        query = e.getGameType();
        // The new query takes effect through refresh(), which starts again at page 1.
        loadData();
    }
    @Override
    protected void loadData() {
        mRefreshLayoutWrapper.reset();
        mRefreshLayoutWrapper.autoRefresh();
    }

    @Override
    protected void initView(View view) {
        adapter = new MatchResultAdapter(contextRef.get(), new ArrayList<API_MatchResult.Data>());
        mRefreshLayoutWrapper.setAdapter(adapter);
        mRefreshLayoutWrapper.setRefreshIconColor(R.color.blue);
        mRefreshLayoutWrapper.setOnClickRefreshButton(w -> MatchResultFragment.this.loadData());
        mRefreshLayoutWrapper.setOnRefreshListener((w) -> refresh(w));
        mRefreshLayoutWrapper.setOnLoadMoreListener((w) -> loadMore(w));
        mRefreshLayoutWrapper.setup();
    }


    private void refresh(SmartRefreshLayoutWrapper w) {
        // Page 1 again, so the next loadMore asks for page 2.
        pageNo = 1;
        ApiClient.getInstance().<API_MatchResult.REQ_PARAMS, API_MatchResult>requestMatchResult(contextRef.get(),
                new API_MatchResult.REQ_PARAMS(pageNo, 10, query),
                (ret, rc, msg) -> {
                    // The spinner stops whatever the result code is.
                    w.finishRefresh();
                    if (rc == ApiClient.ResultCode.OK) {
                        ArrayList<API_MatchResult.Data> data = ret.getData();
                        // The adapter receives the current query along with the rows.
                        adapter.replaceData(data, query);
                        if (data.isEmpty()) {
                            w.showEmpty();
                        } else {
                            w.showContent(true);
                        }
                        // Example: a page of 10 keeps load-more on; a page of 4 or an empty one
                        // ends it.
                        w.setNoMoreData((data.isEmpty() || data.size() < 10));
                    } else {
                        // A failed refresh keeps the existing rows; the user only sees a toast.
                        RxToast.normal("网络出现了一点故障，请稍后重试。");
                    }
                });
    }


    private void loadMore(SmartRefreshLayoutWrapper w) {
        // The page counter moves forward before the request and goes back if the request fails.
        pageNo++;
        ApiClient.getInstance().<API_MatchResult.REQ_PARAMS, API_MatchResult>requestMatchResult(contextRef.get(),
                new API_MatchResult.REQ_PARAMS(pageNo, 10, query),
                (ret, rc, msg) -> {
                    w.finishLoadMore();
                    if (rc == ApiClient.ResultCode.OK) {
                        ArrayList<API_MatchResult.Data> data = ret.getData();
                        // Rows are added below what is already shown.
                        adapter.appendData(data);
                        // Same 10-row rule as refresh: only a full page lets another load-more
                        // happen.
                        w.setNoMoreData((data.isEmpty() || data.size() < 10));
                    } else {
                        pageNo--;
                        RxToast.normal("网络出现了一点故障，请稍后重试。");
                    }
                });
    }
}
