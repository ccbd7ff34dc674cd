package inventory.data

import app.inventory.FilterItem

/**
 * tab and page are plain constructor parameters, not properties, so they cannot be read after
 * construction.
 */
class InventoryPage(
    val gears: List<FilterItem>,
    val gems: List<FilterItem>,
    val extras: List<FilterItem>,
    tab: Int,
    page: Int
)
