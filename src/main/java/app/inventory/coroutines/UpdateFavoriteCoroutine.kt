/*
 * Emits one favorite-update reply; without flowOn it runs in the collector's context.
 */
package app.inventory.coroutines

import kotlinx.coroutines.flow.flow

fun InventoryRepository.updateFavorite(favoriteId:Int) = flow {
    emit(apiInterface.updateFavorite(favoriteId))
}
