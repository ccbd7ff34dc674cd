/*
 * A page of running history with overall distance, step and time totals and the items under the
 * JSON key list. total_record and total_page support paging, and history is null when list is
 * absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RunningHistoryResponse(
    @SerializedName("total_distances")
    val totalDistances: Double = 0.0,
    @SerializedName("total_steps")
    val totalSteps: Int = 0,
    @SerializedName("total_times")
    val totalTimes: Int = 0,
    @SerializedName("list")
    val history: List<RunningHistoryItem>? = null,
    @SerializedName("total_record")
    val totalRecord: Int = 0,
    @SerializedName("total_page")
    val totalPage: Int = 0
) : BaseEntity()
