/*
 * Switches the recent-matches list of MatchDetailActivity between the two teams when a tab is
 * chosen, reading and writing the activity's fields directly. Tab 0 shows team A's matches and
 * summary, tab 1 shows team B's, and any tab then scrolls the list back to the top. The list's
 * adapter must be a MatchDetailRecentMatchAdapter, and recentData must be loaded before a tab is
 * selected.
 */
package com.yy.social.qiuyou.modules.v_main_match;

import com.google.android.material.tabs.TabLayout;
import com.yy.social.qiuyou.modules.v_main_match.adapter.MatchDetailRecentMatchAdapter;

/**
 * 最近比赛情况tab监听器
 */
class RecentMatchTabListener implements TabLayout.OnTabSelectedListener {


    final MatchDetailActivity activity;

    RecentMatchTabListener(final MatchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(final TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        final MatchDetailRecentMatchAdapter adapter = (MatchDetailRecentMatchAdapter) activity.recentMatchList.getAdapter();
        switch (tab.getPosition()) {
            case 0:
                adapter.setMatches(activity.recentData.getTeam_a().getVss());
                // A null summary leaves the text that is already shown, so the other team's
                // summary can stay on screen.
                if (activity.teamASummary != null) {
                    activity.recentSummary.setText(activity.teamASummary);
                }
                break;

            case 1:
                adapter.setMatches(activity.recentData.getTeam_b().getVss());
                if (activity.teamBSummary != null) {
                    activity.recentSummary.setText(activity.teamBSummary);
                }
                break;
        }

        // Runs for every position, including ones the switch ignores.
        activity.recentMatchList.smoothScrollToPosition(0);
    }
}
