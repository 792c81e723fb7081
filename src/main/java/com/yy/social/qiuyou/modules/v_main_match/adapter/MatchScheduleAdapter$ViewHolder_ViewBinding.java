/*
 * Fills the view fields of a schedule row holder from its inflated layout. The constructor runs
 * once for each new row view, from the holder's own ButterKnife.bind call. It looks up each id in
 * the source view, casts the result to the declared widget type and stores it on the target. If an
 * id is missing or has the wrong type, the lookup throws an exception that names the field. The
 * error then shows up as soon as the row is inflated, not later when the field is first used.
 */
package com.yy.social.qiuyou.modules.v_main_match.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yy.social.qiuyou.plus.R;

/**
 * ButterKnife.bind finds this class by its name, which is the holder's binary class name plus this
 * suffix. Renaming either class breaks that lookup.
 */
public class MatchScheduleAdapter$ViewHolder_ViewBinding implements Unbinder
{
	/**
	 * Every field the holder marks with BindView must be assigned here with the same id and type.
	 * Otherwise it stays null and getView fails the first time it uses that field.
	 */
	public MatchScheduleAdapter$ViewHolder_ViewBinding(MatchScheduleAdapter.ViewHolder target, View source)
	{
		// The quoted text is used only in the error message when the lookup fails.
		target.panelDateInfo = Utils.findRequiredViewAsType(source, R.id.panel_date_info, "field 'panelDateInfo'", TextView.class);
		target.panelDate = Utils.findRequiredViewAsType(source, R.id.panel_date, "field 'panelDate'", LinearLayout.class);
		target.titleMatchType = Utils.findRequiredViewAsType(source, R.id.title_match_type, "field 'titleMatchType'", TextView.class);
		target.titleMatchStatus = Utils.findRequiredViewAsType(source, R.id.title_match_status, "field 'titleMatchStatus'", TextView.class);
		target.teamA = Utils.findRequiredViewAsType(source, R.id.team_a, "field 'teamA'", LinearLayout.class);
		target.teamB = Utils.findRequiredViewAsType(source, R.id.team_b, "field 'teamB'", LinearLayout.class);
		target.realTimePanel = Utils.findRequiredViewAsType(source, R.id.real_time_panel, "field 'realTimePanel'", LinearLayout.class);
		target.resultPanelTeamAName = Utils.findRequiredViewAsType(source, R.id.result_panel_team_a_name, "field 'resultPanelTeamAName'", TextView.class);
		target.resultPanelTeamBName = Utils.findRequiredViewAsType(source, R.id.result_panel_team_b_name, "field 'resultPanelTeamBName'", TextView.class);
		target.resultPanelTeamAScore = Utils.findRequiredViewAsType(source, R.id.result_panel_team_a_score, "field 'resultPanelTeamAScore'", TextView.class);
		target.resultPanelTeamAScoreWrapper = Utils.findRequiredViewAsType(source, R.id.result_panel_team_a_score_wrapper, "field 'resultPanelTeamAScoreWrapper'", LinearLayout.class);
		target.resultPanelTeamBScore = Utils.findRequiredViewAsType(source, R.id.result_panel_team_b_score, "field 'resultPanelTeamBScore'", TextView.class);
		target.resultPanelTeamBScoreWrapper = Utils.findRequiredViewAsType(source, R.id.result_panel_team_b_score_wrapper, "field 'resultPanelTeamBScoreWrapper'", LinearLayout.class);
		target.resultPanelMatchTime = Utils.findRequiredViewAsType(source, R.id.result_panel_match_time, "field 'resultPanelMatchTime'", TextView.class);
		target.resultPanelMatchTimeWrapper = Utils.findRequiredViewAsType(source, R.id.result_panel_match_time_wrapper, "field 'resultPanelMatchTimeWrapper'", LinearLayout.class);
		target.resultPanelMatchStatus = Utils.findRequiredViewAsType(source, R.id.result_panel_match_status, "field 'resultPanelMatchStatus'", TextView.class);
		target.resultPanelMatchAlarm = Utils.findRequiredViewAsType(source, R.id.result_panel_match_alarm, "field 'resultPanelMatchAlarm'", TextView.class);
		target.scoreBoard = Utils.findRequiredViewAsType(source, R.id.score_board, "field 'scoreBoard'", LinearLayout.class);
		target.panelResult = Utils.findRequiredViewAsType(source, R.id.panel_result, "field 'panelResult'", LinearLayout.class);
	}
	
	/**
	 * Clears nothing, so the holder keeps its view references for as long as the row view lives.
	 */
	@Override
	public void unbind()
	{
	}
}
