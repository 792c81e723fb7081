/*
 * Feeds a list of news items to a ListView and reuses row views. Each getView call inflates a row
 * only when none is recycled, rebinds the adapter's view fields to that row, and then fills either
 * the ad block or the ordinary block from the item at that position. addItems and setItems change
 * the backing list and ask the list to redraw.
 */
package com.yy.social.qiuyou.modules.v_main_homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.yy.social.qiuyou.modules.v_main_homepage.bean.API_News;
import com.yy.social.qiuyou.plus.R;

import java.util.List;

public class NewsFragmentAdapter extends BaseAdapter {

    /**
     * The list is held by reference, not copied, so addItems appends to whichever list was last
     * passed to the constructor or to setItems.
     */
    private List<API_News.Data> items;
    private Context context;

    public NewsFragmentAdapter(Context context, List<API_News.Data> items) {
        this.items = items;
        this.context = context;
    }

    public void addItems(List<API_News.Data> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setItems(List<API_News.Data> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it names a slot in the list rather than a particular
        // news item.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if(view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_match_news_item, parent,false);
        }
        // The view fields below are shared by every row. This call points them at the current
        // row's children, so they match that row only until the next getView call.
        ButterKnife.bind(this, view);

        API_News.Data data = items.get(position);

        // the first item is shown in the ad layout
        if(position == 0) {
            // Each branch sets the visibility of both blocks because a recycled row may last have
            // shown the other block.
            mCommonLayout.setVisibility(View.GONE);
            mAdLayout.setVisibility(View.VISIBLE);
            mAdTitle.setText(data.getNews_title());
            Glide
                    .with(context)
                    .load(data.getNews_thumb())
                    .into(mAdImage);
        } else {
            mCommonLayout.setVisibility(View.VISIBLE);
            mAdLayout.setVisibility(View.GONE);
            mNewsTitle.setText(data.getNews_title());
            mNewsTag.setText(data.getNews_league_tag());
            mNewsDate.setText(data.getNews_publish_dt());
            Glide
                    .with(context)
                    .load(data.getNews_thumb())
                    .into(mNewsImage);
        }

        return view;
    }


    @BindView(R.id.common_view)
    RelativeLayout mCommonLayout;

    @BindView(R.id.news_title)
    TextView mNewsTitle;

    @BindView(R.id.news_tag)
    TextView mNewsTag;

    @BindView(R.id.news_date)
    TextView mNewsDate;

    @BindView(R.id.news_img)
    ImageView mNewsImage;

    @BindView(R.id.ad_view)
    RelativeLayout mAdLayout;

    @BindView(R.id.ad_title)
    TextView mAdTitle;

    @BindView(R.id.ad_img)
    ImageView mAdImage;
}
