/*
 * Binds a list of schedule items to rows of a list widget, one match per row. Each row layout is
 * inflated once and its child views are cached in a ViewHolder stored as the row's tag, so
 * recycled rows are only refilled. setItems swaps in a new list reference, addItems appends to the
 * current list in place, and both call notifyDataSetChanged so the widget redraws.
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
import com.yy.social.qiuyou.modules.v_main_prediction.bean.API_Schedule;
import com.yy.social.qiuyou.plus.R;

import java.util.List;

public class ScheduleAdapter extends BaseAdapter{
    private Context context;
    private List<API_Schedule.ITEM> items;

    public ScheduleAdapter(Context context, List<API_Schedule.ITEM> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Appends to whichever list the constructor or setItems last stored, so that list must be
     * mutable; a fixed-size list would throw UnsupportedOperationException, and a null argument
     * makes addAll throw NullPointerException.
     */
    public void addItems(List<API_Schedule.ITEM> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list by reference without copying it; it must not be null, because
     * getCount calls size() on it.
     */
    public void setItems(List<API_Schedule.ITEM> items) {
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
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated, so each rebind skips
     * findViewById.
     */
    class ViewHolder {
        TextView leagueType;
        TextView homeTeamName;
        ImageView homeTeamLogo;
        TextView homeScore;
        TextView guestTeamName;
        ImageView guestTeamLogo;
        TextView guestScore;
        TextView date;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        API_Schedule.ITEM item = items.get(position);
        ViewHolder holder;

        // A null convertView means there is no recycled row to reuse; otherwise the tag set below
        // already holds this row's holder.
        if (convertView == null) {
            // 新建布局及成员对象
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_match_notice_item, parent ,false);
            holder = new ViewHolder();
            holder.leagueType = convertView.findViewById(R.id.match_notice_item_info);
            holder.homeTeamName = convertView.findViewById(R.id.match_notice_item_home_team_name);
            holder.homeTeamLogo = convertView.findViewById(R.id.match_notice_item_home_team_logo);
            holder.homeScore = convertView.findViewById(R.id.match_notice_item_home_score);
            holder.guestTeamName = convertView.findViewById(R.id.match_notice_item_guest_team_name);
            holder.guestTeamLogo = convertView.findViewById(R.id.match_notice_item_guest_team_logo);
            holder.guestScore = convertView.findViewById(R.id.match_notice_item_guest_score);
            TextView liveSign = convertView.findViewById(R.id.match_notice_item_live_sign);
            holder.date = convertView.findViewById(R.id.match_notice_item_date);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.leagueType.setText(item.getGs_league_type());
        holder.date.setText(item.getGs_start_dt());
        holder.homeTeamName.setText(item.getGs_team_a_name_short());
        // String.valueOf is needed because TextView.setText(int) treats an int as a string
        // resource id, so a score of 2 would be looked up as resource 2.
        holder.homeScore.setText(String.valueOf(item.getGs_score_a()));
        holder.guestTeamName.setText(item.getGs_team_b_name_short());
        holder.guestScore.setText(String.valueOf(item.getGs_score_b()));
        // Glide loads the logo asynchronously, and loading into the same ImageView replaces any
        // request still pending from the item the recycled row showed before.
        Glide.with(context).load(item.getGs_team_a_logo()).into(holder.homeTeamLogo);
        Glide.with(context).load(item.getGs_team_b_logo()).into(holder.guestTeamLogo);

        holder.leagueType.setText(item.getGs_league_type());

        return convertView;
    }
}
