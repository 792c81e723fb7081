/*
 * Shows one match in detail. onCreate reads the matchid and type extras and, if either is present,
 * sets the layout in setupViews. onStart then requests the match detail from ApiClient. Its
 * callback fills the score header with team logos, the head-to-head record and bar, the team tabs,
 * and team A's recent summary and match list. It also keeps the recent data and both summaries in
 * fields. The callback writes to bound views, so the layout must be set before a response arrives.
 */
package com.yy.social.qiuyou.modules.v_main_match;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.yy.social.kit.base.ImmersionActivity;
import com.yy.social.kit.base.ScrollViewForListView;
import com.yy.social.qiuyou.modules.base.ApiClient;
import com.yy.social.qiuyou.modules.v_main_match.adapter.MatchDetailRecentMatchAdapter;
import com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchDetail;
import com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchDetailData.History;
import com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchDetailData.Recent;
import com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchDetailData.Score;
import com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchDetailData.Winrate;
import com.yy.social.qiuyou.plus.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MatchDetailActivity extends ImmersionActivity {

    /**
     * Both values come from intent extras. Either one can be null, and onStart passes them to the
     * request as they are.
     */
    private String matchId = null;
    private String sportType = null;
    @BindView(R.id.team_a_name)
    TextView teamAName;
    @BindView(R.id.match_date)
    TextView matchDate;
    @BindView(R.id.match_score)
    TextView matchScore;
    @BindView(R.id.match_status)
    TextView matchStatus;
    @BindView(R.id.match_type)
    TextView matchType;
    @BindView(R.id.team_b_name)
    TextView teamBName;

    @BindView(R.id.score_board)
    RelativeLayout scoreBoard;
    @BindView(R.id.history_team_a_name)
    TextView historyTeamAName;
    @BindView(R.id.history_team_a_record)
    TextView historyTeamARecord;
    @BindView(R.id.history_team_b_name)
    TextView historyTeamBName;
    @BindView(R.id.history_team_b_record)
    TextView historyTeamBRecord;
    @BindView(R.id.vs_progress_bar)
    ContentLoadingProgressBar vsProgressBar;
    @BindView(R.id.vs_progress_bar_left_text)
    TextView vsProgressBarLeftText;
    @BindView(R.id.vs_progress_bar_right_text)
    TextView vsProgressBarRightText;
    @BindView(R.id.recent_summary)
    TextView recentSummary;
    @BindView(R.id.recent_match_list)
    ListView recentMatchList;
    @BindView(R.id.tab_layout_of_team)
    TabLayout mTabLayoutOfTeam;
    @BindView(R.id.recent_match_scroll_view)
    ScrollViewForListView mScrollView;

    Recent recentData = null;
    SpannableString teamASummary = null;
    SpannableString teamBSummary = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            matchId = b.getString("matchid");
            sportType = b.getString("type");
            // The activity ends only when both extras are missing, so one of them is enough to
            // continue. The toast says that the match ID does not exist.
            if (matchId == null && sportType == null) {
                Toast.makeText(getApplicationContext(), "比赛ID不存在", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                setupViews();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onStart() {
        super.onStart();

        // This runs on every onStart, so returning to the activity requests the detail again and
        // refills the views. Any result other than OK shows a load-failure toast and closes the
        // activity before res is read.
        ApiClient.getInstance().requestMatchDetail(MatchDetailActivity.this, new API_MatchDetail.REQ_PARAMS(matchId, sportType), (res, resCode, errorMsg) -> {
            if (resCode != ApiClient.ResultCode.OK) {
                Toast.makeText(getApplicationContext(), "比赛信息获取失败", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            Score score = res.getData().getScore();
            Calendar start = Calendar.getInstance();
            Calendar today = Calendar.getInstance();
            start.setTime(score.getStart_time());

            // This checks for the same calendar day in the default time zone: year, month and day
            // of month must all match. Adding 1 to both months leaves the month test unchanged.
            boolean isToday = (start.get(Calendar.YEAR)==today.get(Calendar.YEAR))
                    && ((start.get(Calendar.MONTH)+1)==(today.get(Calendar.MONTH)+1))
                    && (start.get(Calendar.DAY_OF_MONTH)==today.get(Calendar.DAY_OF_MONTH));

            // A start on the same day shows the word for "today". Any other start shows
            // year-month-day and hour:minute.
            String timeString = isToday ? "今天" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(score.getStart_time());
            teamAName.setText(score.getTeam_a_short_name());
            teamBName.setText(score.getTeam_b_short_name());
            matchType.setText(score.getLeague_name());
            matchDate.setText(timeString);
            matchStatus.setText(score.getMatch_status());
            matchScore.setText(String.format(Locale.US, "%d : %d", score.getTeam_a_score(), score.getTeam_b_score()));

            // Each logo is decoded at 128 by 128 pixels and center-cropped. The default team logo
            // is shown both while loading and when loading fails.
            Glide.with(this)
                    .asDrawable()
                    .override(128)
                    .centerCrop()
                    .load(score.getTeam_a_logo())
                    .placeholder(R.drawable.default_team_logo)
                    .error(R.drawable.default_team_logo)
                    .into(createLogoTarget(teamAName));

            Glide.with(this)
                    .asDrawable()
                    .override(128)
                    .centerCrop()
                    .load(score.getTeam_b_logo())
                    .placeholder(R.drawable.default_team_logo)
                    .error(R.drawable.default_team_logo)
                    .into(createLogoTarget(teamBName));

            // head-to-head history of the two teams
            History history = res.getData().getHistory();
            historyTeamAName.setText(score.getTeam_a_short_name());
            historyTeamBName.setText(score.getTeam_b_short_name());

            if (history != null) {
                // Team A's wins are team B's losses, so B's record swaps the two arguments. With 3
                // and 1, A shows 3胜1负 and B shows 1胜3负.
                historyTeamARecord.setText(String.format(Locale.US, "%d胜%d负", history.getTeam_a_win(), history.getTeam_b_win()));
                historyTeamBRecord.setText(String.format(Locale.US, "%d胜%d负", history.getTeam_b_win(), history.getTeam_a_win()));

                int total = history.getTeam_a_win() + history.getTeam_b_win();
                // This is team A's share of the head-to-head wins, held between 10 and 90 so each
                // side of the bar keeps some width. For example, 3 and 1 give 0.75, so 75; 0 and 4
                // give 0, which is raised to 10. With 0 and 0, the float division 0/0 gives NaN,
                // and clamp turns that into 10.
                int percent = (int)(clamp((float)history.getTeam_a_win() / total, 0.1f, 0.9f) * 100f);
                vsProgressBar.setProgress(percent);
                vsProgressBarLeftText.setText(String.format(Locale.US, "%d", history.getTeam_a_win()));
                LinearLayout.LayoutParams leftTextLp = (LinearLayout.LayoutParams)vsProgressBarLeftText.getLayoutParams();
                // The two count labels share their row by weight, percent against 100 minus
                // percent, so each sits above its own side of the bar. A percent of 75 gives them
                // weights 75 and 25.
                leftTextLp.weight = percent;
                vsProgressBarLeftText.setLayoutParams(leftTextLp);

                LinearLayout.LayoutParams rightTextLp = (LinearLayout.LayoutParams)vsProgressBarRightText.getLayoutParams();
                rightTextLp.weight = 100 - percent;
                vsProgressBarRightText.setText(String.format(Locale.US, "%d", history.getTeam_b_win()));
                vsProgressBarRightText.setLayoutParams(rightTextLp);
            } else {
                // Without history only the texts are reset. The bar's progress and the label
                // weights keep whatever values they already had.
                historyTeamARecord.setText("0胜0负");
                historyTeamBRecord.setText("0胜0负");
                vsProgressBarLeftText.setText("0");
                vsProgressBarRightText.setText("0");
            }

            // Tabs 0 and 1 must already exist in the layout. They are labelled with the two short
            // team names.
            mTabLayoutOfTeam.getTabAt(0).setText(score.getTeam_a_short_name());
            mTabLayoutOfTeam.getTabAt(1).setText(score.getTeam_b_short_name());
            mTabLayoutOfTeam.addOnTabSelectedListener(new RecentMatchTabListener(this));

            // recent matches of each team
            Recent recent = res.getData().getRecent();
            recentData = recent;
            if (recent != null) {
                Winrate teamA = recent.getTeam_a().getWinrate();
                // Builds the name, two tabs, then 共N场 胜W场 平D场 负L场 胜率P%, meaning total, wins,
                // draws, losses and win rate. Draws are what remains after wins and losses, and
                // the rate is truncated. For example, 10 matches with 6 wins and 3 losses give 1
                // draw and a rate of 60. With 0 matches the NaN result is cast to 0.
                String teamAWinrateString = String.format(Locale.US, "%s\t\t共%d场 胜%d场 平%d场 负%d场 胜率%s%%",
                        score.getTeam_a_short_name(),
                        teamA.getMatchs(),
                        teamA.getWin_times(),
                        teamA.getMatchs() - (teamA.getWin_times() + teamA.getLos_times()),
                        teamA.getLos_times(),
                        (int)((float)teamA.getWin_times() / teamA.getMatchs() * 100f)
                );
                Winrate teamB = recent.getTeam_b().getWinrate();
                String teamBWinrateString = String.format(Locale.US, "%s\t\t共%d场 胜%d场 平%d场 负%d场 胜率%s%%",
                        score.getTeam_b_short_name(),
                        teamB.getMatchs(),
                        teamB.getWin_times(),
                        teamB.getMatchs() - (teamB.getWin_times() + teamB.getLos_times()),
                        teamB.getLos_times(),
                        (int)((float)teamB.getWin_times() / teamB.getMatchs() * 100f)
                );
                // Both summaries are built now and kept in fields. Only team A's summary is shown
                // at first, together with team A's recent matches in the list.
                teamASummary = highlightWinLoss(teamAWinrateString);
                teamBSummary = highlightWinLoss(teamBWinrateString);

                recentSummary.setText(teamASummary);

                recentMatchList.setAdapter(new MatchDetailRecentMatchAdapter(this, recent.getTeam_a().getVss()));
            }
        });
    }

    /**
     * Returns min when v is at or below min. It also returns min when v is NaN, because the
     * comparison is then false. Otherwise it returns the smaller of v and max. For example,
     * clamp(0.75f, 0.1f, 0.9f) is 0.75 and clamp(1f, 0.1f, 0.9f) is 0.9.
     */
    public static float clamp(float v, float min, float max) {
        return v > min ? Math.min(max, v) : min;
    }

    private void setupViews() {
        setContentLayout(R.layout.activity_match_detail);
        mScrollView.setListView(recentMatchList);
        // sportType is null when only matchid was supplied; the title then stays as it is.
        if (mActionBarEx != null && sportType != null) {
            mActionBarEx.getTitleTextView().setText(sportType.toUpperCase());
        }
    }

    // shows the loaded logo above the team name
    private CustomViewTarget<TextView, Drawable> createLogoTarget(TextView view) {
        return new CustomViewTarget<TextView, Drawable>(view) {
            // On failure, the drawable Glide hands over (here the default team logo) is placed
            // above the name. When the request is cleared, the top drawable is removed.
            @Override
            public void onLoadFailed(Drawable placeholder) {
                view.setCompoundDrawablesWithIntrinsicBounds(null, placeholder, null, null);
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                view.setCompoundDrawablesWithIntrinsicBounds(null, resource, null, null);
            }

            @Override
            protected void onResourceCleared(Drawable errorDrawable) {
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        };
    }

    private SpannableString highlightWinLoss(String text) {
        SpannableString summary = new SpannableString(text);

        // The win span starts just after the first 胜 and ends before the next 场. In "共10场 胜6场 平1场
        // 负3场 胜率60%" it covers "6". The loss search starts after the win span, so it finds 负 in
        // 负3场 and covers "3".
        int winIndexFromS = text.indexOf("胜", 0) + 1;
        int winIndexToS = text.indexOf("场", winIndexFromS);
        summary.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.match_detail_win)),
                winIndexFromS,
                winIndexToS,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        );


        int loseIndexFromS = text.indexOf("负", winIndexFromS) + 1;
        int loseIndexToS = text.indexOf("场", loseIndexFromS);
        summary.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.match_detail_lose)),
                loseIndexFromS,
                loseIndexToS,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        );

        return summary;
    }


}
