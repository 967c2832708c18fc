/*
 * Room entity holding only an id; insert with 0 and Room assigns it.
 */
package com.dalberex.peng3.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class HistoryBean(@PrimaryKey(autoGenerate = true) val id: Long = 0)
