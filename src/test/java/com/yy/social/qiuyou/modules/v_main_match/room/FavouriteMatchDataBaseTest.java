/*
 * Robolectric test of the Room database behind the favourite matches. It stores one match with a
 * start time and one without, reads each back by match id, checks the raw start_time column, lists
 * all rows and deletes both. The match ids get a nanoTime suffix so the checks hold whatever rows
 * the database already holds.
 */
package com.yy.social.qiuyou.modules.v_main_match.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.google.gson.Gson;
import com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchSchedule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FavouriteMatchDataBaseTest {

    /**
     * Fills every field except the id and the start time's value, so the same call builds both the
     * stored row and the expected copy.
     */
    private static API_MatchSchedule.Data match(String matchId, Date start) {
        API_MatchSchedule.Data m = new API_MatchSchedule.Data();
        m.setMatch_id(matchId);
        m.setGame_type("lol");
        m.setStart_time(start);
        m.setMatch_status("未开始");
        m.setLeague_name("LPL春季赛");
        m.setLeague_logo("http://127.0.0.1/img/league_lol.png");
        m.setTeam_a_short_name("蓝鲸");
        m.setTeam_a_logo("http://127.0.0.1/img/team_blue.svg");
        m.setTeam_a_score(2);
        m.setTeam_b_short_name("红狮");
        m.setTeam_b_logo("http://127.0.0.1/img/team_red.png");
        m.setTeam_b_score(1);
        return m;
    }

    /** The listed rows: match id to start time in milliseconds (null for none). */
    private static Map<String, Long> listed(MatchScheduleDao dao) {
        // A null start time is kept as a null value, so containsKey still tells a row without a
        // date from a missing row.
        Map<String, Long> rows = new HashMap<>();
        for (API_MatchSchedule.Data row : dao.getAll()) {
            rows.put(row.getMatch_id(), row.getStart_time() == null ? null : row.getStart_time().getTime());
        }
        return rows;
    }

    @Test
    public void favouritesAreStoredFoundListedAndDeleted() {
        FavouriteMatchDataBase db = FavouriteMatchDataBase.getInstance(RuntimeEnvironment.getApplication());
        MatchScheduleDao dao = db.matchScheduleDao();
        String dated = "dated-" + System.nanoTime();
        String undated = "undated-" + System.nanoTime();
        // The 123 ms part shows the time is kept to the millisecond.
        long start = 1591788900123L;

        dao.insert(match(dated, new Date(start)));
        dao.insert(match(undated, null));

        API_MatchSchedule.Data found = dao.getByMatchId(dated);
        // match() never sets the id, so a positive id was given on insert.
        assertTrue("id given by the database", found.getId() > 0);
        assertEquals(start, found.getStart_time().getTime());
        API_MatchSchedule.Data expected = match(dated, new Date(start));
        expected.setId(found.getId());
        // Comparing Gson JSON checks every serialized field at once without relying on an equals
        // method.
        assertEquals(new Gson().toJson(expected), new Gson().toJson(found));
        assertNull(dao.getByMatchId(undated).getStart_time());
        assertNull(dao.getByMatchId("never-stored"));

        // the column holds epoch milliseconds, and NULL for a missing date
        try (Cursor c = db.query("SELECT start_time FROM match_schedule WHERE match_id IN (?, ?) ORDER BY match_id",
                new Object[]{dated, undated})) {
            assertTrue(c.moveToFirst());
            assertEquals(start, c.getLong(0));
            assertTrue(c.moveToNext());
            assertTrue(c.isNull(0));
        }

        Map<String, Long> all = listed(dao);
        assertEquals(Long.valueOf(start), all.get(dated));
        assertTrue(all.containsKey(undated) && all.get(undated) == null);

        // rows are deleted by id, as the favourite lists do with the row they read back
        dao.delete(found);
        assertNull(dao.getByMatchId(dated));
        all = listed(dao);
        assertFalse(all.containsKey(dated));
        assertTrue(all.containsKey(undated));
        dao.delete(dao.getByMatchId(undated));
        assertFalse(listed(dao).containsKey(undated));
    }
}
