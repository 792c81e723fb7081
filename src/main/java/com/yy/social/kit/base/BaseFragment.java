package com.yy.social.kit.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * <p>
 *     懒加载的碎片基类
 * </p>
 * 创建视图时加载 getLayoutId() 的布局, 绑定视图 (ButterKnife) 后调用 initView.
 * 数据在页面第一次显示给用户时才加载 (loadData); forceLoad 为 true 时每次显示都重新加载.
 * 页面适配器使用 BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, 只有当前显示的页面会走到 onResume,
 * 所以以 onResume 作为 "显示给用户".
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 每次显示都重新加载数据
     */
    protected boolean forceLoad;

    /**
     * 当前视图是否已经加载过数据; 视图销毁后重置
     */
    private boolean loaded;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void loadData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Bound before initView, so the bound fields are set when initView runs.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before loadData, so each view loads once unless forceLoad is true, even
        // if loadData throws.
        if (!loaded || forceLoad) {
            loaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 重新创建的视图是空的, 再显示时要重新加载
        loaded = false;
    }
}
