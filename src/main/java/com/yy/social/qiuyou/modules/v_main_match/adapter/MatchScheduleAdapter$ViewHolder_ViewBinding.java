package com.yy.social.qiuyou.modules.v_main_match.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yy.social.qiuyou.plus.R;

/**
 * Copies each view found by id in the row layout into the matching ViewHolder field; the field
 * name strings only label error messages.
 */
public class MatchScheduleAdapter$ViewHolder_ViewBinding implements Unbinder
{
	public MatchScheduleAdapter$ViewHolder_ViewBinding(MatchScheduleAdapter.ViewHolder target, View source)
	{
		target.panelDateInfo = Utils.c(source, R.id.panel_date_info, "field 'panelDateInfo'", TextView.class);
		target.panelDate = Utils.c(source, R.id.panel_date, "field 'panelDate'", LinearLayout.class);
		target.titleMatchType = Utils.c(source, R.id.title_match_type, "field 'titleMatchType'", TextView.class);
		target.titleMatchStatus = Utils.c(source, R.id.title_match_status, "field 'titleMatchStatus'", TextView.class);
		target.teamA = Utils.c(source, R.id.team_a, "field 'teamA'", LinearLayout.class);
		target.teamB = Utils.c(source, R.id.team_b, "field 'teamB'", LinearLayout.class);
		target.realTimePanel = Utils.c(source, R.id.real_time_panel, "field 'realTimePanel'", LinearLayout.class);
		target.resultPanelTeamAName = Utils.c(source, R.id.result_panel_team_a_name, "field 'resultPanelTeamAName'", TextView.class);
		target.resultPanelTeamBName = Utils.c(source, R.id.result_panel_team_b_name, "field 'resultPanelTeamBName'", TextView.class);
		target.resultPanelTeamAScore = Utils.c(source, R.id.result_panel_team_a_score, "field 'resultPanelTeamAScore'", TextView.class);
		target.resultPanelTeamAScoreWrapper = Utils.c(source, R.id.result_panel_team_a_score_wrapper, "field 'resultPanelTeamAScoreWrapper'", LinearLayout.class);
		target.resultPanelTeamBScore = Utils.c(source, R.id.result_panel_team_b_score, "field 'resultPanelTeamBScore'", TextView.class);
		target.resultPanelTeamBScoreWrapper = Utils.c(source, R.id.result_panel_team_b_score_wrapper, "field 'resultPanelTeamBScoreWrapper'", LinearLayout.class);
		target.resultPanelMatchTime = Utils.c(source, R.id.result_panel_match_time, "field 'resultPanelMatchTime'", TextView.class);
		target.resultPanelMatchTimeWrapper = Utils.c(source, R.id.result_panel_match_time_wrapper, "field 'resultPanelMatchTimeWrapper'", LinearLayout.class);
		target.resultPanelMatchStatus = Utils.c(source, R.id.result_panel_match_status, "field 'resultPanelMatchStatus'", TextView.class);
		target.resultPanelMatchAlarm = Utils.c(source, R.id.result_panel_match_alarm, "field 'resultPanelMatchAlarm'", TextView.class);
		target.scoreBoard = Utils.c(source, R.id.score_board, "field 'scoreBoard'", LinearLayout.class);
		target.panelResult = Utils.c(source, R.id.panel_result, "field 'panelResult'", LinearLayout.class);
	}
	
	/**
	 * Leaves the bound fields set; nothing is released here.
	 */
	@Override
	public void unbind()
	{
	}
}
