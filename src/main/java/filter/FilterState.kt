package filter

/**
 * The inventory filter sheet's choice. Bit i of typeMask / rankMask set means type id / rank id i
 * is selected (bit 0 is unused); level 0 means any level.
 */
class FilterState(
    @JvmField var typeMask: Int = 0,
    @JvmField var rankMask: Int = 0,
    @JvmField var level: Int = 0
)
