/*
 * Forwards each gear item it receives to the dialog's bindGear.
 */
package ui.breeding.pickgear

import app.model.GearResponse

class GearSelectHandler(private val host: PickGearDialog): (GearResponse) -> Unit{
    override fun invoke(it: GearResponse) {
        host.bindGear(it)
    }
}
