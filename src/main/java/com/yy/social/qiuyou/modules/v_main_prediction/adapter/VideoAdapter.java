/*
 * Lays out a flat list of videos two per row: row p shows the items at 2p and 2p+1, and getCount
 * rounds half the size up. Row views are inflated once, and each thumbnail click is passed to the
 * shared listener as the matching title view. getView tags that title view with the current
 * video's URL, so at click time the listener can read the URL from the tag. setItems ignores null
 * and keeps the current list, while addItems appends in place.
 */
package com.yy.social.qiuyou.modules.v_main_prediction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.yy.social.qiuyou.modules.v_main_prediction.bean.API_Video;
import com.yy.social.qiuyou.plus.R;

import java.util.ArrayList;
import java.util.Locale;

public class VideoAdapter extends BaseAdapter {
    private ArrayList<API_Video.ITEM> items;
    private Context context;

    // Each row shows two videos; an odd last video gets a row of its own
    @Override
    public int getCount() {
        // Integer division rounds up: 5 videos give (5 + 1) / 2 = 3 rows, 4 give 2, and 0 give 0.
        return (items.size() + 1) / 2;
    }

    @Override
    public Object getItem(int position) {
        // The videos shown in that row: one or two.
        return items.subList(position * 2, Math.min(items.size(), position * 2 + 2));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        ImageView thumb1;
        ImageView thumb2;
        TextView title1;
        TextView title2;
        TextView subtitle1;
        TextView subtitle2;
        TextView duration1;
        TextView duration2;
    }

    public VideoAdapter(ArrayList<API_Video.ITEM> items, Context context) {
        this.context = context;
        // A null list is replaced by an empty one so getCount returns 0 instead of failing; a
        // non-null list is kept by reference, and addItems will add to it.
        this.items = null == items ? new ArrayList<>() : items;
    }

    /**
     * Null until setClickListener is called; the thumbnail handlers check it on each click, so
     * clicks are ignored while it is null.
     */
    private View.OnClickListener clickListener;
    public VideoAdapter setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public void setItems(ArrayList<API_Video.ITEM> items) {
        // Passing null keeps the previous list but still notifies the widget.
        this.items = items == null ? this.items : items;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        API_Video.ITEM item;
        ViewHolder holder;
        // Position of the row's first video in items; row 2 starts at index 4.
        int index = position * 2;

        // The holder is created first but is only attached and filled when a new row is inflated
        // below; a recycled row brings its holder back through the tag.
        if (null == convertView) {
            holder = new ViewHolder();
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_match_video_item, parent, false);
            convertView.setTag(holder);

            holder.thumb1 = convertView.findViewById(R.id.match_video_cell_thumb1);
            holder.thumb2 = convertView.findViewById(R.id.match_video_cell_thumb2);
            holder.title1 = convertView.findViewById(R.id.match_video_cell_title1);
            holder.title2 = convertView.findViewById(R.id.match_video_cell_title2);
            holder.subtitle1 = convertView.findViewById(R.id.match_video_cell_subtitle1);
            holder.subtitle2 = convertView.findViewById(R.id.match_video_cell_subtitle2);
            holder.duration1 = convertView.findViewById(R.id.match_video_cell_duration1);
            holder.duration2 = convertView.findViewById(R.id.match_video_cell_duration2);

            // The title view carries the video URL as its tag
            holder.thumb1.setOnClickListener(v -> {
                if (null != clickListener) clickListener.onClick(holder.title1);
            });

            holder.thumb2.setOnClickListener(v -> {
                if (null != clickListener) clickListener.onClick(holder.title2);
            });
        }


        // index is below size because position is below getCount; with 5 videos, row 2 reads index
        // 4. A null element leaves the first slot showing the recycled row's old contents.
        item = items.get(index);
        if (null != item) {
            holder.title1.setTag(item.getUrl());
            holder.title1.setText(item.getTitle());
            holder.subtitle1.setText(item.getType());
            holder.duration1.setText(formatDuration(item.getTime()));
            Glide.with(context).load(item.getThumb()).transition(DrawableTransitionOptions.withCrossFade()).into(holder.thumb1);
        }

        // An empty second slot is hidden, so a recycled row shows no old second video.
        ++index;
        ((View) holder.thumb2.getParent()).setVisibility(index < items.size() ? View.VISIBLE : View.INVISIBLE);
        // For the last row of an odd list, e.g. 5 videos at row 2, index becomes 5, which equals
        // size, so the second slot's parent was set INVISIBLE, keeping its space unlike GONE, and
        // this block is skipped.
        if (index < items.size()) {
            item = items.get(index);
            if (null != item) {
                holder.title2.setTag(item.getUrl());
                holder.title2.setText(item.getTitle());
                holder.subtitle2.setText(item.getType());
                holder.duration2.setText(formatDuration(item.getTime()));
                Glide.with(context).load(item.getThumb()).transition(DrawableTransitionOptions.withCrossFade()).into(holder.thumb2);
            }
        }

        return convertView;
    }

    /**
     * Adds to the stored list in place, so it must be mutable; a null argument makes addAll throw
     * NullPointerException.
     */
    public void addItems(ArrayList<API_Video.ITEM> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Splits seconds into minutes and seconds: 125 gives min 2 and sec 5, so both parts are
     * printed, while 45 gives min 0, so only the seconds are printed. Locale.CHINA fixes the digit
     * formatting whatever the device locale is.
     */
    private String formatDuration(int duration) {
        int min = duration / 60;
        int sec = duration % 60;

        if (min != 0) {
            return String.format(Locale.CHINA, "▶ %d分%d秒", min, sec);
        } else {
            return String.format(Locale.CHINA, "▶ %d秒", sec);
        }
    }
}
