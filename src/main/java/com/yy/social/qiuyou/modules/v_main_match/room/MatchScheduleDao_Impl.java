/*
 * Maps API_MatchSchedule.Data objects to and from rows of match_schedule. The constructor prepares
 * statement adapters tied to the shared RoomDatabase. insert and delete each run their adapter
 * inside a transaction. getAll and getByMatchId run a pooled query and copy each column into a new
 * Data object through its setters. start_time passes through DateConverter in both directions, and
 * each query closes its cursor and releases its statement in a finally block.
 */
package com.yy.social.qiuyou.modules.v_main_match.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchSchedule;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class MatchScheduleDao_Impl implements MatchScheduleDao {
  /**
   * Database that every adapter and query runs against. Its transactions wrap insert and delete.
   */
  private final RoomDatabase db;

  /**
   * Reusable INSERT statement. Its bind fills all 13 columns in the same order as the column list.
   */
  private final androidx.room.EntityInsertionAdapter<API_MatchSchedule.Data> insertionAdapter;

  /**
   * Reusable DELETE statement keyed on id alone.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<API_MatchSchedule.Data> deletionAdapter;

  public MatchScheduleDao_Impl(RoomDatabase database) {
    this.db = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<API_MatchSchedule.Data>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so AUTOINCREMENT assigns the next row id. For
        // example, a fresh Data with id 0 is stored under a new id, while id 5, when row 5 already
        // exists, hits OR ABORT and the insert fails with a constraint error.
        return "INSERT OR ABORT INTO `match_schedule` (`id`,`game_type`,`match_id`,`start_time`,`match_status`,`league_logo`,`league_name`,`team_a_short_name`,`team_a_logo`,`team_a_score`,`team_b_short_name`,`team_b_logo`,`team_b_score`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, API_MatchSchedule.Data value) {
        // Positions 1 to 13 must follow the column order in createQuery. Swapping two binds would
        // silently store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getGame_type() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGame_type());
        }
        if (value.getMatch_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMatch_id());
        }
        final Long _tmp;
        // The Date becomes epoch milliseconds. A null start time is stored as SQL NULL rather than
        // 0.
        _tmp = DateConverter.toTimestamp(value.getStart_time());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getMatch_status() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMatch_status());
        }
        if (value.getLeague_logo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLeague_logo());
        }
        if (value.getLeague_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLeague_name());
        }
        if (value.getTeam_a_short_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTeam_a_short_name());
        }
        if (value.getTeam_a_logo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTeam_a_logo());
        }
        // Scores are primitive ints, so they are always bound as numbers. This agrees with the NOT
        // NULL columns team_a_score and team_b_score.
        stmt.bindLong(10, value.getTeam_a_score());
        if (value.getTeam_b_short_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTeam_b_short_name());
        }
        if (value.getTeam_b_logo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTeam_b_logo());
        }
        stmt.bindLong(13, value.getTeam_b_score());
      }
    };
    this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<API_MatchSchedule.Data>(database) {
      @Override
      public String createQuery() {
        // Only the id identifies the row, so every other field of the passed object is ignored. An
        // id that matches no row deletes nothing and raises no error.
        return "DELETE FROM `match_schedule` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, API_MatchSchedule.Data value) {
        stmt.bindLong(1, value.getId());
      }
    };
    new androidx.room.EntityDeletionOrUpdateAdapter<API_MatchSchedule.Data>(database) {
      @Override
      public String createQuery() {
        // SET rewrites all 13 columns of the row whose id equals the 14th parameter, so the bind
        // below uses the id twice.
        return "UPDATE OR ABORT `match_schedule` SET `id` = ?,`game_type` = ?,`match_id` = ?,`start_time` = ?,`match_status` = ?,`league_logo` = ?,`league_name` = ?,`team_a_short_name` = ?,`team_a_logo` = ?,`team_a_score` = ?,`team_b_short_name` = ?,`team_b_logo` = ?,`team_b_score` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, API_MatchSchedule.Data value) {
        stmt.bindLong(1, value.getId());
        if (value.getGame_type() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGame_type());
        }
        if (value.getMatch_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMatch_id());
        }
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getStart_time());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getMatch_status() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMatch_status());
        }
        if (value.getLeague_logo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLeague_logo());
        }
        if (value.getLeague_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLeague_name());
        }
        if (value.getTeam_a_short_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTeam_a_short_name());
        }
        if (value.getTeam_a_logo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTeam_a_logo());
        }
        stmt.bindLong(10, value.getTeam_a_score());
        if (value.getTeam_b_short_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTeam_b_short_name());
        }
        if (value.getTeam_b_logo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTeam_b_logo());
        }
        stmt.bindLong(13, value.getTeam_b_score());
        stmt.bindLong(14, value.getId());
      }
    };
  }

  @Override
  public void insert(API_MatchSchedule.Data t) {
    // The adapter runs in a transaction. If the insert throws, for example on a duplicate id,
    // setTransactionSuccessful is skipped and endTransaction in finally rolls back.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapter.insert(t);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(API_MatchSchedule.Data t) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle binds the object's id and executes the DELETE. The number of affected rows it
      // reports is not passed back to the caller.
      deletionAdapter.handle(t);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<API_MatchSchedule.Data> getAll() {
    // There is no ORDER BY, so the list follows whatever order SQLite returns the rows in.
    final String _sql = "SELECT * FROM match_schedule";
    // The statement comes from Room's shared pool with no arguments and is returned by release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // The cursor is read directly, with no in-memory copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop. A missing column throws immediately
      // instead of reading the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "game_type");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfMatchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "match_status");
      final int _cursorIndexOfLeagueLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "league_logo");
      final int _cursorIndexOfLeagueName = CursorUtil.getColumnIndexOrThrow(_cursor, "league_name");
      final int _cursorIndexOfTeamAShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "team_a_short_name");
      final int _cursorIndexOfTeamALogo = CursorUtil.getColumnIndexOrThrow(_cursor, "team_a_logo");
      final int _cursorIndexOfTeamAScore = CursorUtil.getColumnIndexOrThrow(_cursor, "team_a_score");
      final int _cursorIndexOfTeamBShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "team_b_short_name");
      final int _cursorIndexOfTeamBLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "team_b_logo");
      final int _cursorIndexOfTeamBScore = CursorUtil.getColumnIndexOrThrow(_cursor, "team_b_score");
      // The list is presized to the row count. An empty table yields an empty list, not null.
      final List<API_MatchSchedule.Data> _result = new ArrayList<API_MatchSchedule.Data>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final API_MatchSchedule.Data _item;
        _item = new API_MatchSchedule.Data();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpGame_type;
        _tmpGame_type = _cursor.getString(_cursorIndexOfGameType);
        _item.setGame_type(_tmpGame_type);
        final String _tmpMatch_id;
        _tmpMatch_id = _cursor.getString(_cursorIndexOfMatchId);
        _item.setMatch_id(_tmpMatch_id);
        final Date _tmpStart_time;
        final Long _tmp;
        // The explicit NULL check matters because getLong returns 0 for NULL. Without it, a
        // missing start time would come back as a Date at epoch 0 instead of null.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _tmpStart_time = DateConverter.fromTimestamp(_tmp);
        _item.setStart_time(_tmpStart_time);
        final String _tmpMatch_status;
        // getString returns null for NULL columns, so text fields round-trip as null unchanged.
        _tmpMatch_status = _cursor.getString(_cursorIndexOfMatchStatus);
        _item.setMatch_status(_tmpMatch_status);
        final String _tmpLeague_logo;
        _tmpLeague_logo = _cursor.getString(_cursorIndexOfLeagueLogo);
        _item.setLeague_logo(_tmpLeague_logo);
        final String _tmpLeague_name;
        _tmpLeague_name = _cursor.getString(_cursorIndexOfLeagueName);
        _item.setLeague_name(_tmpLeague_name);
        final String _tmpTeam_a_short_name;
        _tmpTeam_a_short_name = _cursor.getString(_cursorIndexOfTeamAShortName);
        _item.setTeam_a_short_name(_tmpTeam_a_short_name);
        final String _tmpTeam_a_logo;
        _tmpTeam_a_logo = _cursor.getString(_cursorIndexOfTeamALogo);
        _item.setTeam_a_logo(_tmpTeam_a_logo);
        final int _tmpTeam_a_score;
        // Scores are read with getInt, which matches the not-null int columns.
        _tmpTeam_a_score = _cursor.getInt(_cursorIndexOfTeamAScore);
        _item.setTeam_a_score(_tmpTeam_a_score);
        final String _tmpTeam_b_short_name;
        _tmpTeam_b_short_name = _cursor.getString(_cursorIndexOfTeamBShortName);
        _item.setTeam_b_short_name(_tmpTeam_b_short_name);
        final String _tmpTeam_b_logo;
        _tmpTeam_b_logo = _cursor.getString(_cursorIndexOfTeamBLogo);
        _item.setTeam_b_logo(_tmpTeam_b_logo);
        final int _tmpTeam_b_score;
        _tmpTeam_b_score = _cursor.getInt(_cursorIndexOfTeamBScore);
        _item.setTeam_b_score(_tmpTeam_b_score);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws: the cursor is closed and the pooled statement goes back to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public API_MatchSchedule.Data getByMatchId(String matchId) {
    // IN with a single placeholder acts as equality. When matchId is null, NULL is bound, and
    // match_id IN (NULL) matches nothing, so the method returns null even if rows with a null
    // match_id exist.
    final String _sql = "SELECT * FROM match_schedule WHERE match_id IN (?)";
    // Acquires a pooled statement with room for exactly one argument. That argument is bound just
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (matchId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, matchId);
    }
    db.assertNotSuspendingTransaction();
    // Same direct cursor read as getAll, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "game_type");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfMatchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "match_status");
      final int _cursorIndexOfLeagueLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "league_logo");
      final int _cursorIndexOfLeagueName = CursorUtil.getColumnIndexOrThrow(_cursor, "league_name");
      final int _cursorIndexOfTeamAShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "team_a_short_name");
      final int _cursorIndexOfTeamALogo = CursorUtil.getColumnIndexOrThrow(_cursor, "team_a_logo");
      final int _cursorIndexOfTeamAScore = CursorUtil.getColumnIndexOrThrow(_cursor, "team_a_score");
      final int _cursorIndexOfTeamBShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "team_b_short_name");
      final int _cursorIndexOfTeamBLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "team_b_logo");
      final int _cursorIndexOfTeamBScore = CursorUtil.getColumnIndexOrThrow(_cursor, "team_b_score");
      final API_MatchSchedule.Data _result;
      // The table has no unique index on match_id. If several rows share the id, only the first
      // row returned is mapped, and SQLite picks which one that is.
      if(_cursor.moveToFirst()) {
        _result = new API_MatchSchedule.Data();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpGame_type;
        _tmpGame_type = _cursor.getString(_cursorIndexOfGameType);
        _result.setGame_type(_tmpGame_type);
        final String _tmpMatch_id;
        _tmpMatch_id = _cursor.getString(_cursorIndexOfMatchId);
        _result.setMatch_id(_tmpMatch_id);
        final Date _tmpStart_time;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        }
        // As in getAll, a NULL start_time stays null instead of becoming epoch 0.
        _tmpStart_time = DateConverter.fromTimestamp(_tmp);
        _result.setStart_time(_tmpStart_time);
        final String _tmpMatch_status;
        _tmpMatch_status = _cursor.getString(_cursorIndexOfMatchStatus);
        _result.setMatch_status(_tmpMatch_status);
        final String _tmpLeague_logo;
        _tmpLeague_logo = _cursor.getString(_cursorIndexOfLeagueLogo);
        _result.setLeague_logo(_tmpLeague_logo);
        final String _tmpLeague_name;
        _tmpLeague_name = _cursor.getString(_cursorIndexOfLeagueName);
        _result.setLeague_name(_tmpLeague_name);
        final String _tmpTeam_a_short_name;
        _tmpTeam_a_short_name = _cursor.getString(_cursorIndexOfTeamAShortName);
        _result.setTeam_a_short_name(_tmpTeam_a_short_name);
        final String _tmpTeam_a_logo;
        _tmpTeam_a_logo = _cursor.getString(_cursorIndexOfTeamALogo);
        _result.setTeam_a_logo(_tmpTeam_a_logo);
        final int _tmpTeam_a_score;
        _tmpTeam_a_score = _cursor.getInt(_cursorIndexOfTeamAScore);
        _result.setTeam_a_score(_tmpTeam_a_score);
        final String _tmpTeam_b_short_name;
        _tmpTeam_b_short_name = _cursor.getString(_cursorIndexOfTeamBShortName);
        _result.setTeam_b_short_name(_tmpTeam_b_short_name);
        final String _tmpTeam_b_logo;
        _tmpTeam_b_logo = _cursor.getString(_cursorIndexOfTeamBLogo);
        _result.setTeam_b_logo(_tmpTeam_b_logo);
        final int _tmpTeam_b_score;
        _tmpTeam_b_score = _cursor.getInt(_cursorIndexOfTeamBScore);
        _result.setTeam_b_score(_tmpTeam_b_score);
      } else {
        // No matching row yields null rather than an exception, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when no row matched or mapping threw.
      _cursor.close();
      _statement.release();
    }
  }
}
