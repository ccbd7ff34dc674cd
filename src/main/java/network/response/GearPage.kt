package network.response

import com.google.gson.annotations.SerializedName

data class GearPage<T>(
    @SerializedName("items")
    var items: MutableList<T> = mutableListOf(),
    @SerializedName("total")
    var total: Int = 0,
    @SerializedName("page")
    var page: Int = 1,
    @SerializedName("total_pages")
    var totalPages: Int = 1
) {
    /** The total item count, as the inventory header reads it. */
    val totalCount get() = total
}
