/*
 * Binding for the main activity's drawer, which holds a navigation host and an inventory filter
 * view and binds no variables. The id map puts those two views in slots 1 and 2 of a three-slot
 * array, with slot 0 being the drawer itself. The constructor passes them to the superclass in
 * drawer, filter, host order. After construction, one rebind is pending, and it only clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.android.runningapp.ui.custom.InventoryFilterView;

import io.go2e.android.R;

public class DrawerFilterBinding extends ActivityMainBinding  {

    /**
     * Maps view ids to the array slots mapBindings fills; views found by id rather than by binding
     * tag are placed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nav_host, 1);
        sViewsWithIds.put(R.id.filterLayout, 2);
    }

    public long dirtyFlags = -1L;

    public DrawerFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root drawer plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DrawerFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is filterLayout and slot 1 is nav_host, so the casts run in the superclass's
        // parameter order, not the id map order.
        super(bindingComponent, root, 0
                , (DrawerLayout) bindings[0]
                , (InventoryFilterView) bindings[2]
                , (FragmentContainerView) bindings[1]
                );
        // drawerLayout is the superclass field filled from slot 0, the root.
        this.drawerLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is ever reported as handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flag ends the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
        return false;
    }
}
