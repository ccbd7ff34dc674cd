/*
 * Holds a single isBind flag; equal flags make equal events.
 */
package inventory.data

data class ServiceEvent(
    val isBind:Boolean
)
