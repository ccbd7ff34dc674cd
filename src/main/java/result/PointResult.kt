package result

/** Outcome of submitting the points added on the add-point screen. */
sealed class PointResult {
    object Success : PointResult()
    class Failure(@JvmField val message: String?) : PointResult()
}
