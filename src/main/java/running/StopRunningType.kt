package running

/**
 * How a run is stopped: Normal by the runner, ForceSync for a run left over at start-up,
 * ForceStop to drop the run, ShoeNotExist when the run's shoe is gone (its logs are not uploaded).
 */
enum class StopRunningType {
    Normal, ForceSync, ForceStop, ShoeNotExist
}
