package com.android.runningapp.ui.tabRunning.map

import app.core.Navigator
import model.TrackingEntity

/** The current destination's id, under the name the map screen calls it by. */
internal fun Navigator.currentDestinationId(): Int? = currentDestinationId

/** The map's close button: back to the tracker, which opened the map. */
internal fun Navigator.navigateToSetting() {
    navigateBack()
}

/** A tracked point's latitude, under the name the map screen reads it by. */
internal val TrackingEntity.alatitude: Double
    get() = latitude

/** A tracked point's longitude, under the name the map screen reads it by. */
internal val TrackingEntity.alongitude: Double
    get() = longitude
