/*
 * Defines the Room database for recent searches and hands out one lazily built instance per
 * process through getInstance; callers reach the table through searchDao.
 */
package com.synorio.maca_android_sdk.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [FindProRecentSearchItem::class], version = 1)
abstract class FindProRecentSearchDatabase : RoomDatabase() {

    abstract fun searchDao(): FindProRecentSearchDao

    companion object {
        @Volatile private var INSTANCE: FindProRecentSearchDatabase? = null

        fun getInstance(context: Context): FindProRecentSearchDatabase {
            // The lock makes concurrent first calls build only one database, and Volatile on
            // INSTANCE makes the stored reference visible across threads.
            synchronized(this) {
                var instance = INSTANCE
                if (instance == null) {
                    // applicationContext keeps the long-lived singleton from holding a short-lived
                    // context.
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        FindProRecentSearchDatabase::class.java,
                        "search_database"
                    ).build()
                    INSTANCE = instance
                }
                return instance
            }
        }
    }
}
