/*
 * Shows the locally stored favourite matches in a pull-to-refresh list. initView wires the
 * wrapper's refresh, refresh-button and load-more callbacks to this fragment. onResume calls
 * loadData, whose auto-refresh reaches refresh(), and refresh() stops the spinner and replaces the
 * adapter's rows with everything the favourite database's schedule DAO returns. Load more is
 * switched off right after setup, so pulling up does not reach the network request in loadMore.
 */
package com.yy.social.qiuyou.modules.v_main_match;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.yy.social.kit.base.BaseFragment;
import com.yy.social.qiuyou.modules.base.ApiClient;
import com.yy.social.qiuyou.modules.v_main_match.adapter.MatchFavouriteAdapter;
import com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchSchedule;
import com.yy.social.qiuyou.modules.v_main_match.room.FavouriteMatchDataBase;
import com.yy.social.qiuyou.modules.v_main_prediction.bean.API_Schedule;
import com.yy.social.qiuyou.modules.widget.SmartRefreshLayoutWrapper;
import com.yy.social.qiuyou.plus.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MatchFavouriteFragment extends BaseFragment {

    /**
     * Set in onAttach; initView, refresh and loadMore read the context through it.
     */
    private WeakReference<Context> contextRef;
    @BindView(R.id.match_hot_news_list_view)
    SmartRefreshLayoutWrapper mRefreshLayoutWrapper;
    private MatchFavouriteAdapter adapter;
    /**
     * Page counter for loadMore; refresh puts it back to 1.
     */
    private int pageNo = 1;
    /**
     * Sent as the ids of the load-more request, together with pageNo and a page size of 10.
     */
    private String[] ids = new String[]{};

    public static MatchFavouriteFragment newInstance(int index) {
        MatchFavouriteFragment fragment = new MatchFavouriteFragment();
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
        // Sets the base class's forceLoad flag each time the fragment attaches.
        forceLoad = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The database is read again on every resume, so favourites changed while the fragment was
        // hidden appear when the user returns.
        loadData();
    }

    @Override
    protected void loadData() {
        // Unlike the other match fragments, this does not call reset() first; autoRefresh fires
        // the refresh listener set in initView, which calls refresh().
        mRefreshLayoutWrapper.getLayout().autoRefresh();
    }

    @Override
    protected void initView(View view) {
        adapter = new MatchFavouriteAdapter(contextRef.get(), new ArrayList<API_MatchSchedule.Data>());
        mRefreshLayoutWrapper.setAdapter(adapter);
        mRefreshLayoutWrapper.setRefreshIconColor(R.color.blue);
        mRefreshLayoutWrapper.setOnClickRefreshButton(w -> MatchFavouriteFragment.this.loadData());
        mRefreshLayoutWrapper.setOnRefreshListener((w) -> refresh(w));
        mRefreshLayoutWrapper.setOnLoadMoreListener((w) -> loadMore(w));
        mRefreshLayoutWrapper.setup();
        // Turned off after setup(), leaving pull-to-refresh and the refresh button as the ways to
        // reload the list.
        mRefreshLayoutWrapper.getLayout().setEnableLoadMore(false);
    }


    private void refresh(SmartRefreshLayoutWrapper w) {
        // The spinner stops at once, because getAll() returns its list directly inside this method
        // and there is no callback to wait for.
        w.finishRefresh();
        pageNo = 1;
        List<API_MatchSchedule.Data> list = FavouriteMatchDataBase.getInstance(contextRef.get()).matchScheduleDao().getAll();
        adapter.setMatches(list);
    }

    private void loadMore(SmartRefreshLayoutWrapper w) {
        pageNo++;
        ApiClient.getInstance().<API_Schedule.REQ_PARAMS, API_MatchSchedule>requestSchedule(contextRef.get(),
                new API_Schedule.REQ_PARAMS(ids, pageNo, 10),
                (ret, rc, msg) -> {
                    // The response is not read here; the callback only clears the no-more-data
                    // flag and ends the load-more animation.
                    w.setNoMoreData(false);
                    w.finishLoadMore();
                });
    }
}
