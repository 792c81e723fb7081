/*
 * Frame layout built entirely in code, with three stacked children: a SmartRefreshLayout holding a
 * ListView, a full-size state panel with a message and a button, and a centred progress bar on
 * top. Callers call showLoading before a request and hideLoading after it. hideLoading ends
 * whichever refresh or load-more is running, and if the adapter is then missing or empty it
 * switches the panel to its failed state. The panel's single button either starts a refresh
 * animation and calls the reload listener, or, in the empty state, calls the refresh-button
 * listener. Pull listeners are wrapped so that they receive this wrapper rather than the inner
 * layout.
 */
package com.yy.social.qiuyou.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yy.social.qiuyou.plus.R;

/**
 * <p>
 *     带下拉刷新 / 上拉加载的列表
 * </p>
 * SmartRefreshLayout (经典样式的头部和底部) 包着一个 ListView, 另有三种状态:
 * <p>空数据: 提示和 "刷新" 按钮 (setOnClickRefreshButton)
 * <p>加载中: 居中的进度圈 (showLoading / hideLoading)
 * <p>加载失败: 加载结束时列表仍为空, 提示和 "重新加载" 按钮 (setOnReloadListener)
 * <p>视图都在代码中创建, 不需要布局文件.
 */
public class SmartRefreshLayoutWrapper extends FrameLayout {

    /**
     * Receives the wrapper itself. The same type serves both pull-to-refresh and the empty panel's
     * button.
     */
    public interface OnRefreshListener {
        void onRefresh(SmartRefreshLayoutWrapper wrapper);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(SmartRefreshLayoutWrapper wrapper);
    }

    public interface OnReloadListener {
        void onReload();
    }

    /**
     * Receives only the position the ListView reports. No header views are added in this class, so
     * the position indexes the adapter directly.
     */
    public interface OnItemClickCommonListener {
        void onItemClick(int position);
    }

    private SmartRefreshLayout refreshLayout;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private ListView listView;
    private ProgressBar loadingView;
    // 空数据 / 加载失败 共用的提示视图
    private LinearLayout stateView;
    private TextView stateText;
    private Button stateButton;
    // 提示视图当前是否为加载失败
    private boolean reloadState;

    /**
     * These are kept here rather than on the refresh layout because only onClickStateButton fires
     * them. Either one may stay null.
     */
    private OnRefreshListener onClickRefreshButton;
    private OnReloadListener onReloadListener;

    public SmartRefreshLayoutWrapper(Context context) {
        super(context);
        init(context);
    }

    public SmartRefreshLayoutWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        refreshLayout = new SmartRefreshLayout(context);
        header = new ClassicsHeader(context);
        footer = new ClassicsFooter(context);
        listView = new ListView(context);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setRefreshContent(listView);
        // Added first, so the list sits underneath the later children in the frame's drawing
        // order.
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // 提示视图不拦截触摸, 空列表上仍可下拉刷新
        stateView = new LinearLayout(context);
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        stateText = new TextView(context);
        stateButton = new Button(context);
        stateView.addView(stateText);
        stateView.addView(stateButton);
        stateView.setVisibility(GONE);
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The button's click handler is the only route to the empty-panel and reload listeners.
        stateButton.setOnClickListener(v -> onClickStateButton());

        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        // Added last, so the spinner draws above both the list and the state panel.
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    /**
     * 回到初始状态: 显示列表, 开启下拉刷新和上拉加载
     */
    public void setup() {
        // setup leaves the progress bar alone; only hideLoading hides it.
        showContent();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
    }

    public SmartRefreshLayout getLayout() {
        return refreshLayout;
    }

    public RefreshState getState() {
        return refreshLayout.getState();
    }

    /**
     * 显示刷新动画并触发刷新事件
     */
    public void autoRefresh() {
        refreshLayout.autoRefresh();
    }

    /**
     * 清除 "没有更多数据" 状态, 重新开始分页
     */
    public void reset() {
        refreshLayout.resetNoMoreData();
    }

    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    public void setNoMoreData(boolean noMoreData) {
        refreshLayout.setNoMoreData(noMoreData);
    }

    public void setEnableLoadMore(boolean enabled) {
        refreshLayout.setEnableLoadMore(enabled);
    }

    /**
     * 重新开启上拉加载, 并清除 "没有更多数据" 状态
     */
    public void resetLoadMore() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.resetNoMoreData();
    }

    /**
     * 显示列表, 隐藏空数据 / 加载失败提示
     */
    public void showContent() {
        stateView.setVisibility(GONE);
    }

    /**
     * 显示列表, 并开启或关闭上拉加载
     */
    public void showContent(boolean enableLoadMore) {
        showContent();
        refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    /**
     * 显示空数据提示和 "刷新" 按钮
     */
    public void showEmpty() {
        showState(false);
    }

    public void showLoading() {
        // The panel is hidden so that the spinner shows over the list alone. It reappears only
        // through showEmpty, or through hideLoading when the list is still empty.
        stateView.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
    }

    /**
     * 隐藏进度圈, 结束进行中的刷新或加载; 列表仍为空时显示加载失败提示
     */
    public void hideLoading() {
        loadingView.setVisibility(GONE);
        // For example, after a pull-down the state is Refreshing, so finishRefresh ends it. After
        // a pull-up it is Loading, so finishLoadMore ends it. In any other state nothing is
        // finished.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
        ListAdapter adapter = listView.getAdapter();
        // With no adapter set, the list counts as empty. This is the only place the failed panel
        // is shown; the empty panel comes only from showEmpty.
        if (adapter == null || adapter.isEmpty()) {
            showState(true);
        }
    }

    /**
     * 刷新 / 加载图标和文字的颜色
     * @param colorId 颜色资源 id
     */
    public void setRefreshIconColor(int colorId) {
        // Colour resource ids, not colour values, are passed to both the header and the footer.
        header.setAccentColorId(colorId);
        footer.setAccentColorId(colorId);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        // Replaces any earlier refresh listener on the inner layout. The lambda calls the given
        // listener with this wrapper only when a refresh fires.
        refreshLayout.setOnRefreshListener(layout -> listener.onRefresh(this));
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        refreshLayout.setOnLoadMoreListener(layout -> listener.onLoadMore(this));
    }

    /**
     * 空数据提示中 "刷新" 按钮的点击事件
     */
    public void setOnClickRefreshButton(OnRefreshListener listener) {
        onClickRefreshButton = listener;
    }

    /**
     * 加载失败提示中 "重新加载" 按钮的点击事件
     */
    public void setOnReloadListener(OnReloadListener listener) {
        onReloadListener = listener;
    }

    public void setOnItemClickCommonListener(OnItemClickCommonListener listener) {
        // Replaces any item click listener already set on the list.
        listView.setOnItemClickListener((parent, view, position, id) -> listener.onItemClick(position));
    }

    private void showState(boolean reload) {
        // Remembered so that onClickStateButton knows which listener the single button serves.
        reloadState = reload;
        // One flag picks both strings: the failed message with the reload label, or the empty
        // message with the refresh label.
        stateText.setText(reload ? R.string.wrapper_load_failed : R.string.wrapper_empty);
        stateButton.setText(reload ? R.string.wrapper_reload : R.string.wrapper_refresh);
        stateView.setVisibility(VISIBLE);
    }

    private void onClickStateButton() {
        // The panel is hidden before either listener runs, even when that listener is null.
        showContent();
        if (reloadState) {
            if (onReloadListener != null) {
                // 进入刷新状态但不触发刷新事件, 由重新加载的结果结束 (hideLoading)
                showLoading();
                // Only the animation plays, so the refresh listener set on the layout is not
                // called as well. Without a reload listener none of this happens, and the list is
                // simply shown.
                refreshLayout.autoRefreshAnimationOnly();
                onReloadListener.onReload();
            }
        } else if (onClickRefreshButton != null) {
            // The empty-panel button calls this listener directly, with no animation or spinner.
            onClickRefreshButton.onRefresh(this);
        }
    }
}
