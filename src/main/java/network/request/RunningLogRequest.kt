package network.request

import com.google.gson.annotations.SerializedName

/**
 * The logs of one or more runs, uploaded in one body: {"logs": [...]}.
 */
data class RunningLogRequest(
    @SerializedName("logs") val logs: List<RunningLog>
)
