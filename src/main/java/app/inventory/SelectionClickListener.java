/*
 * Shares the two-owner pattern of the gear and type filter listener. Type 0 toggles a ranking
 * filter on an InventoryFilterView and redraws it with 3. Type 1 highlights an avatar row in an
 * AvatarListAdapter, writes the row's name into the edit profile view model and, while the form
 * state is an avatar action, recomputes whether submitting is enabled.
 */
package app.inventory;

import android.view.View;

import app.ui.base.AvatarListAdapter;
import com.android.runningapp.ui.custom.InventoryFilterView;
import com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel;

import app.profile.edit.ProfileAction;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    public final int type;
    public final int position;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Starts true; only the avatar checks below can clear it.
        boolean enabled = true;
        switch (type) {
            case 0: {
                // Toggles a ranking filter of the inventory filter view
                InventoryFilterView filterView = (InventoryFilterView) owner;
                int position = this.position;
                Intrinsics.checkNotNullParameter(filterView, "this$0");
                filterView.rankingFilters.get(position).selected = !filterView.rankingFilters.get(position).selected;
                filterView.updateFilterView(position, 3);
                return;
            }
            default: {
                int position = this.position;
                AvatarListAdapter adapter = (AvatarListAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Unlike the gear picker, clicking the selected row again does not deselect it; it
                // only reports the name again. pendingPosition is the previously highlighted row,
                // redrawn when it is not negative.
                if (position != adapter.selectedPosition) {
                    adapter.selectedPosition = position;
                    int previous = adapter.pendingPosition;
                    if (previous >= 0) {
                        adapter.notifyItemChanged(previous);
                    }
                    adapter.notifyItemChanged(adapter.selectedPosition);
                    adapter.pendingPosition = adapter.selectedPosition;
                }
                EditUserInfoViewModel viewModel = adapter.viewModel;
                String name = adapter.getCurrentList().get(position);
                // lastName is updated on every click, even when the form state is not an avatar
                // action.
                viewModel.lastName = name;
                if (viewModel.formState.getValue() instanceof ProfileAction.AvatarAction) {
                    // Submitting is only possible for a non-empty value that differs from the current one
                    if (name == null || name.length() == 0 || Intrinsics.areEqual(name, viewModel.firstName)) {
                        enabled = false;
                    }
                    // submitEnabled changes only in the avatar state; otherwise its value is left
                    // untouched.
                    viewModel.submitEnabled.setValue(enabled);
                }
                return;
            }
        }
    }

    /**
     * Adapter second selects the avatar branch.
     */
    public SelectionClickListener(int position, AvatarListAdapter owner) {
        this.type = 1;
        this.position = position;
        this.owner = owner;
    }

    /**
     * Owner first selects the ranking filter branch.
     */
    public SelectionClickListener(InventoryFilterView owner, int position) {
        this.type = 0;
        this.owner = owner;
        this.position = position;
    }
}
