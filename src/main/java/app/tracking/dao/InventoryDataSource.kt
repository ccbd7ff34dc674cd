package app.tracking.dao

import androidx.lifecycle.LiveData
import entity.TrackingEntity

/**
 * Item ids are Long in some methods and Int in others, so callers convert between them.
 */
interface InventoryDataSource {

    suspend fun updateItem(itemId: Long)

    suspend fun findItem(itemId: Long): TrackingEntity?

    suspend fun clearAll()

    /**
     * Not suspending; results reach observers through the returned LiveData.
     */
    fun observeItems(forAllRoles: Int): LiveData<List<TrackingEntity>>
    fun getItemIds(): List<Int>

    suspend fun completelyRemoveItemById(itemId: Long)

    suspend fun saveItem(item: TrackingEntity)

    suspend fun removeItem(item: Int)

    suspend fun loadItem(itemId: Int): TrackingEntity?

    suspend fun loadItems(itemId: Int): MutableList<TrackingEntity>

    suspend fun queryItems(forInventoryItem: Int, selectedRoleId: Long): MutableList<TrackingEntity>

    fun observeProgress(itemId: Int): LiveData<Float>

    fun observeValue(): LiveData<Float>

    fun observeSelected(): LiveData<TrackingEntity?>
}
