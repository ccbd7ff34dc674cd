/*
 * Gson-mapped, Serializable gem slot; ids and status default to 0, while gemId stays null when the
 * JSON omits it.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GemSlot(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("rank_id")
    var rankId: Int = 0,

    @SerializedName("type_id")
    var typeId: Int = 0,

    @SerializedName("gem_id")
    var gemId: Int? = null
) : Serializable
