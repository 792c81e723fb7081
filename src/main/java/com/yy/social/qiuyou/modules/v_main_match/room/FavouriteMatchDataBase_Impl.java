/*
 * Supplies the concrete Room database for match_schedule. It creates the table at schema version
 * 1, checks on every open that the table on disk has exactly the expected columns, and wires
 * Room's invalidation tracking and registered callbacks. The open helper built in createOpenHelper
 * sends SQLite's create, open and migrate events to the delegate. matchScheduleDao hands out a
 * single MatchScheduleDao_Impl bound to this database. clearAllTables deletes every row and then
 * compacts the file.
 */
package com.yy.social.qiuyou.modules.v_main_match.room;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class FavouriteMatchDataBase_Impl extends FavouriteMatchDataBase {
  /**
   * Cached DAO. It is volatile so the unlocked first read in matchScheduleDao sees a fully built
   * instance published by another thread.
   */
  private volatile MatchScheduleDao _matchScheduleDao;

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
    // The 1 is the schema version. The two strings after the delegate are identity hashes that
    // Room compares with the row kept in room_master_table to decide whether the stored schema is
    // the expected one.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The column list must match the check in onValidateSchema below and the identity hash stored next;
        // changing one without the others makes the open-time validation fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `match_schedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_type` TEXT, `match_id` TEXT, `start_time` INTEGER, `match_status` TEXT, `league_logo` TEXT, `league_name` TEXT, `team_a_short_name` TEXT, `team_a_logo` TEXT, `team_a_score` INTEGER NOT NULL, `team_b_short_name` TEXT, `team_b_logo` TEXT, `team_b_score` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema's identity hash under the fixed key 42. OR REPLACE keeps exactly one
        // row when tables are recreated.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dbf031851b862667c4e2ff2b4c5bcb52')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Runs during destructive migration, which getInstance enables. Each registered callback
        // is then told that its data was wiped.
        _db.execSQL("DROP TABLE IF EXISTS `match_schedule`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The opened handle is stored before the invalidation tracker is set up, because the
        // tracker and later DAO calls go through this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before a migration. match_schedule is an ordinary
        // table, so there are none to drop here.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Expected shape of the table. Each column gives its type, a not-null flag and its
        // primary-key position, so id is the only key column. The two score columns are the only
        // other not-null ones, which matches the int scores DAO_Impl always binds.
        final HashMap<String, TableInfo.Column> _columnsMatchSchedule = new HashMap<String, TableInfo.Column>(13);
        _columnsMatchSchedule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMatchSchedule.put("game_type", new TableInfo.Column("game_type", "TEXT", false, 0, null, 1));
        _columnsMatchSchedule.put("match_id", new TableInfo.Column("match_id", "TEXT", false, 0, null, 1));
        _columnsMatchSchedule.put("start_time", new TableInfo.Column("start_time", "INTEGER", false, 0, null, 1));
        _columnsMatchSchedule.put("match_status", new TableInfo.Column("match_status", "TEXT", false, 0, null, 1));
        _columnsMatchSchedule.put("league_logo", new TableInfo.Column("league_logo", "TEXT", false, 0, null, 1));
        _columnsMatchSchedule.put("league_name", new TableInfo.Column("league_name", "TEXT", false, 0, null, 1));
        _columnsMatchSchedule.put("team_a_short_name", new TableInfo.Column("team_a_short_name", "TEXT", false, 0, null, 1));
        _columnsMatchSchedule.put("team_a_logo", new TableInfo.Column("team_a_logo", "TEXT", false, 0, null, 1));
        _columnsMatchSchedule.put("team_a_score", new TableInfo.Column("team_a_score", "INTEGER", true, 0, null, 1));
        _columnsMatchSchedule.put("team_b_short_name", new TableInfo.Column("team_b_short_name", "TEXT", false, 0, null, 1));
        _columnsMatchSchedule.put("team_b_logo", new TableInfo.Column("team_b_logo", "TEXT", false, 0, null, 1));
        _columnsMatchSchedule.put("team_b_score", new TableInfo.Column("team_b_score", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMatchSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMatchSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMatchSchedule = new TableInfo("match_schedule", _columnsMatchSchedule, _foreignKeysMatchSchedule, _indicesMatchSchedule);
        // Reads the live table description from SQLite. Any difference in a column name, type,
        // nullability or key makes validation fail, and the message lists both the expected and
        // the found description.
        final TableInfo _existingMatchSchedule = TableInfo.read(_db, "match_schedule");
        if (! _infoMatchSchedule.equals(_existingMatchSchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "match_schedule(com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchSchedule.Data).\n"
                  + " Expected:\n" + _infoMatchSchedule + "\n"
                  + " Found:\n" + _existingMatchSchedule);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }
    }, "dbf031851b862667c4e2ff2b4c5bcb52", "11621b0841f0f5daae9cdfb6b521b7e7");
    // The SQLite helper is configured with the file name from the database builder and with the
    // callback above, so every SQLite lifecycle event reaches the delegate.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only match_schedule is observed. No shadow tables or views are mapped.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "match_schedule");
  }

  @Override
  public void clearAllTables() {
    // Applies Room's main-thread check before the bulk delete.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `match_schedule`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint flushes the log. VACUUM runs only when
      // no enclosing transaction is still open, because SQLite refuses to VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation: the fast path returns the cached DAO, and the locked path
   * creates it at most once per database instance.
   */
  @Override
  public MatchScheduleDao matchScheduleDao() {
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
