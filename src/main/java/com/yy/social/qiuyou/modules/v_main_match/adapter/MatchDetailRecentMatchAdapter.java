/*
 * Shows recent matches as rows with league short name, best-of count, opponent short name, score
 * and a colored result. Each row is inflated once, and its views are cached in a ViewHolder kept
 * as the view's tag so recycled rows skip the lookup. setMatches replaces the whole list and asks
 * the list view to redraw. The win and lose colors are read from resources once, in the
 * constructor.
 */
package com.yy.social.qiuyou.modules.v_main_match.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchDetailData.Vss;
import com.yy.social.qiuyou.plus.R;

import java.util.List;
import java.util.Locale;

/**
 * 比赛详情里面的最近比赛Adapter
 */
public class MatchDetailRecentMatchAdapter extends BaseAdapter {

    /**
     * Must not be null, because getCount and getView use it without checks.
     */
    private List<Vss> matches;
    private Context context;

    private int winColor;

    private int loseColor;

    public MatchDetailRecentMatchAdapter(Context context,List<Vss> matchList) {
        this.context = context;
        this.matches = matchList;
        winColor = this.context.getResources().getColor(R.color.match_detail_win);
        loseColor = this.context.getResources().getColor(R.color.match_detail_lose);
    }


    public void setMatches(List<Vss> matchList){
        matches = matchList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return matches.size();
    }

    @Override
    public Object getItem(int position) {
        return matches.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Vss vss = matches.get(position);
        ViewHolder viewHolder = null;
        if(convertView ==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_match_detail_recent_match_item,parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.matchSummary.setText(vss.getLeague_short_name());
        // With a bo of 3 this prints BO3.
        viewHolder.matchDiscipline.setText(String.format(Locale.US,"BO%s",vss.getBo()));
        viewHolder.matchCompetitor.setText(vss.getTeam_b_short_name());
        // With team A score 2 and team B score 1 this prints 2-1.
        viewHolder.matchScore.setText(String.format(Locale.US,"%d-%d",vss.getTeam_a_score(),vss.getTeam_b_score()));
        viewHolder.matchResult.setText(vss.getMatch_result());
        // Only the exact string 胜 counts as a win. Every other result gets the lose color, and a
        // null result throws here. Both colors are set on every bind because a recycled row keeps
        // its last color.
        if(vss.getMatch_result().equals("胜")){
            viewHolder.matchResult.setTextColor(winColor);
        }else{
            viewHolder.matchResult.setTextColor(loseColor);
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }



    /**
     * The fields are package-private so the generated binding class can assign them.
     */
    static class ViewHolder{

        @BindView(R.id.match_summary)
        TextView matchSummary;
        @BindView(R.id.match_discipline)
        TextView matchDiscipline;
        @BindView(R.id.match_competitor)
        TextView matchCompetitor;
        @BindView(R.id.match_score)
        TextView matchScore;
        @BindView(R.id.match_result)
        TextView matchResult;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }


}
