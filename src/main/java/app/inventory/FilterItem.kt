/*
 * Holds a filter type code and whether it is selected.
 */
package app.inventory

class FilterItem(
    val type: Int,
    @JvmField
    var selected: Boolean  // 是否选中
) {
    /**
     * Two items are equal only when both type and selected match, so the same type selected and
     * unselected compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterItem) return false
        if (type != other.type) return false
        if (selected != other.selected) return false
        return true
    }

    /**
     * Combines the same two fields as equals, keeping equal items on equal hashes.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + if (selected) 1 else 0
        return result
    }

    override fun toString(): String = "Filter(type=$type, isSelected=$selected)"
}
