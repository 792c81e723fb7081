package com.yy.social.qiuyou.modules.v_main_match.room;

import androidx.room.g;
import androidx.room.l;
import androidx.room.s.e_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class FavouriteMatchDataBase_Impl extends FavouriteMatchDataBase {
  private volatile MatchScheduleDao _matchScheduleDao;

  @Override
  protected a.n.a.c_2 a(androidx.room.a_2 config) {
    final l _openCallback = new l(config, new l.a_2(1) {
      @Override
      public void a(a.n.a.b_2 _db) {
        // The column list must match the check in g below and the identity hash stored next;
        // changing one without the others makes the open-time validation fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `match_schedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_type` TEXT, `match_id` TEXT, `start_time` INTEGER, `match_status` TEXT, `league_logo` TEXT, `league_name` TEXT, `team_a_short_name` TEXT, `team_a_logo` TEXT, `team_a_score` INTEGER NOT NULL, `team_b_short_name` TEXT, `team_b_logo` TEXT, `team_b_score` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 records the schema identity hash; on later opens it is compared against the hash
        // passed to the callback to detect a schema that has changed without a migration.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dbf031851b862667c4e2ff2b4c5bcb52')");
      }

      @Override
      public void b(a.n.a.b_2 _db) {
        // Dropping the table loses all stored favourites; the registered callbacks then get the
        // same handle.
        _db.execSQL("DROP TABLE IF EXISTS `match_schedule`");
        if (g != null) {
          for (int _i = 0, _size = g.size(); _i < _size; _i++) {
            g.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(a.n.a.b_2 _db) {
        if (g != null) {
          for (int _i = 0, _size = g.size(); _i < _size; _i++) {
            g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(a.n.a.b_2 _db) {
        // The handle is stored before the callbacks run so they already see an open database.
        a_5 = _db;
        FavouriteMatchDataBase_Impl.this.a(_db);
        if (g != null) {
          for (int _i = 0, _size = g.size(); _i < _size; _i++) {
            g.get(_i).c(_db);
          }
        }
      }

      @Override
      public void f(a.n.a.b_2 _db) {
        androidx.room.s.c_2.a(_db);
      }

      @Override
      protected l.b_2 g(a.n.a.b_2 _db) {
        // Expected shape of match_schedule: id is the primary key at position 1, and the two score
        // columns are NOT NULL because they map to int; every other column may hold null.
        final HashMap<String, e_2.a_2> _columnsMatchSchedule = new HashMap<String, e_2.a_2>(13);
        _columnsMatchSchedule.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsMatchSchedule.put("game_type", new e_2.a_2("game_type", "TEXT", false, 0, null, 1));
        _columnsMatchSchedule.put("match_id", new e_2.a_2("match_id", "TEXT", false, 0, null, 1));
        _columnsMatchSchedule.put("start_time", new e_2.a_2("start_time", "INTEGER", false, 0, null, 1));
        _columnsMatchSchedule.put("match_status", new e_2.a_2("match_status", "TEXT", false, 0, null, 1));
        _columnsMatchSchedule.put("league_logo", new e_2.a_2("league_logo", "TEXT", false, 0, null, 1));
        _columnsMatchSchedule.put("league_name", new e_2.a_2("league_name", "TEXT", false, 0, null, 1));
        _columnsMatchSchedule.put("team_a_short_name", new e_2.a_2("team_a_short_name", "TEXT", false, 0, null, 1));
        _columnsMatchSchedule.put("team_a_logo", new e_2.a_2("team_a_logo", "TEXT", false, 0, null, 1));
        _columnsMatchSchedule.put("team_a_score", new e_2.a_2("team_a_score", "INTEGER", true, 0, null, 1));
        _columnsMatchSchedule.put("team_b_short_name", new e_2.a_2("team_b_short_name", "TEXT", false, 0, null, 1));
        _columnsMatchSchedule.put("team_b_logo", new e_2.a_2("team_b_logo", "TEXT", false, 0, null, 1));
        _columnsMatchSchedule.put("team_b_score", new e_2.a_2("team_b_score", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysMatchSchedule = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesMatchSchedule = new HashSet<e_2.d_2>(0);
        final e_2 _infoMatchSchedule = new e_2("match_schedule", _columnsMatchSchedule, _foreignKeysMatchSchedule, _indicesMatchSchedule);
        final e_2 _existingMatchSchedule = e_2.a(_db, "match_schedule");
        // Any difference between the expected and the on-disk table yields an invalid result
        // carrying both descriptions, instead of opening against a mismatched schema.
        if (! _infoMatchSchedule.equals(_existingMatchSchedule)) {
          return new l.b_2(false, "match_schedule(com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchSchedule.Data).\n"
                  + " Expected:\n" + _infoMatchSchedule + "\n"
                  + " Found:\n" + _existingMatchSchedule);
        }
        return new l.b_2(true, null);
      }

      @Override
      public void e(a.n.a.b_2 _db) {
      }
    }, "dbf031851b862667c4e2ff2b4c5bcb52", "11621b0841f0f5daae9cdfb6b521b7e7");
    final a.n.a.c_2.b_2.a_2 _sqliteConfigBuilder = a.n.a.c_2.b_2.a(config.b);
    _sqliteConfigBuilder.a(config.c);
    _sqliteConfigBuilder.a(_openCallback);
    final a.n.a.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final a.n.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected g d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // match_schedule is the only table watched for invalidation, with no shadow tables or views.
    return new g(this, _shadowTablesMap, _viewTables, "match_schedule");
  }

  @Override
  public MatchScheduleDao matchScheduleDao() {
    // Lazy DAO creation; the volatile field lets the fast path skip the lock, and the check inside
    // the lock keeps one instance per database.
    if (_matchScheduleDao != null) {
      return _matchScheduleDao;
    } else {
      synchronized(this) {
        if(_matchScheduleDao == null) {
          _matchScheduleDao = new MatchScheduleDao_Impl(this);
        }
        return _matchScheduleDao;
      }
    }
  }
}
