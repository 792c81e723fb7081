/*
 * Assigns the five TextView fields of the recent-match ViewHolder by looking up each id under the
 * row view. Utils.findRequiredViewAsType throws, naming the quoted field, when a view is missing
 * or has another type. unbind does nothing, so the holder keeps its views.
 */
package com.yy.social.qiuyou.modules.v_main_match.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yy.social.qiuyou.plus.R;

public class MatchDetailRecentMatchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * ButterKnife.bind in the ViewHolder constructor finds this class by the target's name plus
   * "_ViewBinding" and calls this constructor.
   */
  public MatchDetailRecentMatchAdapter$ViewHolder_ViewBinding(MatchDetailRecentMatchAdapter.ViewHolder target,
      View source) {
    target.matchSummary = Utils.findRequiredViewAsType(source, R.id.match_summary, "field 'matchSummary'", TextView.class);
    target.matchDiscipline = Utils.findRequiredViewAsType(source, R.id.match_discipline, "field 'matchDiscipline'", TextView.class);
    target.matchCompetitor = Utils.findRequiredViewAsType(source, R.id.match_competitor, "field 'matchCompetitor'", TextView.class);
    target.matchScore = Utils.findRequiredViewAsType(source, R.id.match_score, "field 'matchScore'", TextView.class);
    target.matchResult = Utils.findRequiredViewAsType(source, R.id.match_result, "field 'matchResult'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
