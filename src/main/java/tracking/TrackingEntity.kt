package tracking

/**
 * A group of samples: how many there are, their summed value and its average (b_2.f folds groups
 * with fewer than 5 samples into the next one).
 */
class TrackingEntity(
    @JvmField var count: Int,
    @JvmField var total: Float,
    @JvmField var average: Float,
)
