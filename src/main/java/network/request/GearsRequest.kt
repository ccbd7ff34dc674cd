package network.request

/**
 * The query of GET api/v1/user/gears (sent through @QueryMap by [toMap]).
 * kind: 1 = gears, 2 = gems/boxes. typeIds, rankIds and level come from the filter sheet; unset
 * (null, empty or false) filters are left out of the query. page is 1-based; offset is the same
 * page number under the name the paging tasks use. @JvmOverloads lets the Java callers leave out
 * trailing defaults.
 */
data class GearsRequest @JvmOverloads constructor(
    val kind: Int = 1,
    val typeIds: List<Int>? = null,
    val rankIds: List<Int>? = null,
    val level: Int? = null,
    val breed: Int? = null,
    val sortBy: String? = null,
    val sortOrder: String? = null,
    val isFavorite: Boolean = false,
    val isBox: Boolean = false,
    var page: Int = 1,
    var pageSize: Int = 20
) {
    var offset: Int
        get() = page
        set(value) { page = value }

    fun toMap(): Map<String, Any> {
        val map = linkedMapOf<String, Any>("kind" to kind)
        typeIds?.takeIf { it.isNotEmpty() }?.let { map["type_id"] = it.joinToString(",") }
        rankIds?.takeIf { it.isNotEmpty() }?.let { map["rank_id"] = it.joinToString(",") }
        level?.let { map["level"] = it }
        breed?.let { map["breed"] = it }
        sortBy?.let { map["sort_by"] = it }
        sortOrder?.let { map["sort_order"] = it }
        if (isFavorite) map["is_favorite"] = 1
        if (isBox) map["is_box"] = 1
        map["limit"] = pageSize
        map["offset"] = (page - 1).coerceAtLeast(0) * pageSize
        return map
    }
}
