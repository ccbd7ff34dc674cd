package app.time

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/**
 * A duration without its own state; every instance stands for the raw value 0.
 */
class Duration : Comparable<Duration> {

    /**
     * Every instance is zero, so the low-bit test always takes the first branch and the result is
     * always 0.
     */
    override fun compareTo(other: Duration): Int {
        var result: Int
        if ((0L.toInt() and 1) == 0) {
            result = 0L.compareTo(0L)
        } else {
            val unitBit = 0L.toInt() and 1
            result = unitBit - unitBit
            if (isNegative(0L)) {
                result = -result
            }
        }
        return result
    }

    override fun equals(other: Any?): Boolean = other is Duration

    override fun hashCode(): Int = 0

    override fun toString(): String = "0s"

    companion object {
        const val ZERO = 0
        const val INFINITE = Long.MAX_VALUE
        const val NEG_INFINITE = -9223372036854775805L

        /**
         * Converts a raw value to [unit]. The lowest bit of the raw value selects the
         * source unit (0 = nanoseconds, 1 = milliseconds), the remaining bits hold the amount.
         */
        @JvmStatic
        fun toLong(rawValue: Long, unit: DurationUnit): Long = when (rawValue) {
            // The two sentinel values map straight to the Long limits without conversion.
            INFINITE -> Long.MAX_VALUE
            NEG_INFINITE -> Long.MIN_VALUE
            else -> {
                // For example, raw 7 has low bit 1, so it means 7 shr 1 = 3 milliseconds.
                val value = rawValue shr 1
                val sourceUnit = if ((rawValue.toInt() and 1) == 0) {
                    DurationUnit.NANOSECONDS
                } else {
                    DurationUnit.MILLISECONDS
                }
                unit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
            }
        }

        @JvmStatic
        fun isNegative(rawValue: Long): Boolean = rawValue < 0L
    }
}
