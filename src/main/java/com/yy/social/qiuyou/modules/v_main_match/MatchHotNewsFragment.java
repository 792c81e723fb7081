/*
 * Shows a paged list of hot news for the selected game. The parent's game tabs post a
 * GameTypeEvent, which this fragment receives between onAttach and onDestroy; it stores the game
 * type in query and calls loadData, whose auto-refresh runs refresh() for page 1. Pulling up runs
 * loadMore() for the next page. Both requests send pageNo, a page size of 10 and query, and a page
 * shorter than 10 marks the end of the list.
 */
package com.yy.social.qiuyou.modules.v_main_match;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.vondear.rxtool.view.RxToast;
import com.yy.social.kit.base.BaseFragment;
import com.yy.social.qiuyou.modules.base.ApiClient;
import com.yy.social.qiuyou.modules.v_main_match.adapter.MatchHotNewsAdapter;
import com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchHotNews;
import com.yy.social.qiuyou.modules.widget.SmartRefreshLayoutWrapper;
import com.yy.social.qiuyou.plus.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchHotNewsFragment extends BaseFragment {

    private WeakReference<Context> contextRef;
    @BindView(R.id.match_hot_news_list_view)
    SmartRefreshLayoutWrapper mRefreshLayoutWrapper;
    private MatchHotNewsAdapter adapter;
    private int pageNo = 1;
    /**
     * Game type sent with every request until the first GameTypeEvent replaces it.
     */
    private String query = "王者荣耀";

    public static MatchHotNewsFragment newInstance(int index) {
        MatchHotNewsFragment fragment = new MatchHotNewsFragment();
        Bundle args = new Bundle();
        args.putInt("position", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_match_hot_news;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        contextRef = new WeakReference<>(getContext());
        // Pairs with the unregister in onDestroy; events posted before attach or after destroy do
        // not reach this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode runs this on the UI thread, so it may drive the refresh layout directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameTypeEvent(MatchVPFragment.GameTypeEvent e) {
        query = e.getGameType();
        // Reloads from page 1 with the new query; the old game's rows are replaced only when the
        // response arrives.
        loadData();
    }
    @Override
    protected void loadData() {
        // Called by the refresh button and by each game-type event; the auto-refresh reaches
        // refresh() through the listener set in initView.
        mRefreshLayoutWrapper.reset();
        mRefreshLayoutWrapper.autoRefresh();
    }

    @Override
    protected void initView(View view) {
        adapter = new MatchHotNewsAdapter(contextRef.get(), new ArrayList<API_MatchHotNews.Data>());
        mRefreshLayoutWrapper.setAdapter(adapter);
        mRefreshLayoutWrapper.setRefreshIconColor(R.color.blue);
        mRefreshLayoutWrapper.setOnClickRefreshButton(w -> MatchHotNewsFragment.this.loadData());
        mRefreshLayoutWrapper.setOnRefreshListener((w) -> refresh(w));
        mRefreshLayoutWrapper.setOnLoadMoreListener((w) -> loadMore(w));
        mRefreshLayoutWrapper.setup();
    }


    private void refresh(SmartRefreshLayoutWrapper w) {
        // Reset before the request, so a refresh always asks for page 1 and a later loadMore
        // continues with page 2.
        pageNo = 1;
        ApiClient.getInstance().<API_MatchHotNews.REQ_PARAMS, API_MatchHotNews>requestMatchHotNews(contextRef.get(),
                new API_MatchHotNews.REQ_PARAMS(pageNo, 10, query),
                (ret, rc, msg) -> {
                    // Ends the spinner on both success and failure.
                    w.finishRefresh();
                    if (rc == ApiClient.ResultCode.OK) {
                        ArrayList<API_MatchHotNews.Data> data = ret.getData();
                        // An empty first page shows the empty state instead of the list.
                        if (data.isEmpty()) {
                            w.showEmpty();
                        } else {
                            w.showContent(true);
                        }
                        adapter.setData(data);
                        // Example: 10 rows leave load-more open; 7 or 0 rows mark no more data. A
                        // full last page is only found out when the next page comes back short.
                        w.setNoMoreData((data.isEmpty() || data.size() < 10));
                    } else {
                        // On failure the shown rows and the no-more flag stay as they were; only a
                        // toast appears.
                        RxToast.normal("网络出现了一点故障，请稍后重试。");
                    }
                });
    }


    private void loadMore(SmartRefreshLayoutWrapper w) {
        // pageNo is raised before the request and rolled back if the call fails, so the next
        // load-more asks for that page again.
        pageNo++;
        ApiClient.getInstance().<API_MatchHotNews.REQ_PARAMS, API_MatchHotNews>requestMatchHotNews(contextRef.get(),
                new API_MatchHotNews.REQ_PARAMS(pageNo, 10, query),
                (ret, rc, msg) -> {
                    w.finishLoadMore();
                    if (rc == ApiClient.ResultCode.OK) {
                        ArrayList<API_MatchHotNews.Data> data = ret.getData();
                        // New rows go after the existing ones; the 10-row rule below then decides
                        // whether further pages are asked for.
                        adapter.appendData(data);
                        w.setNoMoreData((data.isEmpty() || data.size() < 10));
                    } else {
                        pageNo--;
                        RxToast.normal("网络出现了一点故障，请稍后重试。");
                    }
                });
    }
}
