package app.ui.callbacks

/**
 * Only maxValue is mutable; it and currentValue default to zero.
 */
data class Attribute(
    val type: Int,
    var maxValue: Float = 0f,
    val attrsValue: List<Float>,
    val currentValue: Float = 0F
) {
    /** The names the attribute observer reads: the segment values, the bar's maximum, the total. */
    val levels: List<Float> get() = attrsValue
    val value: Float get() = maxValue
    val extraValue: Float get() = currentValue
}
