/*
 * Handles a gear tap: for any id other than -1, it logs a select-item analytics event typed
 * "shoe", then opens the inventory detail screen through the fragment's navigation.
 */
package com.android.runningapp.ui.tabInventory.shoePage

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.model.GearResponse

/**
 * Implementing the function type lets an instance be passed wherever a (GearResponse) -> Unit
 * callback is expected.
 */
class GearClickHandler(private val fragment: InventoryFragment) : (GearResponse) -> Unit {
    override fun invoke(gear: GearResponse) {
        if (gear.id != -1) {
            val gearId = gear.id
            Firebase.analytics
                .logEvent(FirebaseAnalytics.Event.SELECT_ITEM, Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, gearId.toString())
                    putString(FirebaseAnalytics.Param.CONTENT_TYPE, "shoe")
                })
            Bundle().apply {
                // The detail screen receives the id in this Bundle under the key "gears_id".
                putInt("gears_id", gear.id)
                fragment.appNavigation.navigateToInventoryDetail(this)
            }

        }
    }
}
