package com.android.runningapp.db

import database.BaseDatabase
import app.tracking.dao.InventoryDataSource

abstract class TrackingDatabase : BaseDatabase() {
    /**
     * The concrete database subclass supplies this DAO; callers get tracking data access here.
     */
    abstract fun getTrackingDao(): InventoryDataSource
}
