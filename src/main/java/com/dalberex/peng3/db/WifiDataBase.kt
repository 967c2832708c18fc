/*
 * Room database whose only table holds HistoryBean rows, at schema version 1.
 */
package com.dalberex.peng3.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.dalberex.peng3.data.db.HistoryBean

@Database(entities = [HistoryBean::class], version = 1)
abstract class WifiDataBase : RoomDatabase()
