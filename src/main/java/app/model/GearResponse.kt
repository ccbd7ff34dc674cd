/*
 * Gson-mapped, Serializable gear record whose stats come as base, added-point and gem values for
 * proficiency, fortune, durability and satisfaction. The getTotal methods sum each triple, and
 * getCooldownState turns durationStart and duration into the milliseconds left and the percent
 * elapsed. Every property is a mutable var, and the totals, aliases and cooldown state read the
 * fields afresh on each call.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class GearResponse(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("token_id")
    var tokenId: String? = null,

    @SerializedName("user_id")
    var userId: Int? = null,

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("status")
    var status: Int? = null,

    @SerializedName("is_favorite")
    var isFavorite: Int? = null,

    @SerializedName("durability")
    var durability: Int? = null,

    @SerializedName("base_proficiency")
    var baseProficiency: Double = 0.0,

    @SerializedName("base_fortune")
    var baseFortune: Double = 0.0,

    @SerializedName("base_durability")
    var baseDurability: Double = 0.0,

    @SerializedName("base_satisfaction")
    var baseSatisfaction: Double = 0.0,

    @SerializedName("level")
    var level: Int = 1,

    @SerializedName("breed")
    var breed: Int = 0,

    @SerializedName("is_box")
    var isBox: Int? = null,

    @SerializedName("add_point")
    var addPoint: Int = 0,

    @SerializedName("add_proficiency")
    var addProficiency: Int = 0,

    @SerializedName("add_fortune")
    var addFortune: Int = 0,

    @SerializedName("add_durability")
    var addDurability: Int = 0,

    @SerializedName("add_satisfaction")
    var addSatisfaction: Int = 0,

    @SerializedName("gem_proficiency")
    var gemProficiency: Double = 0.0,

    @SerializedName("gem_fortune")
    var gemFortune: Double = 0.0,

    @SerializedName("gem_durability")
    var gemDurability: Double = 0.0,

    @SerializedName("gem_satisfaction")
    var gemSatisfaction: Double = 0.0,

    @SerializedName("type")
    var type: SpeedType? = null,

    @SerializedName("rank")
    var rank: Rank? = null,

    @SerializedName("shoes_config")
    var shoesConfig: ShoesConfig? = null,

    @SerializedName("duration")
    var duration: Int? = null,

    @SerializedName("duration_start")
    var durationStart: String? = null,

    @SerializedName("slots")
    var gemSlots: List<GemSlot>? = null,

    @SerializedName("time_cooldown")
    var timeCoolDownInSecond: Int? = null,

    @SerializedName("start_cooldown_at")
    var startCoolDownAt: String? = null,

    @SerializedName("end_date_breed")
    var endDateBreed: String? = null
) : BaseEntity(), Serializable
{
    // Returns (milliseconds left, percent elapsed to one decimal); a null or unparsable
    // durationStart gives (0, 0.0). Example: duration 3600 with 900 s elapsed gives cooldown
    // 3,600,000, left 2,700,000 and percent 25.0.
    fun getCooldownState(): Pair<Long, Double>
    {
        val startAt    = durationStart?.let {
            // Parsed in the default time zone, so the difference with timeNow is the real elapsed
            // time only when durationStart holds UTC wall-clock time.
            try { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(it) } catch (e: ParseException) { null }
        }?.time ?: return Pair(0L, 0.0)
        // current UTC wall-clock time, read back in the default time zone like the start time
        val timeNow    = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            .parse(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date()))
            ?.time ?: return Pair(0L, 0.0)
        // Seconds to milliseconds; a null duration counts as 0, which yields (0, 0.0).
        val cooldown   = ((duration ?: 0) * 1000).toLong()
        // Clamped into 0..cooldown: a future start counts as nothing elapsed, and anything past
        // the cooldown counts as complete.
        val elapsed    = (timeNow-startAt).let { if (it <= 0) 0L else if (it >= cooldown) cooldown else it }
        // Zero once elapsed reaches the cooldown, otherwise the remaining span.
        val timeLeft   = (cooldown - elapsed).takeIf { elapsed < cooldown } ?: 0L
        // The zero check avoids dividing by zero; 0.005 is added before truncation, so one third
        // elapsed gives 33.338, cut to 33.3.
        val ratio      = if (cooldown <= 0L) 0.0 else ((elapsed.toDouble() / cooldown) * 100 + 0.005)
        // RoundingMode.DOWN truncates to one decimal, so a finished cooldown (100.005) reports
        // 100.0.
        val percent    = (BigDecimal(ratio).setScale(1, RoundingMode.DOWN)
            .toDouble())
        return Pair(timeLeft, percent)
    }
    // Each total adds the Int added points to the base and gem doubles; base 10.5, added 3 and gem
    // 1.2 give 14.7.
    fun getTotalProficiency(): Double = (baseProficiency + addProficiency + gemProficiency)
    fun getTotalFortune(): Double = (baseFortune + addFortune + gemFortune)
    fun getTotalSatisfaction(): Double = (baseSatisfaction + addSatisfaction + gemSatisfaction)
    fun getTotalDurability(): Double = (baseDurability + addDurability + gemDurability)
    // Names the gear-detail observer reads: efficiency/luck/resilience/comfort are the
    // proficiency/fortune/durability/satisfaction attributes (base, added point, gem bonus).
    val efficiency get() = baseProficiency
    val luck get() = baseFortune
    val resilience get() = baseDurability
    val comfort get() = baseSatisfaction
    val efficiencyPoint get() = addProficiency
    val luckPoint get() = addFortune
    val resiliencePoint get() = addDurability
    val comfortPoint get() = addSatisfaction
    val efficiencyBonus get() = gemProficiency
    val luckBonus get() = gemFortune
    val resilienceBonus get() = gemDurability
    val comfortBonus get() = gemSatisfaction
    val availablePoints get() = addPoint
    // speed returns the nullable SpeedType itself and favorite the raw Int isFavorite, not a
    // Boolean.
    val speed get() = type
    val favorite get() = isFavorite
}
