/*
 * Fills MatchDetailActivity's view fields from its content view. The base class binding runs first
 * with the same target and view. Then each of the activity's eighteen views is looked up by id and
 * cast to its field's type. A missing id, or a view of another type, makes the lookup fail with
 * the field named in the message.
 */
package com.yy.social.qiuyou.modules.v_main_match;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.yy.social.kit.base.ImmersionActivity_ViewBinding;
import com.yy.social.kit.base.ScrollViewForListView;
import com.yy.social.qiuyou.plus.R;

public class MatchDetailActivity_ViewBinding extends ImmersionActivity_ViewBinding {
  public MatchDetailActivity_ViewBinding(MatchDetailActivity target, View source) {
    // This is called first so that whatever the base binding sets up is in place before these
    // fields are assigned. The target is passed on as its ImmersionActivity type.
    super(target, source);

    // These six views make up the score header, which the response callback fills from the Score
    // data.
    target.teamAName = Utils.findRequiredViewAsType(source, R.id.team_a_name, "field 'teamAName'", TextView.class);
    target.matchDate = Utils.findRequiredViewAsType(source, R.id.match_date, "field 'matchDate'", TextView.class);
    target.matchScore = Utils.findRequiredViewAsType(source, R.id.match_score, "field 'matchScore'", TextView.class);
    target.matchStatus = Utils.findRequiredViewAsType(source, R.id.match_status, "field 'matchStatus'", TextView.class);
    target.matchType = Utils.findRequiredViewAsType(source, R.id.match_type, "field 'matchType'", TextView.class);
    target.teamBName = Utils.findRequiredViewAsType(source, R.id.team_b_name, "field 'teamBName'", TextView.class);
    // This view is bound but not used in the response handler.
    target.scoreBoard = Utils.findRequiredViewAsType(source, R.id.score_board, "field 'scoreBoard'", RelativeLayout.class);
    // These views form the head-to-head block: the team names, the win-loss texts, the bar and its
    // two count labels.
    target.historyTeamAName = Utils.findRequiredViewAsType(source, R.id.history_team_a_name, "field 'historyTeamAName'", TextView.class);
    target.historyTeamARecord = Utils.findRequiredViewAsType(source, R.id.history_team_a_record, "field 'historyTeamARecord'", TextView.class);
    target.historyTeamBName = Utils.findRequiredViewAsType(source, R.id.history_team_b_name, "field 'historyTeamBName'", TextView.class);
    target.historyTeamBRecord = Utils.findRequiredViewAsType(source, R.id.history_team_b_record, "field 'historyTeamBRecord'", TextView.class);
    // The bar is a ContentLoadingProgressBar, and the activity drives it only through setProgress
    // with a value from 10 to 90.
    target.vsProgressBar = Utils.findRequiredViewAsType(source, R.id.vs_progress_bar, "field 'vsProgressBar'", ContentLoadingProgressBar.class);
    target.vsProgressBarLeftText = Utils.findRequiredViewAsType(source, R.id.vs_progress_bar_left_text, "field 'vsProgressBarLeftText'", TextView.class);
    target.vsProgressBarRightText = Utils.findRequiredViewAsType(source, R.id.vs_progress_bar_right_text, "field 'vsProgressBarRightText'", TextView.class);
    target.recentSummary = Utils.findRequiredViewAsType(source, R.id.recent_summary, "field 'recentSummary'", TextView.class);
    // The list and the scroll view are paired in setupViews through setListView.
    target.recentMatchList = Utils.findRequiredViewAsType(source, R.id.recent_match_list, "field 'recentMatchList'", ListView.class);
    target.mTabLayoutOfTeam = Utils.findRequiredViewAsType(source, R.id.tab_layout_of_team, "field 'mTabLayoutOfTeam'", TabLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.recent_match_scroll_view, "field 'mScrollView'", ScrollViewForListView.class);
  }
}
