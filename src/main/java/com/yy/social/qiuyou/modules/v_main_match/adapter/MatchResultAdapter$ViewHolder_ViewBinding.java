package com.yy.social.qiuyou.modules.v_main_match.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.yy.social.qiuyou.plus.R;

/**
 * Binds the date panel, the result panel and the score views of a match result row by id.
 */
public class MatchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
	/**
	 * The row layout must contain both the date and result panels, since every row can show either
	 * one.
	 */
	public MatchResultAdapter$ViewHolder_ViewBinding(MatchResultAdapter.ViewHolder target, View view) {



		// The panel fields are toggled with each bind, so a recycled row can switch between a
		// header and a match row.
		target.panelDate = c_2.c(view, R.id.panel_date, "field 'panelDate'", LinearLayout.class);
		target.panelDateInfo = c_2.c(view, R.id.panel_date_info, "field 'panelDateInfo'", TextView.class);
		target.panelResult = c_2.c(view, R.id.panel_result, "field 'panelResult'", LinearLayout.class);
		target.titleMatchType = c_2.c(view, R.id.title_match_type, "field 'titleMatchType'", TextView.class);
        target.titleMatchStatus = c_2.c(view, R.id.title_match_status, "field 'titleMatchStatus'", TextView.class);
		target.resultPanelTeamAName = c_2.c(view, R.id.result_panel_team_a_name, "field 'resultPanelTeamAName'", TextView.class);
		target.resultPanelTeamBName = c_2.c(view, R.id.result_panel_team_b_name, "field 'resultPanelTeamBName'", TextView.class);
		target.resultPanelTeamAScore = c_2.c(view, R.id.result_panel_team_a_score, "field 'resultPanelTeamAScore'", TextView.class);
		target.resultPanelTeamBScore = c_2.c(view, R.id.result_panel_team_b_score, "field 'resultPanelTeamBScore'", TextView.class);
		target.resultPanelTeamMatchStatus = c_2.c(view, R.id.result_panel_team_match_status, "field 'resultPanelTeamMatchStatus'", TextView.class);
		target.scoreBoard = c_2.c(view, R.id.score_board, "field 'scoreBoard'", LinearLayout.class);
	}


}
