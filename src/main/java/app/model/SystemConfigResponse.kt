/*
 * Holds server-wide settings decoded from JSON and computes the milliseconds left until the next
 * daily refill. Each refills entry goes through parseTimeToMillis, and the count wraps to
 * tomorrow's first entry when no refill is left today.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.TimeZone

data class SystemConfigResponse(
    @SerializedName("STRHL")
    val STRHL: Int? = null,
    @SerializedName("refills")
    val refills: MutableList<String>? = null,
    @SerializedName("ANDROID")
    val ANDROID: ANDROID? = null,
    @SerializedName("breed_cost")
    val breedCost: BreedCost = BreedCost(0.0, 0.0),
    @SerializedName("speed_run")
    val speedRun: SpeedRun = SpeedRun(min = 0.3, max = 1.5, unit = "s/m"),
    @SerializedName("levelup_cost")
    val levelUpCost: List<LevelUpCost>? = null
) : BaseEntity() {
    /**
     * Parse thời gian từ định dạng HH:mm:ss hoặc HH:mm sang milliseconds
     */
    fun parseTimeToMillis(timeStr: String): Long {
        return try {
            // Only hours and minutes count, so "06:30:15" gives 6*3,600,000 + 30*60,000 =
            // 23,400,000, and a string with no colon gives 0.
            val parts = timeStr.split(":")
            if (parts.size < 2) return 0
            val hours = parts[0].toLong()
            val minutes = parts[1].toLong()
            hours * 60 * 60 * 1000 + minutes * 60 * 1000
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Tính thời gian còn lại đến lần refill tiếp theo
     */
    fun getRemainingRefillTime(): Long {
        val calendar = Calendar.getInstance()
        // Refill times are compared as UTC times of day, and seconds are dropped.
        calendar.timeZone = TimeZone.getTimeZone("UTC")
        val currentMillis = calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000L +
                calendar.get(Calendar.MINUTE) * 60 * 1000L
        val refills = this.refills
        if (refills.isNullOrEmpty()) return 0L

        var nextRefillTime: Long? = null
        // Takes the first later entry in list order, so it is the nearest refill only if the list
        // is ascending. An entry equal to now is skipped.
        for (refillTimeStr in refills) {
            val refillMillis = parseTimeToMillis(refillTimeStr)
            if (currentMillis < refillMillis) {
                nextRefillTime = refillMillis
                break
            }
        }

        // For example, refills 00:00 and 08:00 at 17:30 UTC give 0 + 86,400,000 - 63,000,000 =
        // 23,400,000 ms.
        return if (nextRefillTime == null) {
            val firstRefillTime = parseTimeToMillis(refills[0])
            firstRefillTime + 24 * 60 * 60 * 1000 - currentMillis
        } else {
            nextRefillTime - currentMillis
        }
    }
}
