/*
 * Room database over a single entity table at schema version 2, with no exported schema, exposing
 * one DAO accessor.
 */
package com.android.runningapp.db

import androidx.room.Database
import androidx.room.RoomDatabase as BaseDatabase
import app.tracking.dao.InventoryDataSource
import model.TrackingEntity

@Database(entities = [TrackingEntity::class], version = 2, exportSchema = false)
abstract class TrackingDatabase : BaseDatabase() {
    abstract fun trackingDao(): InventoryDataSource
}
