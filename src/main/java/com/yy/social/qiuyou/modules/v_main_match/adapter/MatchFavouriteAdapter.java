/*
 * Lists favourite matches, mixed with date-header entries, as rows of one layout that shows either
 * a date panel or a result card. An entry with a null or empty match status becomes a date header.
 * Any other entry shows league and team logos, loaded by Glide into the text views' left
 * drawables, plus either scores or the start time. The alarm toggle writes the match into or out
 * of the favourite database through updateFavourite, then removes the entry and invalidates the
 * list. Tapping the title status opens MatchDetailActivity.
 */
package com.yy.social.qiuyou.modules.v_main_match.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.yy.social.qiuyou.modules.v_main_match.MatchDetailActivity;
import com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchSchedule;
import com.yy.social.qiuyou.modules.v_main_match.room.FavouriteMatchDataBase;
import com.yy.social.qiuyou.modules.v_main_match.room.MatchScheduleDao;
import com.yy.social.qiuyou.plus.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MatchFavouriteAdapter extends BaseAdapter {

    /**
     * Monday comes first: index 0 is Monday and 6 is Sunday.
     */
    private static String[] weekdayNames = new String[]{"一", "二", "三", "四", "五", "六", "日"};

    /**
     * Held by reference, so removing an entry from the alarm click also changes the caller's list.
     */
    private List<API_MatchSchedule.Data> matches;
    private Context context;

    /**
     * The first list is shown in the order given; only setMatches sorts.
     */
    public MatchFavouriteAdapter(Context context,List<API_MatchSchedule.Data> matches) {
        this.context = context;
        this.matches = matches;
    }

    /**
     * Sorts the given list in place by start time in milliseconds, earliest first.
     * Collections.sort is stable, so entries with equal times keep their order. A null start time
     * throws.
     */
    public void setMatches(List<API_MatchSchedule.Data> data) {
        Collections.sort(data,
                (data1, data2) -> Long.valueOf(data1.getStart_time().getTime())
                        .compareTo(data2.getStart_time().getTime()));
        matches = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return matches.size();
    }

    @Override
    public Object getItem(int position) {
        return matches.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final API_MatchSchedule.Data data = matches.get(position);
        // 0 marks a date header (null or empty status), and 1 marks a result card.
        int panelType = (data.getMatch_status() == null || data.getMatch_status().isEmpty()) ? 0 : 1;
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_match_favourite_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // Uses the default time zone, both for the header date and for the not-started time text.
        final Calendar c = Calendar.getInstance();
        c.setTime(data.getStart_time());
        if (panelType == 0) {
            // Both panels are set on every bind because a recycled row may have last shown the
            // other kind.
            viewHolder.panelDate.setVisibility(View.VISIBLE);
            viewHolder.panelResult.setVisibility(View.GONE);
            // Calendar.MONTH is zero-based, hence the +1. DAY_OF_WEEK starts at Sunday (1) and the
            // names start at Monday, so a Sunday in March prints "3月...星期日".
            int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
            // Worked cases: Monday has DAY_OF_WEEK 2, and (2+5)%7 = 0 gives 一. Saturday has 7, and
            // 12%7 = 5 gives 六.
            viewHolder.panelDateInfo.setText(String.format(Locale.US, "%d月%d日    星期%s", c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), weekdayNames[(dayOfWeek + 5) % 7]));
        } else {
            viewHolder.panelDate.setVisibility(View.GONE);
            viewHolder.panelResult.setVisibility(View.VISIBLE);
            viewHolder.titleMatchType.setText(data.getLeague_name());

            //比分面板
            //队伍名字
            viewHolder.resultPanelTeamAName.setText(data.getTeam_a_short_name());
            viewHolder.resultPanelTeamBName.setText(data.getTeam_b_short_name());

            // Only the exact status 未开始 hides the scores and shows the start time and the alarm.
            // Any other status shows scores and the status text.
            if (data.getMatch_status().equals("未开始")) {

                viewHolder.resultPanelTeamAScoreWrapper.setVisibility(View.GONE);
                viewHolder.resultPanelTeamBScoreWrapper.setVisibility(View.GONE);

                viewHolder.resultPanelMatchTimeWrapper.setVisibility(View.VISIBLE);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                viewHolder.resultPanelMatchTime.setText(sdf.format(c.getTime()));

                viewHolder.resultPanelMatchAlarm.setVisibility(View.VISIBLE);
                viewHolder.resultPanelMatchStatus.setVisibility(View.GONE);
            } else {
                viewHolder.resultPanelTeamAScoreWrapper.setVisibility(View.VISIBLE);
                viewHolder.resultPanelTeamBScoreWrapper.setVisibility(View.VISIBLE);
                viewHolder.resultPanelTeamAScore.setText(String.valueOf(data.getTeam_a_score()));
                viewHolder.resultPanelTeamBScore.setText(String.valueOf(data.getTeam_b_score()));

                viewHolder.resultPanelMatchTimeWrapper.setVisibility(View.GONE);
                viewHolder.resultPanelMatchAlarm.setVisibility(View.GONE);
                viewHolder.resultPanelMatchStatus.setVisibility(View.VISIBLE);
                viewHolder.resultPanelMatchStatus.setText(data.getMatch_status());
            }

            // The database is queried on every bind; a stored record marks the alarm as
            // subscribed.
            API_MatchSchedule.Data record = FavouriteMatchDataBase.getInstance(context).matchScheduleDao().getByMatchId(data.getMatch_id());
            viewHolder.resultPanelMatchAlarm.setSelected(record != null);

            // Flips the selection, shows a toast, updates the database and then removes the entry
            // at the position captured when this row was bound. It removes the entry both when
            // subscribing and when unsubscribing.
            viewHolder.resultPanelMatchAlarm.setOnClickListener(view -> {
                view.setSelected(!view.isSelected());
                Toast.makeText(context, view.isSelected() ? "订阅成功" : "订阅取消", Toast.LENGTH_SHORT).show();
                updateFavourite(data, view.isSelected());
                matches.remove(position);
                notifyDataSetInvalidated();
            });

            // The detail screen receives the match id under matchid and the game type under type.
            viewHolder.titleMatchStatus.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("matchid", data.getMatch_id());
                bundle.putString("type", data.getGame_type());
                context.startActivity(new Intent(context, MatchDetailActivity.class).putExtras(bundle));
            });

            // Each logo is sized to 64 pixels, centre-cropped and kept out of the memory cache,
            // and the default team logo is used as placeholder and on failure.
            // createDrawableTarget puts the image left of the text.
            Glide.with(context)
                    .asDrawable()
                    .override(64)
                    .centerCrop()
                    .skipMemoryCache(true).load(data.getLeague_logo())
                    .placeholder(R.drawable.default_team_logo)
                    .error(R.drawable.default_team_logo).into(createDrawableTarget(viewHolder.titleMatchType));
            // Team A's logo goes beside team A's name.
            Glide.with(context)
                    .asDrawable()
                    .override(64)
                    .centerCrop()
                    .skipMemoryCache(true).load(data.getTeam_a_logo())
                    .placeholder(R.drawable.default_team_logo)
                    .error(R.drawable.default_team_logo).into(createDrawableTarget(viewHolder.resultPanelTeamAName));
            // Team B's logo goes beside team B's name.
            Glide.with(context)
                    .asDrawable()
                    .override(64)
                    .centerCrop()
                    .skipMemoryCache(true).load(data.getTeam_b_logo())
                    .placeholder(R.drawable.default_team_logo)
                    .error(R.drawable.default_team_logo).into(createDrawableTarget(viewHolder.resultPanelTeamBName));

        }
        return convertView;
    }

    /**
     * Looks up the record first, so adding a match twice inserts it once and removing an absent
     * match does nothing.
     */
    private void updateFavourite(API_MatchSchedule.Data data, boolean isAdd) {
        //update database
        MatchScheduleDao matchScheduleDao = FavouriteMatchDataBase.getInstance(context).matchScheduleDao();


        API_MatchSchedule.Data record = matchScheduleDao.getByMatchId(data.getMatch_id());

        if (isAdd && record == null) {
            matchScheduleDao.insert(data);
        }
        if (!isAdd && record != null) {
            matchScheduleDao.delete(record);
        }


    }

    /**
     * Every callback sets only the left compound drawable. When Glide clears the target, for
     * example before a recycled view starts a new load, the drawables are removed so an old logo
     * does not show.
     */
    private CustomViewTarget<TextView, Drawable> createDrawableTarget(TextView view) {
        return new CustomViewTarget<TextView, Drawable>(view) {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                view.setCompoundDrawablesWithIntrinsicBounds(errorDrawable, null, null, null);
            }

            @Override
            public void onResourceReady(Drawable resource,
                                        com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                view.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        };
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * The views are grouped by the panel comments below; the generated binding class assigns these
     * package-private fields.
     */
    static class ViewHolder {

        //上方日期面板
        @BindView(R.id.panel_date_info)
        TextView panelDateInfo;
        @BindView(R.id.panel_date)
        LinearLayout panelDate;

        //中间选手简介面板
        @BindView(R.id.title_match_type)
        TextView titleMatchType;
        @BindView(R.id.title_match_status)
        TextView titleMatchStatus;

        @BindView(R.id.team_a)
        LinearLayout teamA;
        @BindView(R.id.team_b)
        LinearLayout teamB;
        @BindView(R.id.real_time_panel)
        LinearLayout realTimePanel;

        //比分面板
        @BindView(R.id.result_panel_team_a_name)
        TextView resultPanelTeamAName;
        @BindView(R.id.result_panel_team_b_name)
        TextView resultPanelTeamBName;
        @BindView(R.id.result_panel_team_a_score)
        TextView resultPanelTeamAScore;
        @BindView(R.id.result_panel_team_a_score_wrapper)
        LinearLayout resultPanelTeamAScoreWrapper;
        @BindView(R.id.result_panel_team_b_score)
        TextView resultPanelTeamBScore;
        @BindView(R.id.result_panel_team_b_score_wrapper)
        LinearLayout resultPanelTeamBScoreWrapper;
        @BindView(R.id.result_panel_match_time)
        TextView resultPanelMatchTime;
        @BindView(R.id.result_panel_match_time_wrapper)
        LinearLayout resultPanelMatchTimeWrapper;
        @BindView(R.id.result_panel_match_status)
        TextView resultPanelMatchStatus;
        @BindView(R.id.result_panel_match_alarm)
        TextView resultPanelMatchAlarm;
        @BindView(R.id.score_board)
        LinearLayout scoreBoard;
        @BindView(R.id.panel_result)
        LinearLayout panelResult;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
