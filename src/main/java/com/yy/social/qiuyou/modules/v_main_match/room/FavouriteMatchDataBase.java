/*
 * Room database that holds the match_schedule table. getInstance lazily builds one process-wide
 * instance, and matchScheduleDao() on that instance gives the data access object.
 */
package com.yy.social.qiuyou.modules.v_main_match.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class
FavouriteMatchDataBase extends RoomDatabase {

    public abstract MatchScheduleDao matchScheduleDao();

    private static volatile FavouriteMatchDataBase INSTANCE;

    public static FavouriteMatchDataBase getInstance(Context context){
        if (INSTANCE == null) {
            synchronized (FavouriteMatchDataBase.class) {
                if (INSTANCE == null) {
                    RoomDatabase.Builder<FavouriteMatchDataBase> builder = Room.databaseBuilder(context, FavouriteMatchDataBase.class, "Data");
                    // If the schema version changes and no migration is given, Room drops and
                    // recreates the tables, so stored rows are lost.
                    builder.fallbackToDestructiveMigration();
                    // Without this, Room would throw when DAO calls run on the main thread.
                    builder.allowMainThreadQueries();
                    INSTANCE = builder.build();
                }
            }
        }
        return INSTANCE;
    }

}
