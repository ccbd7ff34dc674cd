/*
 * Receives the chosen filter items and both slider values each time filters are applied, plus a
 * clear signal.
 */
package app.inventory

interface FilterChangeListener {
    fun onFiltersChanged(
        categories: List<FilterItem>,
        types: List<FilterItem>,
        rankings: List<FilterItem>,
        distance: Int,
        paceIndex: Int
    )

    /**
     * 回调，清空所有 Filter
     */
    fun onClear()
}
