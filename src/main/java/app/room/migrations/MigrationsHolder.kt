/*
 * Upgrades the Room database from schema version 1 to 2 by adding two integer columns, deviceType
 * and stepCounterType, to the trackingentity table.
 */
package app.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationsHolder {
    val migration1To2 = Migration1To2()

    class Migration1To2 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE trackingentity ADD COLUMN deviceType INTEGER NULLABLE")
            database.execSQL("ALTER TABLE trackingentity ADD COLUMN stepCounterType INTEGER NULLABLE")
        }
    }
}
