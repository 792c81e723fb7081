/*
 * Shows a paged news list in a pull-to-refresh wrapper. loadData first requests the category list,
 * stores it and starts an automatic refresh. Refresh and load-more both call loadNews, which sends
 * the page number, page size and categories and then replaces or appends the adapter's items. The
 * page size is estimated from the view's height once layout is done. The fragment listens on
 * EventBus for a tab reselection matching its position argument to refresh again, and it opens
 * NewsDetailActivity with the tapped item.
 */
package com.yy.social.qiuyou.modules.v_main_homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yy.social.kit.base.BaseFragment;
import com.yy.social.qiuyou.modules.base.ApiClient;
import com.yy.social.qiuyou.modules.v_main.MainActivity;
import com.yy.social.qiuyou.modules.v_main_homepage.adapter.NewsFragmentAdapter;
import com.yy.social.qiuyou.modules.v_main_homepage.bean.API_News;
import com.yy.social.qiuyou.modules.v_main_prediction.bean.API_Category;
import com.yy.social.qiuyou.modules.widget.SmartRefreshLayoutWrapper;
import com.yy.social.qiuyou.plus.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsFragment extends BaseFragment {

    @BindView(R.id.fragment_match_news_list_view)
    SmartRefreshLayoutWrapper mMatchNewsListView;
    @BindView(R.id.inline_tips)
    TextView mInlineTips;

    private String[] categories;
    /**
     * pageIndex is 1-based: a refresh resets it to 1, and each load-more increments it before
     * requesting.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private NewsFragmentAdapter newsAdapter;
    private WeakReference<Context> contextRef;

    public static NewsFragment newInstance(int position) {
        NewsFragment f = new NewsFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        f.setArguments(b);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_match_news;
    }

    @Override
    protected void initView(View rootView) {
        // Posting waits until the view has been laid out, so getHeight reflects its real size;
        // until this runs, the default of 10 stays in use.
        rootView.post(() -> {
            pageSize = calcPageSize(rootView);
        });

        categories = new String[0];
        newsAdapter = new NewsFragmentAdapter(getContext(), new ArrayList<>());
        mMatchNewsListView.setAdapter(newsAdapter);
        mMatchNewsListView.setup();
        mMatchNewsListView.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadNews(1);
        });
        mMatchNewsListView.setOnLoadMoreListener(refreshLayout -> {
            loadNews(++pageIndex);
        });
        mMatchNewsListView.setOnItemClickCommonListener(position -> {
            API_News.Data news = (API_News.Data) newsAdapter.getItem(position);
            contextRef.get().startActivity(
                new Intent(contextRef.get(), NewsDetailActivity.class)
                    .putExtra("matchNewsInfo", news)
            );
        });
    }

    /**
     * Estimates how many rows fill the view, plus one. Example: a height of 1000 px with the row
     * dimension at 188 px gives 1000/188 = 5.3, truncated to 5, plus 1 = 6. A height of 0, meaning
     * not yet measured, falls back to 10.
     */
    private int calcPageSize(View rootView) {
        int rootViewHeight = rootView.getHeight();
        return rootViewHeight == 0 ? 10 : (int) (rootViewHeight / getResources().getDimension(R.dimen.dp_94)) + 1;       // 94 RView的item大致高度
    }

    @Override
    protected void loadData() {
        pageIndex = 1;
        API_Category.REQ_PARAMS reqParams = new API_Category.REQ_PARAMS("新闻", "全部");
        // Categories start as an empty array, so a news request made before this reply succeeds
        // carries none. On success, the refresh is triggered after a 500 ms delay, which runs the
        // refresh listener and loads page 1.
        ApiClient.getInstance().requestCategory(contextRef.get(), reqParams, (data, code, errInfo) -> {
            if (code == ApiClient.ResultCode.OK) {
                categories = data.getData().toArray(new String[0]);
                mMatchNewsListView.getLayout().autoRefresh(500);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.contextRef = new WeakReference<>(context);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBottomMenuEvent(MainActivity.TabSelectEvent event) {
        Bundle bundle = getArguments();
        if (bundle == null) return;
        int position = bundle.getInt("position");
        // Only the fragment whose arguments hold the event's position reacts, and only to a
        // reselect.
        if (position != event.getPosition()) return;

        if (event.getOperation() == MainActivity.OP_RESELECTED) {
            mMatchNewsListView.autoRefresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void loadNews(int pageIndex) {
        // The parameter shadows the field, so the callback below checks the page that was
        // requested, not the field's current value.
        API_News.REQ_PARAMS request = new API_News.REQ_PARAMS(pageIndex, pageSize, categories);
        ApiClient.getInstance().requestNews(contextRef.get(), request, (data, code, errInfo) -> {
            // The layout's state shows which gesture started this request, so the matching finish
            // call ends its spinner.
            if (mMatchNewsListView.getState() == RefreshState.Refreshing) {
                mMatchNewsListView.finishRefresh();
            } else {
                mMatchNewsListView.finishLoadMore();
            }
            if (code == ApiClient.ResultCode.OK) {
                List<API_News.Data> news = data.getData();
                if (pageIndex == 1) {
                    newsAdapter.setItems(news);
                } else {
                    newsAdapter.addItems(news);
                }
                // A page shorter than pageSize marks the end. With a pageSize of 6, 6 items keep
                // load-more enabled while 4 items disable it; a failed request also disables it.
                mMatchNewsListView.getLayout().setNoMoreData(news.size() >= pageSize ? false : true);
            }
            else {
                mMatchNewsListView.getLayout().setNoMoreData(true);
            }
        });
    }

}
