package com.yy.social.qiuyou.modules.v_main_match;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.yy.social.qiuyou.AppTestSupport;
import com.yy.social.qiuyou.plus.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchDetailActivityTest {

    /**
     * Reassigned inside the test. The helpers below always read the current screen.
     */
    private MatchDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /** "+" for the win colour, "-" for the loss colour. */
    private String colour(int colour) {
        // Any other colour gives "?", so an unexpected colour shows in the failing string.
        return colour == detail.getColor(R.color.match_detail_win) ? "+" : colour == detail.getColor(R.color.match_detail_lose) ? "-" : "?";
    }

    /** The results of the recent matches shown, each with its colour, e.g. "胜+负-". */
    private String recentResults() {
        // Lets the list lay out its rows first. Only the rows it holds as children are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        ListView list = detail.findViewById(R.id.recent_match_list);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView result = list.getChildAt(i).findViewById(R.id.match_result);
            shown.append(result.getText()).append(colour(result.getCurrentTextColor()));
        }
        return shown.toString();
    }

    /** The coloured parts of the summary, e.g. "2+4-" for 2 wins in the win colour and 4 losses in the loss colour. */
    private String summaryColours() {
        Spanned summary = (Spanned) ((TextView) detail.findViewById(R.id.recent_summary)).getText();
        StringBuilder shown = new StringBuilder();
        for (ForegroundColorSpan span : summary.getSpans(0, summary.length(), ForegroundColorSpan.class)) {
            // Each coloured span gives its text plus a sign. For "2+4-", the win count is in the
            // win colour and the loss count in the loss colour.
            shown.append(summary.subSequence(summary.getSpanStart(span), summary.getSpanEnd(span))).append(colour(span.getForegroundColor()));
        }
        return shown.toString();
    }

    @Test
    public void showsScoreHeadToHeadAndRecentMatchesOfEachTeam() throws Exception {
        // The detail screen is opened only after sign-in has started the next activity, with up to
        // 15 seconds allowed.
        Activity boot = AppTestSupport.launch().get(); // signs in
        assertTrue(AppTestSupport.waitUntil(() -> shadowOf(boot).getNextStartedActivity() != null, 15000));

        // opened as the schedule and result lists open it: 1013, 青松 vs 蓝鲸, not started
        Intent intent = new Intent().putExtra("matchid", "1013").putExtra("type", "王者荣耀");
        detail = Robolectric.buildActivity(MatchDetailActivity.class, intent).setup().get();
        // The recent summary is filled once the data arrives, so its text is what the test waits
        // on.
        assertTrue(AppTestSupport.waitUntil(() -> text(R.id.recent_summary).length() > 0, 10000));
        assertEquals("青松", text(R.id.team_a_name));
        assertEquals("蓝鲸", text(R.id.team_b_name));
        assertEquals("王者荣耀职业联赛", text(R.id.match_type));
        assertEquals("2020-06-13 17:00", text(R.id.match_date));
        assertEquals("0 : 0", text(R.id.match_score));
        assertEquals("未开始", text(R.id.match_status));

        // head to head 0:2, team A's share 0 clamped to 10
        assertEquals("0胜2负", text(R.id.history_team_a_record));
        assertEquals("2胜0负", text(R.id.history_team_b_record));
        assertEquals("0", text(R.id.vs_progress_bar_left_text));
        assertEquals("2", text(R.id.vs_progress_bar_right_text));
        // Head to head 0:2 gives 0 / 2 = 0, clamped up to 0.1, times 100 = 10.
        assertEquals(10, ((ProgressBar) detail.findViewById(R.id.vs_progress_bar)).getProgress());

        // recent matches of team A, latest first, wins and losses in their colours; then team B's on its tab
        TabLayout tabs = detail.findViewById(R.id.tab_layout_of_team);
        assertEquals("青松", tabs.getTabAt(0).getText().toString());
        // 2 wins of 6 is 33.3%, shown as 33%.
        assertEquals("青松\t\t共6场 胜2场 平0场 负4场 胜率33%", text(R.id.recent_summary));
        assertEquals("2+4-", summaryColours());
        assertEquals("负-胜+负-胜+负-负-", recentResults());
        // 1008, 赤焰 2:3 青松, where 青松 played as team B: the opponent, 青松's score first, the best-of count
        View asTeamB = ((ListView) detail.findViewById(R.id.recent_match_list)).getChildAt(1);
        assertEquals("赤焰 3-2 BO5", ((TextView) asTeamB.findViewById(R.id.match_competitor)).getText() + " "
                + ((TextView) asTeamB.findViewById(R.id.match_score)).getText() + " "
                + ((TextView) asTeamB.findViewById(R.id.match_discipline)).getText());
        tabs.getTabAt(1).select();
        // 4 wins of 5 gives 80%.
        assertEquals("蓝鲸\t\t共5场 胜4场 平0场 负1场 胜率80%", text(R.id.recent_summary));
        assertEquals("4+1-", summaryColours());
        assertEquals("胜+胜+负-胜+胜+", recentResults());

        // the favourites list passes the game type it saved, which may be missing: the match id alone loads it
        detail = Robolectric.buildActivity(MatchDetailActivity.class, new Intent().putExtra("matchid", "1013")).setup().get();
        assertTrue(AppTestSupport.waitUntil(() -> "青松".equals(text(R.id.team_a_name)), 10000));
    }

    @Test
    public void headToHeadShareIsClampedToTenToNinety() {
        // percent = clamp(team A's wins / both teams' wins) * 100: 3:1 gives 75, 1:0 gives 90
        assertEquals(0.75f, MatchDetailActivity.clamp(3f / 4f, 0.1f, 0.9f), 0f);
        // 1 / 1 = 1.0 is above the maximum, so it becomes 0.9.
        assertEquals(0.9f, MatchDetailActivity.clamp(1f / 1f, 0.1f, 0.9f), 0f);
        // 0:0 is 0f / 0f, NaN, which clamps to the minimum: 10
        assertEquals(0.1f, MatchDetailActivity.clamp(0f / 0f, 0.1f, 0.9f), 0f);
    }
}
