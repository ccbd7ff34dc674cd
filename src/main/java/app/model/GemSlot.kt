package app.model

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * gemId is the only nullable field; the others default to 0.
 */
data class GemSlot(
    @b_2("id")
    var id: Int = 0,

    @b_2("status")
    var status: Int = 0,

    @b_2("rank_id")
    var rankId: Int = 0,

    @b_2("type_id")
    var typeId: Int = 0,

    @b_2("gem_id")
    var gemId: Int? = null
) : Serializable
