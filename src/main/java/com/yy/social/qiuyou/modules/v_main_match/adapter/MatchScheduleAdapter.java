/*
 * Shows a sorted list of match schedules grouped by day, together with an alarm toggle that saves
 * favourite matches in a Room-backed store. setSchedule replaces the rows and appendSchedule adds
 * more. Both insert a header row with only a start time whenever the calendar day changes, and
 * they share the currentDate field to track the last day seen. getView tells header rows from
 * match rows by the missing match status and fills one shared layout in either mode. Tapping the
 * alarm adds the match to the favourites store or removes it, and tapping the status opens the
 * match detail screen.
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
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yy.social.qiuyou.modules.v_main_match.MatchDetailActivity;
import com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchSchedule;
import com.yy.social.qiuyou.modules.v_main_match.room.FavouriteMatchDataBase;
import com.yy.social.qiuyou.modules.v_main_match.room.MatchScheduleDao;
import com.yy.social.qiuyou.plus.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MatchScheduleAdapter extends BaseAdapter
{
	/**
	 * Monday-first weekday characters for header rows, indexed by the formula in getView.
	 */
	private static String[] weekdayNames = new String[]{"一", "二", "三", "四", "五", "六", "日"};
	
	/**
	 * The same list object the caller passed in; setSchedule clears it and both loaders add to it
	 * in place.
	 */
	private List<API_MatchSchedule.Data> items;
	private Context context;
	/**
	 * Copied onto each row as it is drawn and passed to the detail screen as "type".
	 */
	private String gameType = "";
	
	/**
	 * Calendar day of the last row added, so the next batch knows whether it needs a new header.
	 */
	private Calendar currentDate;
	
	public MatchScheduleAdapter(Context context, List<API_MatchSchedule.Data> data)
	{
		this.context = context;
		this.items = data;
	}
	
	/**
	 * The caller's list is sorted in place. Example: matches on Mar 3 10:00, Mar 3 20:00 and Mar 4
	 * 09:00 give five rows: a header, two matches, a header, one match.
	 */
	public void setSchedule(List<API_MatchSchedule.Data> data, String gameType)
	{
		this.gameType = gameType;
		
		// Resets the day marker to a fixed far date so that the first item normally opens a new
		// group.
		currentDate = Calendar.getInstance();
		currentDate.setTime(new Date(1970, 1, 1));
		
		// Sorts by start time, oldest first, which the day check below needs; an item with a null
		// start time would throw here.
		Collections.sort(data, (data1, data2) -> Long.valueOf(data1.getStart_time().getTime()).compareTo(data2.getStart_time().getTime()));
		
		items.clear();
		for (API_MatchSchedule.Data item : data)
		{
			Calendar c = Calendar.getInstance();
			c.setTime(item.getStart_time());
			
			// Both the year and the day of the year are compared, because the day of the year
			// alone repeats from year to year.
			if (c.get(Calendar.YEAR) != currentDate.get(Calendar.YEAR) || c.get(Calendar.DAY_OF_YEAR) != currentDate.get(Calendar.DAY_OF_YEAR))
			{
				currentDate = c;
				
				// A header row is an empty data item with only a start time; its match status is
				// left empty, which is how getView recognises it.
				API_MatchSchedule.Data dummyItem = new API_MatchSchedule.Data();
				dummyItem.setStart_time(item.getStart_time());
				items.add(dummyItem);
			}
			
			items.add(item);
		}
		
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount()
	{
		return items.size();
	}
	
	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}
	
	@Override
	public long getItemId(int position)
	{
		return position;
	}
	
	/**
	 * Reports three types, while getItemViewType is not overridden, so every row is drawn from the
	 * same inflated layout.
	 */
	@Override
	public int getViewTypeCount()
	{
		return 3;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		API_MatchSchedule.Data item = items.get(position);
		// Sets the game type on the item itself, so a saved favourite carries it too.
		item.setGame_type(this.gameType);
		
		// 1 stands for a header row, which has no status, and 0 for a match row.
		int layoutType = item.getMatch_status() == null || item.getMatch_status().isEmpty() ? 1 : 0;
		
		ViewHolder holder;
		// Reused views keep their holder in the tag, so the ViewHolder lookups run only once for
		// each view.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_match_schedule_item, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		
		Calendar c = Calendar.getInstance();
		c.setTime(item.getStart_time());
		
		if (layoutType == 1)
		{
			/**
			 * 日期分组标题
			 */
			holder.panelDate.setVisibility(View.VISIBLE);
			holder.panelResult.setVisibility(View.GONE);
			
			// DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7. (day + 5) % 7 maps Monday (2) to
			// index 0, "一", and Sunday (1) to index 6, "日".
			int day = c.get(Calendar.DAY_OF_WEEK);
			
			// DAY_OF_WEEK 从星期日(1)开始，数组从星期一开始
			holder.panelDateInfo.setText(String.format(Locale.US, "%d月%d日    星期%s", c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), weekdayNames[(day + 5) % 7]));
		}
		else
		{
			/**
			 * 比赛信息
			 */
			holder.panelDate.setVisibility(View.GONE);
			holder.panelResult.setVisibility(View.VISIBLE);
			
			holder.titleMatchType.setText(item.getLeague_name());
			
			holder.resultPanelTeamAName.setText(item.getTeam_a_short_name());
			holder.resultPanelTeamBName.setText(item.getTeam_b_short_name());
			
			// A match that has not started shows its start time and the alarm toggle. Any other
			// status shows the scores and the status text instead.
			if (item.getMatch_status().equals("未开始"))
			{
				holder.resultPanelTeamAScoreWrapper.setVisibility(View.GONE);
				holder.resultPanelTeamBScoreWrapper.setVisibility(View.GONE);
				
				holder.resultPanelMatchTimeWrapper.setVisibility(View.VISIBLE);
				SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
				holder.resultPanelMatchTime.setText(sdf.format(c.getTime()));
				holder.resultPanelMatchAlarm.setVisibility(View.VISIBLE);
				
				holder.resultPanelMatchStatus.setVisibility(View.GONE);
			}
			else
			{
				holder.resultPanelTeamAScoreWrapper.setVisibility(View.VISIBLE);
				holder.resultPanelTeamBScoreWrapper.setVisibility(View.VISIBLE);
				
				holder.resultPanelMatchTimeWrapper.setVisibility(View.GONE);
				
				holder.resultPanelTeamAScore.setText(String.valueOf(item.getTeam_a_score()));
				holder.resultPanelTeamBScore.setText(String.valueOf(item.getTeam_b_score()));
				
				holder.resultPanelMatchAlarm.setVisibility(View.GONE);
				holder.resultPanelMatchStatus.setVisibility(View.VISIBLE);
				holder.resultPanelMatchStatus.setText(item.getMatch_status());
			}
			
			// Queries the favourites store for every bound match row so that the alarm state
			// follows what is stored, not what the recycled view showed last.
			MatchScheduleDao matchScheduleDao = FavouriteMatchDataBase.getInstance(context).matchScheduleDao();
			API_MatchSchedule.Data stored = matchScheduleDao.getByMatchId(item.getMatch_id());
			holder.resultPanelMatchAlarm.setSelected(stored != null);
			
			// The listener is set again on each bind, so it always refers to the item that is
			// bound now. The selected state is flipped first, and the new value then drives both
			// the toast and the store update.
			holder.resultPanelMatchAlarm.setOnClickListener(v -> {
				v.setSelected(!v.isSelected());
				
				Toast.makeText(context, v.isSelected() ? "订阅成功" : "订阅取消", Toast.LENGTH_SHORT).show();
				
				toggleFavourite(item, v.isSelected());
			});
			
			// Opens the detail screen with the match id and the adapter's game type as extras.
			holder.titleMatchStatus.setOnClickListener(v -> {
				Bundle b = new Bundle();
				b.putString("matchid", item.getMatch_id());
				b.putString("type", gameType);
				context.startActivity(new Intent(context, MatchDetailActivity.class).putExtras(b));
			});
			
			// Each logo is loaded as a 64-pixel drawable and put to the left of its text view
			// through createDrawableTarget. A failed load shows the default team logo.
			Glide.with(context)
			     .asDrawable()
			     .override(64)
			     .centerCrop()
			     .skipMemoryCache(true)
			     .load(item.getLeague_logo())
			     .apply(new RequestOptions().placeholder(R.drawable.default_team_logo).override(64))
			     .apply(new RequestOptions().error(R.drawable.default_team_logo).override(64))
			     .into(createDrawableTarget(holder.titleMatchType));
			
			Glide.with(context)
			     .asDrawable()
			     .override(64)
			     .centerCrop()
			     .skipMemoryCache(true)
			     .load(item.getTeam_a_logo())
			     .apply(new RequestOptions().placeholder(R.drawable.default_team_logo).override(64))
			     .apply(new RequestOptions().error(R.drawable.default_team_logo).override(64))
			     .into(createDrawableTarget(holder.resultPanelTeamAName));
			
			Glide.with(context)
			     .asDrawable()
			     .override(64)
			     .centerCrop()
			     .skipMemoryCache(true)
			     .load(item.getTeam_b_logo())
			     .apply(new RequestOptions().placeholder(R.drawable.default_team_logo).override(64))
			     .apply(new RequestOptions().error(R.drawable.default_team_logo).override(64))
			     .into(createDrawableTarget(holder.resultPanelTeamBName));
		}
		
		return convertView;
	}
	
	/**
	 * Row views are bound by the generated binding class; every field here is filled from the
	 * layout when the holder is built.
	 */
	static class ViewHolder
	{
		/** 日期面板 */
		@BindView(R.id.panel_date_info)
		TextView panelDateInfo;
		@BindView(R.id.panel_date)
		LinearLayout panelDate;
		
		/** 标题栏 */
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
		
		/** 赛果面板 */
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
		
		ViewHolder(View itemView)
		{
			ButterKnife.bind(this, itemView);
		}
		
		@BindView(R.id.panel_result)
		LinearLayout panelResult;
	}
	
	/**
	 * Uses currentDate as left by setSchedule, so rows added on the same day as the last one get
	 * no extra header; setSchedule must run first.
	 */
	public void appendSchedule(List<API_MatchSchedule.Data> appendedData)
	{
		// Only the new batch is sorted. Rows already in the list keep their order, so the batch is
		// expected to start at or after the last shown time.
		Collections.sort(appendedData, (data1, data2) -> Long.valueOf(data1.getStart_time().getTime()).compareTo(data2.getStart_time().getTime()));
		for (API_MatchSchedule.Data item : appendedData)
		{
			Calendar c = Calendar.getInstance();
			c.setTime(item.getStart_time());
			
			if (c.get(Calendar.YEAR) != currentDate.get(Calendar.YEAR) || c.get(Calendar.DAY_OF_YEAR) != currentDate.get(Calendar.DAY_OF_YEAR))
			{
				currentDate = c;
				
				API_MatchSchedule.Data dummyItem = new API_MatchSchedule.Data();
				dummyItem.setStart_time(item.getStart_time());
				items.add(dummyItem);
			}
			
			items.add(item);
		}
		
		notifyDataSetChanged();
	}
	
	/**
	 * Reads the stored row first, so repeated taps never insert a match twice or delete a match
	 * that is not stored.
	 */
	private void toggleFavourite(API_MatchSchedule.Data item, boolean selected)
	{
		MatchScheduleDao matchScheduleDao = FavouriteMatchDataBase.getInstance(context).matchScheduleDao();
		
		API_MatchSchedule.Data stored = matchScheduleDao.getByMatchId(item.getMatch_id());
		
		if (selected && stored == null)
		{
			matchScheduleDao.insert(item);
		}
		
		if (!selected && stored != null)
		{
			matchScheduleDao.delete(stored);
		}
	}
	
	/**
	 * Wraps a text view so that Glide's loaded, error and cleared drawables become its left
	 * compound drawable instead of a separate image view.
	 */
	private CustomViewTarget<TextView, Drawable> createDrawableTarget(TextView tv)
	{
		return new CustomViewTarget<TextView, Drawable>(tv)
		{
			@Override
			public void onLoadFailed(Drawable errorDrawable)
			{
				tv.setCompoundDrawablesWithIntrinsicBounds(errorDrawable, null, null, null);
			}
			
			@Override
			public void onResourceReady(Drawable resource, Transition<? super Drawable> transition)
			{
				tv.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
			}
			
			@Override
			protected void onResourceCleared(Drawable placeholder)
			{
				// When the request is cleared, for example on reuse, the old logo is removed so it
				// does not show on another match.
				tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			}
		};
	}
}
