/*
 * Feeds a list of hot match entries to a ListView, one row per entry, showing league, teams,
 * scores, status and logos. getView recycles rows through a ViewHolder kept in the row's tag and
 * fills its text views. It then starts three Glide loads whose images become the left drawable of
 * the league and team name views. A live label appears only when the status equals the in-progress
 * string, and tapping it opens BrowserActivity if the entry has a live URL. appendData and setData
 * change the list, then ask the ListView to redraw.
 */
package com.yy.social.qiuyou.modules.v_main_match.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.yy.social.qiuyou.modules.independent.BrowserActivity;
import com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchHotNews;
import com.yy.social.qiuyou.plus.R;

import java.util.List;

public class MatchHotNewsAdapter extends BaseAdapter {
	private Context context;

	/**
	 * Kept by reference, not copied: appendData writes into this list, so the list given to the
	 * constructor or setData must accept addAll.
	 */
	private List<API_MatchHotNews.Data> dataList;

	@Override
	public int getViewTypeCount() {
		return 3;
	}

	public MatchHotNewsAdapter(Context context, List<API_MatchHotNews.Data> dataList) {
		this.context = context;
		this.dataList = dataList;
	}

	/**
	 * Appends after the current rows and redraws; the list passed in is only read from.
	 */
	public void appendData(List<API_MatchHotNews.Data> dataList) {
		this.dataList.addAll(dataList);
		notifyDataSetChanged();
	}

	public void setData(List<API_MatchHotNews.Data> dataList) {
		this.dataList = dataList;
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
		// The id is just the position, so it does not follow an entry when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final API_MatchHotNews.Data data = dataList.get(position);

		ViewHolder holder;
		if (convertView == null) {
			// attachToRoot is false because the ListView adds the row to itself.
			View v = LayoutInflater.from(context).inflate(R.layout.layout_match_hot_news_item, parent, false);
			holder = new ViewHolder(v);
			convertView = v;
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		String matchStatus = data.getMatch_status();
		// match_status must not be null here, since equals is called on it.
		final boolean matchInProgress = matchStatus.equals("进行中");
		final boolean hasLive = data.getLive_url() != null && !data.getLive_url().isEmpty();

		holder.titleMatchType.setText(data.getLeague_name());
        // Three cases: in progress with a live URL shows the label with the trailing " > " marker,
        // in progress without one shows it plain, and any other status leaves it empty.
        holder.titleMatchStatus.setText(matchInProgress ? (hasLive? "正在直播 > ":"正在直播") : "");
		// Set on every bind, so a recycled row drops the previous entry's listener; with no live
		// URL a tap does nothing.
		holder.titleMatchStatus.setOnClickListener(v -> {
		    if (hasLive) {
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra("title", data.getLive_name());
                intent.putExtra("address", data.getLive_url());
                context.startActivity(intent);
            }
        });

		holder.resultPanelTeamAName.setText(data.getTeam_a_short_name());
		holder.resultPanelTeamBName.setText(data.getTeam_b_short_name());
		holder.resultPanelTeamAScore.setText(String.valueOf(data.getTeam_a_score()));
		holder.resultPanelTeamBScore.setText(String.valueOf(data.getTeam_b_score()));
		holder.resultPanelTeamMatchStatus.setText(data.getMatch_status());

		// Each target is bound to its text view, so Glide cancels the load that a recycled row
		// started for an earlier entry. override(64) asks for a 64-pixel image, and the default
		// team logo is the error image.
		Glide.with(context).asDrawable().override(64).centerCrop().load(data.getLeague_logo())
				.apply(new RequestOptions().placeholder(R.drawable.default_team_logo).override(64))
				.apply(new RequestOptions().error(R.drawable.default_team_logo).override(64))
				.into(createTitleTarget(holder.titleMatchType));
		Glide.with(context).asDrawable().override(64).centerCrop().load(data.getTeam_a_logo())
				.apply(new RequestOptions().placeholder(R.drawable.default_team_logo).override(64))
				.apply(new RequestOptions().error(R.drawable.default_team_logo).override(64))
				.into(createTitleTarget(holder.resultPanelTeamAName));
		Glide.with(context).asDrawable().override(64).centerCrop().load(data.getTeam_b_logo())
				.apply(new RequestOptions().placeholder(R.drawable.default_team_logo).override(64))
				.apply(new RequestOptions().error(R.drawable.default_team_logo).override(64))
				.into(createTitleTarget(holder.resultPanelTeamBName));

		return convertView;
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
				// Removes the drawable when Glide clears the request, so the view stops drawing an
				// image Glide may reuse.
				titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			}
		};
	}

	static class ViewHolder {
		@BindView(R.id.title_match_type) TextView titleMatchType;
        @BindView(R.id.title_match_status) TextView titleMatchStatus;
		@BindView(R.id.result_panel_team_a_name) TextView resultPanelTeamAName;
		@BindView(R.id.result_panel_team_b_name) TextView resultPanelTeamBName;
		@BindView(R.id.result_panel_team_a_score) TextView resultPanelTeamAScore;
		@BindView(R.id.result_panel_team_b_score) TextView resultPanelTeamBScore;
		@BindView(R.id.result_panel_team_match_status) TextView resultPanelTeamMatchStatus;
		@BindView(R.id.score_board) LinearLayout resultPanel;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
