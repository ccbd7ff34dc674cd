/*
 * Room DAO over the trackingentity table, whose rows are addressed either by timestamp or by their
 * runningHistoryId group. Suspend methods each run one statement. Methods returning LiveData are
 * re-queried by Room whenever the table changes.
 */
package app.tracking.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import model.TrackingEntity

@Dao
interface InventoryDataSource {

    /**
     * The argument binds to the timestamp placeholder. Every row newer than it gets status 3, and
     * rows already at 3 are skipped.
     */
    @Query("UPDATE trackingentity SET status = 3 WHERE timestamp > ? AND status <> 3")
    suspend fun updateItem(itemId: Long)

    /**
     * The argument is matched against timestamp, and the result is null when no row has it.
     */
    @Query("SELECT * FROM trackingentity WHERE timestamp = ? LIMIT 1")
    suspend fun findItem(itemId: Long): TrackingEntity?

    @Query("DELETE FROM trackingentity")
    suspend fun clearAll()

    /**
     * The argument binds to runningHistoryId.
     */
    @Query("SELECT * FROM trackingentity WHERE runningHistoryId = ?")
    fun observeItems(forAllRoles: Int): LiveData<List<TrackingEntity>>

    /**
     * Neither suspend nor LiveData, so it runs synchronously on the caller's thread.
     */
    @Query("SELECT DISTINCT runningHistoryId FROM trackingentity")
    fun getItemIds(): List<Int>

    /**
     * Deletes no rows: it sets deviceType to 9 on every row with a later timestamp.
     */
    @Query("UPDATE trackingentity SET deviceType = 9 WHERE timestamp > ?")
    suspend fun removeItemById(itemId: Long)

    /**
     * IGNORE skips a row that conflicts on a key, keeping the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun saveItem(item: TrackingEntity)

    @Query("DELETE FROM trackingentity WHERE runningHistoryId = ?")
    suspend fun removeItem(item: Int)

    /**
     * Returns the newest row of the group, or null if the group is empty.
     */
    @Query("SELECT * FROM trackingentity WHERE runningHistoryId = ? ORDER BY timestamp DESC LIMIT 1")
    suspend fun loadItem(itemId: Int): TrackingEntity?

    @Query("SELECT * FROM trackingentity WHERE runningHistoryId = ?")
    suspend fun loadItems(itemId: Int): MutableList<TrackingEntity>

    /**
     * Returns rows of the group whose timestamp is strictly after the second argument.
     */
    @Query("SELECT * FROM trackingentity WHERE runningHistoryId = ? AND timestamp > ?")
    suspend fun queryItems(forInventoryItem: Int, selectedRoleId: Long): MutableList<TrackingEntity>

    @Query("SELECT SUM(distanceTravelled) FROM trackingentity WHERE runningHistoryId = ?")
    fun observeProgress(itemId: Int): LiveData<Float>

    @Query("SELECT speedAverage FROM trackingentity ORDER BY timestamp DESC LIMIT 1")
    fun observeValue(): LiveData<Float>

    /**
     * Returns the latest row with a positive group id, or null when there is none.
     */
    @Query("SELECT * FROM trackingentity WHERE runningHistoryId > 0 ORDER BY timestamp DESC LIMIT 1")
    fun observeSelected(): LiveData<TrackingEntity?>
}
