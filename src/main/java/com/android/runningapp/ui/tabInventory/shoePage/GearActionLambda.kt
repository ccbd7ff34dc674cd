package com.android.runningapp.ui.tabInventory.shoePage

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import io.go2e.android.R
import app.model.GearResponse

/**
 * Function1 xử lý thao tác trên giày (GearResponse)
 * - Trạng thái 2 (đang bán) và 3 (đang hồi) chỉ hiện thông báo
 * - Trường hợp khác: ghi sự kiện analytics rồi đánh dấu yêu thích
 */
class GearActionLambda(val fragment: InventoryFragment) :
    Function1<GearResponse, Unit> {

    /**
     * Statuses 2 and 3 end at the notice dialog, so neither the analytics event nor the favourite
     * call runs for them.
     */
    override fun invoke(gear: GearResponse) {
        when (gear.status) {
            2 -> InventoryFragment.showNoticeDialog(fragment, R.string.notice_sneaker_selling)
            3 -> InventoryFragment.showNoticeDialog(fragment, R.string.notice_sneaker_cooldown)
            else -> {
                // The event is logged before favoriteGear is called, and only on this branch.
                Firebase.analytics.logEvent("action_favorite") {
                    param(FirebaseAnalytics.Param.ITEM_ID, gear.id.toString())
                }
                fragment.inventoryViewModel.favoriteGear(gear)
            }
        }
    }
}
