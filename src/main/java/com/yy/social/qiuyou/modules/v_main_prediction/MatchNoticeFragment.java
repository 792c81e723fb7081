/*
 * Shows a paged schedule list inside a pull-to-refresh wrapper, fetching ten entries per page
 * through ApiClient.requestSchedule. Refresh and the refresh button go to loadFirstPage, which
 * replaces the adapter's items, and load-more goes to loadNextPage, which appends them. The
 * keyword filter is replaced whenever PredictionVPFragment posts a PredictionEvent, and each event
 * starts a fresh refresh. The context comes from a weak reference set in onAttach, so onAttach
 * must run before initView and before any request.
 */
package com.yy.social.qiuyou.modules.v_main_prediction;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import okhttp3.Call;

import com.yy.social.kit.base.BaseFragment;
import com.yy.social.qiuyou.modules.base.ApiClient;
import com.yy.social.qiuyou.modules.v_main_prediction.adapter.ScheduleAdapter;
import com.yy.social.qiuyou.modules.v_main_prediction.bean.API_Schedule;
import com.yy.social.qiuyou.modules.widget.SmartRefreshLayoutWrapper;
import com.yy.social.qiuyou.plus.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchNoticeFragment extends BaseFragment {


    @BindView(R.id.match_notice_list_view)
    SmartRefreshLayoutWrapper mRefreshLayoutWrapper;
    private ScheduleAdapter adapter;

    private WeakReference<Context> contextRef;
    /**
     * One-based index of the last page requested; loadFirstPage resets it to 1 and loadNextPage
     * raises it before sending.
     */
    private int page = 1;
    private Call requestHandle = null;
    /**
     * Starts empty, so requests sent before any PredictionEvent carry no keywords.
     */
    private String[] keywords = {};

    @Override
    protected int getLayoutId() {
        return R.layout.layout_match_notice;
    }

    @Override
    protected void initView(View rootView) {
        // The adapter starts with an empty list; contextRef must already be set by onAttach, or
        // this call fails on a null reference.
        adapter = new ScheduleAdapter(contextRef.get(), new ArrayList<>());
        mRefreshLayoutWrapper.setAdapter(adapter);
        mRefreshLayoutWrapper.setOnClickRefreshButton(refresh -> loadFirstPage(refresh));
        mRefreshLayoutWrapper.setOnRefreshListener(refresh -> loadFirstPage(refresh));
        mRefreshLayoutWrapper.setOnLoadMoreListener(load -> loadNextPage(load));
    }

    @Override
    protected void loadData() {
        // Triggers the layout's refresh so the refresh listener set in initView reloads page 1
        // with the current keywords.
        mRefreshLayoutWrapper.getLayout().autoRefresh();
    }

    @Override
    public void onAttach(Context context) {
        contextRef = new WeakReference<>(getContext());
        super.onAttach(context);
        // Matched by the unregister in onDestroy, so events arrive from attach until destroy.
        EventBus.getDefault().register(MatchNoticeFragment.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPredictionVPFragmentEvent(final PredictionVPFragment.PredictionEvent event) {
        final int eventType = event.getType();
        // Type 0 takes the selected menu entries and type 1 the selected types; any other type
        // keeps the old keywords but still reloads.
        switch (eventType) {
            case 0:
                keywords = SelectionData.getInstance().getSelectedMenu();
                break;
            case 1:
                keywords = SelectionData.getInstance().getSelectedType();
                break;
        }
        loadData();
    }

    private void loadFirstPage(final SmartRefreshLayoutWrapper refresh) {
        page = 1;
        ApiClient.getInstance().requestSchedule(
                contextRef.get(), new API_Schedule.REQ_PARAMS(keywords, page, 10),
                (schedule, resultCode, errInfo) -> {
                    // Runs on success and failure alike, so the refresh spinner always stops and
                    // load-more is enabled again; on failure the previous list stays on screen.
                    refresh.setNoMoreData(false);
                    refresh.finishRefresh();
                    if (resultCode == ApiClient.ResultCode.OK) {
                        adapter.setItems(schedule.getData());
                    }
                }
        );
    }

    private void loadNextPage(final SmartRefreshLayoutWrapper load) {
        // Raised before the request so it asks for the following page, e.g. after page 2 it asks
        // for 3.
        ++page;
        ApiClient.getInstance().requestSchedule(
                contextRef.get(), new API_Schedule.REQ_PARAMS(keywords, page, 10),
                (schedule, resultCode, errInfo) -> {
                    // Load-more stays enabled even when the returned page is empty, so the list
                    // never reports an end.
                    load.setNoMoreData(false);
                    load.finishLoadMore();
                    if (resultCode == ApiClient.ResultCode.OK) {
                        adapter.addItems(schedule.getData());
                    } else {
                        // the failed page is asked for again by the next load-more
                        --page;
                    }
                }
        );
    }
}
