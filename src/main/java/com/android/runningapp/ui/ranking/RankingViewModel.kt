/*
 * View model for the ranking screen, built by Hilt with an InventoryRepository; it declares no
 * members of its own.
 */
package com.android.runningapp.ui.ranking

import ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.inventory.coroutines.InventoryRepository
import javax.inject.Inject

@HiltViewModel
class RankingViewModel @Inject constructor(private val inventoryRepository: InventoryRepository) : BaseViewModel() {
}
