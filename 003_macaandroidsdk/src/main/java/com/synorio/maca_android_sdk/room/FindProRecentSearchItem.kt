/*
 * Row type of recent_search; id 0 lets Room assign the key, and the unique query index drives the
 * DAO's replace-on-insert.
 */
package com.synorio.maca_android_sdk.room

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "recent_search", indices = [Index("query", unique = true)])
data class FindProRecentSearchItem(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val query: String,
    val timestamp: Long = System.currentTimeMillis()
)
