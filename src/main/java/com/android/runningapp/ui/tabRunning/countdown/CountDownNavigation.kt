package com.android.runningapp.ui.tabRunning.countdown

import app.core.Navigator

/** The current destination's id, under the name the countdown screen calls it by. */
internal fun Navigator.currentDestinationId(): Int? = currentDestinationId
