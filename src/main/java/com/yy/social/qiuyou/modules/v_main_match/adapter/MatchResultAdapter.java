/*
 * Shows match results in a ListView grouped by day, newest first, with a date header row before
 * each day's matches. replaceData sorts the input by start time and fills the adapter's list,
 * inserting a header entry with no match status whenever the day changes. appendData continues
 * from the last day seen, which is kept in the calendar field. getView uses the missing status to
 * choose between the date panel and the result panel of one row layout. Tapping a result's status
 * view opens MatchDetailActivity for that match.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.yy.social.qiuyou.modules.v_main_match.MatchDetailActivity;
import com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchResult;
import com.yy.social.qiuyou.plus.R;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MatchResultAdapter extends BaseAdapter {
	/**
	 * Seven weekday names, Monday at index 0 and Sunday at index 6.
	 */
	private static String[] weekdayNames = { "一", "二", "三", "四", "五", "六", "日" };

	private Context context;

	/**
	 * Empty until replaceData sets it; sent as the type extra with every detail tap.
	 */
	private String matchType ="";

	private List<API_MatchResult.Data> dataList;

	/**
	 * Day of the last header added; null until replaceData runs, so appendData must not be called
	 * before it.
	 */
	private Calendar calendar;

	@Override
	public int getViewTypeCount() {
		return 3;
	}

	public MatchResultAdapter(Context context, List<API_MatchResult.Data> dataList) {
		this.context = context;
		this.dataList = dataList;
	}

	public void replaceData(List<API_MatchResult.Data> data, String matchType) {

	    this.matchType=matchType;
	    this.calendar = Calendar.getInstance();
		// Seeds the last-seen day; the first sorted item is compared against this value in the
		// loop below.
		this.calendar.setTime(new Date(1970, 1, 1));



		// Sorts the caller's list in place, newest start time first, because lo2 is compared with
		// lo1; every start time must be non-null.
		Collections.sort(data, (o1, o2) -> {
			Long lo1=o1.getStart_time().getTime();
			Long lo2=o2.getStart_time().getTime();
			return lo2.compareTo(lo1);
		});

		// The adapter's list is cleared before data is read, so data must be a different list
		// object.
		dataList.clear();
		for (API_MatchResult.Data item: data) {
			Date newDate = item.getStart_time();
			Calendar date = Calendar.getInstance();
			date.setTime(newDate);
			// A new day starts: insert a date header entry without match status.
			if (date.get(Calendar.YEAR) != calendar.get(Calendar.YEAR) ||
					date.get(Calendar.DAY_OF_YEAR) != calendar.get(Calendar.DAY_OF_YEAR)) {

				// The item's own Calendar becomes the last-seen day. Example: two items on one day
				// at 20:00 and 18:00, then one on the previous day, give header, item, item,
				// header, item.
				calendar = date;

				// A header is a Data with only the start time set; its null match status is what
				// getView tests.
				API_MatchResult.Data header = new API_MatchResult.Data();
				header.setStart_time(newDate);
				dataList.add(header);
			}
			dataList.add(item);
		}

		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final API_MatchResult.Data data = dataList.get(position);
		// Real entries therefore need a non-empty match status, or they render as date headers.
		boolean header = data.getMatch_status() == null || data.getMatch_status().isEmpty();

		ViewHolder holder;
		if (convertView == null) {
			View v = LayoutInflater.from(context).inflate(R.layout.layout_match_result_item, parent, false);
			holder = new ViewHolder(v);
			convertView = v;
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (header) {
			// Both panels are set on every bind, since a recycled row may last have shown the
			// other kind.
			holder.panelDate.setVisibility(View.VISIBLE);
			holder.panelResult.setVisibility(View.GONE);

			Date date = data.getStart_time();
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);

			// Monday (2) gives (2 + 5) % 7 = 0 and Sunday (1) gives 6. MONTH is zero-based, hence
			// the + 1, and Locale.US keeps the digits ASCII.
			int weekday = calendar.get(Calendar.DAY_OF_WEEK);

			// DAY_OF_WEEK starts at Sunday, the names start at Monday
			holder.panelDateInfo.setText(String
					.format(Locale.US, "%d月%d日    星期%s", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
							weekdayNames[(weekday + 5) % 7]));
		} else {
			holder.panelDate.setVisibility(View.GONE);
			holder.panelResult.setVisibility(View.VISIBLE);

			holder.titleMatchType.setText(data.getLeague_name());
			holder.resultPanelTeamAName.setText(data.getTeam_a_short_name());
			holder.resultPanelTeamBName.setText(data.getTeam_b_short_name());
			holder.resultPanelTeamAScore.setText(String.valueOf(data.getTeam_a_score()));
			holder.resultPanelTeamBScore.setText(String.valueOf(data.getTeam_b_score()));
			holder.resultPanelTeamMatchStatus.setText(data.getMatch_status());

			// Sends the match id as a string along with the current matchType. The listener is
			// replaced on each bind, so it follows the row's entry.
			holder.titleMatchStatus.setOnClickListener(v -> {
				Bundle bundle = new Bundle();
				bundle.putString("matchid",String.valueOf(data.getMatch_id()));
				bundle.putString("type",matchType);
				Intent intent = new Intent(this.context, MatchDetailActivity.class).putExtras(bundle);
				context.startActivity(intent);
			});


			// The dimension resource is converted to pixels and truncated to an int for the Glide
			// size.
			int iconSize = (int)context.getResources().getDimension(R.dimen.dp_24);

			Glide.with(context).asDrawable().override(iconSize).centerCrop().load(data.getLeague_logo())
					.apply(new RequestOptions().placeholder(R.drawable.default_team_logo))
					.apply(new RequestOptions().error(R.drawable.default_team_logo))
					.into(createTitleTarget(holder.titleMatchType));

			Glide.with(context).asDrawable().override(iconSize).centerCrop().load(data.getTeam_a_logo())
					.apply(new RequestOptions().placeholder(R.drawable.default_team_logo))
					.apply(new RequestOptions().error(R.drawable.default_team_logo))
					.into(createTitleTarget(holder.resultPanelTeamAName));

			Glide.with(context).asDrawable().override(iconSize).centerCrop().load(data.getTeam_b_logo())
					.apply(new RequestOptions().placeholder(R.drawable.default_team_logo))
					.apply(new RequestOptions().error(R.drawable.default_team_logo))
					.into(createTitleTarget(holder.resultPanelTeamBName));
		}

		return convertView;
	}

	/**
	 * Does not sort: pages must arrive newest first and no newer than the rows already shown. An
	 * item on the same day as the last row gets no new header, so a page whose first item shares
	 * that day continues the existing group.
	 */
	public void appendData(List<API_MatchResult.Data> data) {
		for (API_MatchResult.Data item: data) {
			Date newDate = item.getStart_time();
			Calendar date = Calendar.getInstance();
			date.setTime(newDate);
			if (date.get(Calendar.YEAR) != calendar.get(Calendar.YEAR) ||
				date.get(Calendar.DAY_OF_YEAR) != calendar.get(Calendar.DAY_OF_YEAR)) {

				calendar = date;

				API_MatchResult.Data header = new API_MatchResult.Data();
				header.setStart_time(newDate);
				dataList.add(header);
			}
			dataList.add(item);
		}
		notifyDataSetChanged();
	}

	// Shows the loaded image as the left compound drawable of the text view.
	private CustomViewTarget<TextView, Drawable> createTitleTarget(TextView titleView) {
		return new CustomViewTarget<TextView, Drawable>(titleView) {
			@Override
			public void onLoadFailed(Drawable drawable) {
				titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
			}

			@Override
			public void onResourceReady(Drawable drawable, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
				titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
			}

			@Override
			protected void onResourceCleared(Drawable drawable) {
				// Clears the drawable when Glide clears the request, so a recycled row stops
				// drawing an image Glide may reuse.
				titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			}
		};
	}

	static class ViewHolder {
		@BindView(R.id.panel_date) LinearLayout panelDate;
		@BindView(R.id.panel_date_info) TextView panelDateInfo;
		@BindView(R.id.panel_result) LinearLayout panelResult;
		@BindView(R.id.title_match_type) TextView titleMatchType;
        @BindView(R.id.title_match_status) TextView titleMatchStatus;
        @BindView(R.id.result_panel_team_a_name) TextView resultPanelTeamAName;
		@BindView(R.id.result_panel_team_b_name) TextView resultPanelTeamBName;
		@BindView(R.id.result_panel_team_a_score) TextView resultPanelTeamAScore;
		@BindView(R.id.result_panel_team_b_score) TextView resultPanelTeamBScore;
		@BindView(R.id.result_panel_team_match_status) TextView resultPanelTeamMatchStatus;
		@BindView(R.id.score_board)LinearLayout scoreBoard;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
