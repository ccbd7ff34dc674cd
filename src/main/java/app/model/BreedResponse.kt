/*
 * Gson-mapped, Serializable breed record: snake_case JSON keys map to camelCase properties, absent
 * numeric keys leave 0 or 0.0, and absent strings and the nested SpeedType and Rank stay null.
 * Every property is a val, so an instance is fixed once built.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BreedResponse(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("token_id")
    val tokenId: String? = null,

    @SerializedName("user_id")
    val userId: Int = 0,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("event")
    val event: Int = 0,

    @SerializedName("time_cooldown")
    val timeCooldown: Int = 0,

    @SerializedName("start_cooldown_at")
    val startCooldownAt: String? = null,

    @SerializedName("is_favorite")
    val isFavorite: Int = 0,

    @SerializedName("cost")
    val cost: Double = 0.0,

    @SerializedName("is_box")
    val isBox: Int = 0,

    @SerializedName("type")
    val type: SpeedType? = null,

    @SerializedName("rank")
    val rank: Rank? = null
) : BaseEntity(), Serializable
