/*
 * Room data access for the recent_search table: inserts replace any clashing row, reads return at
 * most the five newest rows by timestamp, and rows are removed one at a time or all together.
 */
package com.synorio.maca_android_sdk.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Because query is unique, inserting a query that is already stored replaces the old row with one
 * carrying a fresh timestamp, so it moves to the top of the list.
 */
@Dao
interface FindProRecentSearchDao {

    /* --------------------------------- INSERT --------------------------------- */

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSearch(search: FindProRecentSearchItem)

    /* --------------------------------- SELECT --------------------------------- */
    @Query("SELECT * FROM recent_search ORDER BY timestamp DESC LIMIT 5")
    fun getRecentSearches(): List<FindProRecentSearchItem>

    /* --------------------------------- DELETE --------------------------------- */

    @Delete
    fun delete(searchItem: FindProRecentSearchItem)

    /* --------------------------------- PURGE --------------------------------- */

    @Query("DELETE FROM recent_search")
    fun purge()

}
