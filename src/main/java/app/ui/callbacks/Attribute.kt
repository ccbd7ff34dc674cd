package app.ui.callbacks

/**
 * Only maxValue is mutable; it and currentValue default to zero.
 */
data class Attribute(
    val type: Int,
    var maxValue: Float = 0f,
    val attrsValue: List<Float>,
    val currentValue: Float = 0F
)
