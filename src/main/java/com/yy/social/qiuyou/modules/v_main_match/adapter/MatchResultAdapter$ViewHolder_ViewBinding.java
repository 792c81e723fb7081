/*
 * Wires the views of one match result row into MatchResultAdapter's ViewHolder fields by resource
 * id. ButterKnife.bind in the holder's constructor finds this class by its name and runs its
 * constructor, which fills all eleven fields. These include the date panel and the result panel,
 * which the adapter shows one at a time.
 */
package com.yy.social.qiuyou.modules.v_main_match.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yy.social.qiuyou.plus.R;

public class MatchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
	/**
	 * A missing id or a view of another type makes the lookup fail with an exception naming the
	 * field. The result row layout must therefore hold all these ids, the date header ones as
	 * well.
	 */
	public MatchResultAdapter$ViewHolder_ViewBinding(MatchResultAdapter.ViewHolder target, View view) {



		target.panelDate = Utils.findRequiredViewAsType(view, R.id.panel_date, "field 'panelDate'", LinearLayout.class);
		target.panelDateInfo = Utils.findRequiredViewAsType(view, R.id.panel_date_info, "field 'panelDateInfo'", TextView.class);
		target.panelResult = Utils.findRequiredViewAsType(view, R.id.panel_result, "field 'panelResult'", LinearLayout.class);
		target.titleMatchType = Utils.findRequiredViewAsType(view, R.id.title_match_type, "field 'titleMatchType'", TextView.class);
        target.titleMatchStatus = Utils.findRequiredViewAsType(view, R.id.title_match_status, "field 'titleMatchStatus'", TextView.class);
		target.resultPanelTeamAName = Utils.findRequiredViewAsType(view, R.id.result_panel_team_a_name, "field 'resultPanelTeamAName'", TextView.class);
		target.resultPanelTeamBName = Utils.findRequiredViewAsType(view, R.id.result_panel_team_b_name, "field 'resultPanelTeamBName'", TextView.class);
		target.resultPanelTeamAScore = Utils.findRequiredViewAsType(view, R.id.result_panel_team_a_score, "field 'resultPanelTeamAScore'", TextView.class);
		target.resultPanelTeamBScore = Utils.findRequiredViewAsType(view, R.id.result_panel_team_b_score, "field 'resultPanelTeamBScore'", TextView.class);
		target.resultPanelTeamMatchStatus = Utils.findRequiredViewAsType(view, R.id.result_panel_team_match_status, "field 'resultPanelTeamMatchStatus'", TextView.class);
		target.scoreBoard = Utils.findRequiredViewAsType(view, R.id.score_board, "field 'scoreBoard'", LinearLayout.class);
	}

	@Override
	public void unbind() {
	}


}
