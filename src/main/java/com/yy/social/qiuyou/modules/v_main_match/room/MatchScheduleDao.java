/*
 * Data access for match_schedule. It adds a listing of all stored entries and a lookup of one
 * entry by match_id to the inherited insert and delete.
 */
package com.yy.social.qiuyou.modules.v_main_match.room;

import com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchSchedule;

import java.util.List;

public interface MatchScheduleDao
    extends BaseDao<API_MatchSchedule.Data>{

    List<API_MatchSchedule.Data> getAll();

    API_MatchSchedule.Data getByMatchId(String matchId);

}
