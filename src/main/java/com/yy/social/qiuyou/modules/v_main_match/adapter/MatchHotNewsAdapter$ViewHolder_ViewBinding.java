/*
 * Wires the views of one hot-news row into the adapter's ViewHolder fields by resource id.
 * ButterKnife.bind in the holder's constructor finds this class by its name and calls its
 * constructor, which fills all eight fields at once.
 */
package com.yy.social.qiuyou.modules.v_main_match.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yy.social.qiuyou.plus.R;

public class MatchHotNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
	/**
	 * Each lookup fails with an exception naming the field from its description string when the id
	 * is absent from the row or the view has another type. The row layout must therefore contain
	 * every id listed here. The score_board view is stored in resultPanel.
	 */
	public MatchHotNewsAdapter$ViewHolder_ViewBinding(MatchHotNewsAdapter.ViewHolder target, View view) {


		target.titleMatchType = Utils.findRequiredViewAsType(view, R.id.title_match_type, "field 'titleMatchType'", TextView.class);
        target.titleMatchStatus = Utils.findRequiredViewAsType(view, R.id.title_match_status, "field 'titleMatchStatus'", TextView.class);
		target.resultPanelTeamAName = Utils.findRequiredViewAsType(view, R.id.result_panel_team_a_name, "field 'resultPanelTeamAName'", TextView.class);
		target.resultPanelTeamBName = Utils.findRequiredViewAsType(view, R.id.result_panel_team_b_name, "field 'resultPanelTeamBName'", TextView.class);
		target.resultPanelTeamAScore = Utils.findRequiredViewAsType(view, R.id.result_panel_team_a_score, "field 'resultPanelTeamAScore'", TextView.class);
		target.resultPanelTeamBScore = Utils.findRequiredViewAsType(view, R.id.result_panel_team_b_score, "field 'resultPanelTeamBScore'", TextView.class);
		target.resultPanelTeamMatchStatus = Utils.findRequiredViewAsType(view, R.id.result_panel_team_match_status, "field 'resultPanelTeamMatchStatus'", TextView.class);
		target.resultPanel = Utils.findRequiredViewAsType(view, R.id.score_board, "field 'resultPanel'", LinearLayout.class);
	}

	@Override
	public void unbind() {
	}


}
