package app.model

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Numeric fields are non-null and default to 0; only tokenId, image, startCooldownAt, type and
 * rank can be null.
 */
data class BreedResponse(
    @b_2("id")
    val id: Int = 0,

    @b_2("token_id")
    val tokenId: String? = null,

    @b_2("user_id")
    val userId: Int = 0,

    @b_2("image")
    val image: String? = null,

    @b_2("status")
    val status: Int = 0,

    @b_2("event")
    val event: Int = 0,

    @b_2("time_cooldown")
    val timeCooldown: Int = 0,

    @b_2("start_cooldown_at")
    val startCooldownAt: String? = null,

    @b_2("is_favorite")
    val isFavorite: Int = 0,

    @b_2("cost")
    val cost: Double = 0.0,

    @b_2("is_box")
    val isBox: Int = 0,

    @b_2("type")
    val type: SpeedType? = null,

    @b_2("rank")
    val rank: Rank? = null
) : BaseEntity(), Serializable
