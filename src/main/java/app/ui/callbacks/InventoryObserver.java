/*
 * Observer that pushes inventory detail LiveData values into the fragment's item binding, with the
 * mode picking the field: mode 0 sets the user summary, and any other mode sets the selected flag.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import app.databinding.ItemDetailBinding2;
import app.model.UserInfoResponse;

import com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailFragment;

import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseFragment;

public final class InventoryObserver implements Observer {
    public final /* synthetic */ int mode;
    public final /* synthetic */ InventoryDetailFragment fragment;

    public InventoryObserver(InventoryDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0:
                BaseFragment owner = this.fragment;
                // The value is cast unchecked, so mode 0 must observe UserInfoResponse data and
                // any other mode Boolean data, or a ClassCastException follows.
                UserInfoResponse userInfoResponse = (UserInfoResponse) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((ItemDetailBinding2) owner.getBinding()).setSummary(userInfoResponse);
                ((ItemDetailBinding2) owner.getBinding()).executePendingBindings();
                return;

            default:
                BaseFragment detailOwner = this.fragment;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(detailOwner, "this$0");
                ((ItemDetailBinding2) detailOwner.getBinding()).setSelected(it);
                ((ItemDetailBinding2) detailOwner.getBinding()).executePendingBindings();
                return;
        }
    }
}
