package inventory.data

import app.inventory.FilterItem

/**
 * The filter drawer's choices as MainActivity posts them: categories, types, rankings, then the
 * level bar (tab) and the breed bar (page); 0 means any.
 */
class InventoryPage(
    val gears: List<FilterItem>,
    val gems: List<FilterItem>,
    val extras: List<FilterItem>,
    val tab: Int,
    val page: Int
)
