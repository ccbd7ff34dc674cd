/*
 * Binds the add-point screen: a points counter, confirm and cancel buttons and four included
 * layout_add_point_item rows, fed by a GearResponse and an AddPointViewModel. Setters and LiveData
 * callbacks only set bits in dirtyFlags and call requestRebind. executeBindings later snapshots
 * and clears those bits, pushes only the affected values into the views and the four rows, then
 * runs each row's own bindings. Clicks come back through onClick: callback id 1 (confirm) submits
 * points in the view model's coroutine scope, and id 2 (cancel) returns the pending points to the
 * available count.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.TextBinder;
import addpoint.SubmitPointsTask;
import callback.BindingClickListener;
import com.android.runningapp.ui.tabInventory.shoeDetail.addPoint.AddPointViewModel;
import io.go2e.android.BR;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import app.model.GearResponse;

import io.go2e.android.R;

public class AddPointBinding4 extends AddPointBinding3 implements BindingClickListener.BindingClickHandler {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    /**
     * Bit set of pending work: 0x1, 0x4, 0x8 and 0x10 for the included rows (local fields 0, 2, 3,
     * 4), 0x2 for pointsLiveData, 0x20 for isSaving, 0x40 for shoeModel, 0x80 for the view model
     * and 0x100 for a full rebind. The -1 start is replaced by 0x100 when the constructor calls
     * invalidateAll. Every access in this class after the initializer holds the lock on this.
     */
    public long dirtyFlags = -1L;
    /**
     * Listeners that call onClick with source id 1 (confirm) or 2 (cancel); they are attached to
     * the buttons only on the full-rebind pass in executeBindings.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public AddPointBinding4(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, 1 to 3 are views found through their binding tags, 4 to 7 are the
        // included rows and 8 to 20 are the id-only views from viewIdMap, 21 slots in all.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, viewIdMap));
    }

    private AddPointBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching ids 0 to 5 handled in
        // onFieldChange and given to updateLiveDataRegistration.
        super(bindingComponent, root, 6
              , (AppCompatButton) bindings[3]
              , (AppCompatButton) bindings[2]
              , (ImageView) bindings[8]
              , (ImageView) bindings[13]
              , (ImageView) bindings[17]
              , (ImageView) bindings[19]
              , (ImageView) bindings[15]
              , (AddPointBinding) bindings[7]
              , (AddPointBinding) bindings[4]
              , (AddPointBinding) bindings[6]
              , (AddPointBinding) bindings[5]
              , (TextView) bindings[12]
              , (TextView) bindings[10]
              , (TextView) bindings[16]
              , (TextView) bindings[9]
              , (TextView) bindings[20]
              , (TextView) bindings[14]
              , (TextView) bindings[18]
              , (TextView) bindings[1]
              , (View) bindings[11]
        );
        // The tags only let mapBindings locate these views, so they are cleared once the views are
        // assigned.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        // setContainedBinding makes a rebind requested by a row run through this binding.
        if (this.pointOne != null) {
            setContainedBinding(this.pointOne);
        }
        if (this.pointTwo != null) {
            setContainedBinding(this.pointTwo);
        }
        if (this.pointThree != null) {
            setContainedBinding(this.pointThree);
        }
        if (this.pointFour != null) {
            setContainedBinding(this.pointFour);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.pointsText.setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding find this object from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }
    static {
        // Root slot 0 includes four copies of layout_add_point_item in slots 4 to 7; viewIdMap
        // then places the plain views by id in slots 8 to 20.
        includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        includedLayouts.setIncludes(0, 
            new String[] {"layout_add_point_item", "layout_add_point_item", "layout_add_point_item", "layout_add_point_item"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.layout_add_point_item, R.layout.layout_add_point_item,
                R.layout.layout_add_point_item, R.layout.layout_add_point_item});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivBack, 8);
        viewIdMap.put(R.id.tvTitleAddPoint, 9);
        viewIdMap.put(R.id.tvLabelPointAvailable, 10);
        viewIdMap.put(R.id.viewAddPoint, 11);
        viewIdMap.put(R.id.tvAttribute, 12);
        viewIdMap.put(R.id.ivEfficiency, 13);
        viewIdMap.put(R.id.tvTitleEfficiency, 14);
        viewIdMap.put(R.id.ivSatisfaction, 15);
        viewIdMap.put(R.id.tvSatisfaction, 16);
        viewIdMap.put(R.id.ivFortune, 17);
        viewIdMap.put(R.id.tvTitleFortune, 18);
        viewIdMap.put(R.id.ivResilience, 19);
        viewIdMap.put(R.id.tvTitleDurability, 20);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        GearResponse shoeModel = this.shoeModel;
        String pointAvailable = null;
        AddPointViewModel addPointViewModel = this.viewModel;
        boolean isSavingValue = false;

        // 0x1a2 is 0x100 | 0x80 | 0x20 | 0x2, so a full rebind, a new view model or a change in
        // either LiveData means a LiveData must be re-read. Example: after setAddPointViewModel
        // alone the flags are 0x80, which passes 0x1a2, 0x182, 0x1a0 and 0x180 but not 0x100 or
        // 0x140. Listeners, positions and the shoe model are then left alone.
        if ((dirtyFlags & 0x1a2L) != 0) {
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Integer> pointsLiveData = null;
                if (addPointViewModel != null) {
                    pointsLiveData = addPointViewModel.pointsLiveData;
                }
                // Re-registering under local field id 1 moves the observer to the current view
                // model's LiveData, whose changes come back as bit 0x2. The LiveData is only
                // observed once a lifecycle owner has been set through setLifecycleOwner.
                updateLiveDataRegistration(1, pointsLiveData);
                // safeUnbox turns a missing value into 0, so with no view model or an unset
                // LiveData the counter shows "0".
                pointAvailable = String.valueOf(ViewDataBinding.safeUnbox(
                        pointsLiveData != null ? pointsLiveData.getValue() : null));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<Boolean> isSaving = null;
                if (addPointViewModel != null) {
                    isSaving = addPointViewModel.isSaving;
                }
                updateLiveDataRegistration(5, isSaving);
                // A null or unset isSaving unboxes to false.
                isSavingValue = ViewDataBinding.safeUnbox(isSaving != null ? isSaving.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // disabled buttons are shown dimmed
            this.cancelButton.setEnabled(isSavingValue);
            this.cancelButton.setAlpha(isSavingValue ? 1.0F : 0.6F);
            this.confirmButton.setEnabled(isSavingValue);
            this.confirmButton.setAlpha(isSavingValue ? 1.0F : 0.6F);
        }
        // Listeners and row positions depend on no variable, so only a full rebind (0x100) sets
        // them.
        if ((dirtyFlags & 0x100L) != 0) {
            this.cancelButton.setOnClickListener(mCallback2);
            this.confirmButton.setOnClickListener(mCallback1);
            this.pointOne.setPosition(3);
            this.pointTwo.setPosition(1);
            this.pointThree.setPosition(2);
            this.pointFour.setPosition(4);
        }
        // 0x140 is 0x100 | 0x40, so the rows get the shoe model on a full rebind or after
        // setShoeModel; a null model is passed through as is.
        if ((dirtyFlags & 0x140L) != 0) {
            this.pointOne.setPointItem(shoeModel);
            this.pointTwo.setPointItem(shoeModel);
            this.pointThree.setPointItem(shoeModel);
            this.pointFour.setPointItem(shoeModel);
        }
        // 0x180 is 0x100 | 0x80; all four rows receive the same view model instance.
        if ((dirtyFlags & 0x180L) != 0) {
            this.pointOne.setAddPointViewModel(addPointViewModel);
            this.pointTwo.setAddPointViewModel(addPointViewModel);
            this.pointThree.setAddPointViewModel(addPointViewModel);
            this.pointFour.setAddPointViewModel(addPointViewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextBinder.setText(this.pointsText, pointAvailable);
        }
        // The rows run their own pending bindings after this binding has handed them their
        // variables, so they show the new values in this same pass.
        executeBindingsOn(pointTwo);
        executeBindingsOn(pointFour);
        executeBindingsOn(pointThree);
        executeBindingsOn(pointOne);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x100 alone passes every mask
                // in executeBindings. The rows are invalidated too so that their own views are
                // rebound.
                dirtyFlags = 0x100L;
        }
        pointTwo.invalidateAll();
        pointFour.invalidateAll();
        pointThree.invalidateAll();
        pointOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding has any bit set or any included row has pending work of
        // its own.
        if (pointTwo.hasPendingBindings()) {
            return true;
        }
        if (pointFour.hasPendingBindings()) {
            return true;
        }
        if (pointThree.hasPendingBindings()) {
            return true;
        }
        if (pointOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Cases 1 and 5 are the ids given to updateLiveDataRegistration; cases 0, 2, 3 and 4 treat
        // the object as an included row. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePointItem((AddPointBinding) object, fieldId, 0x1L);
            case 1 :
                return onChangeViewModelPointsLiveData((LiveData<?>) object, fieldId);
            case 2 :
                return onChangePointItem((AddPointBinding) object, fieldId, 0x4L);
            case 3 :
                return onChangePointItem((AddPointBinding) object, fieldId, 0x8L);
            case 4 :
                return onChangePointItem((AddPointBinding) object, fieldId, 0x10L);
            case 5 :
                return onChangeViewModelIsSaving((LiveData<?>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of all properties
    private boolean onChangePointItem(AddPointBinding pointItem, int fieldId, long flag) {
        // Returning true tells the library a rebind is due; a change reported under a specific
        // property id sets nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPointsLiveData(LiveData<?> pointsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaving(LiveData<?> isSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each row gets the same owner, so its observers follow the same lifecycle as this
        // binding.
        pointTwo.setLifecycleOwner(lifecycleOwner);
        pointFour.setLifecycleOwner(lifecycleOwner);
        pointThree.setLifecycleOwner(lifecycleOwner);
        pointOne.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setShoeModel(GearResponse shoeModel) {
        // The field is assigned before the bit is set and the rebind requested, so the next
        // executeBindings reads the new model.
        this.shoeModel = shoeModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public void setAddPointViewModel(AddPointViewModel addPointViewModelParam) {
        this.viewModel = addPointViewModelParam;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Both fields are read once, so the null checks and the submission use the same
                // objects.
                GearResponse shoeModel = this.shoeModel;
                AddPointViewModel viewModel = this.viewModel;

                // Without both a view model and a shoe model the click does nothing. The task runs
                // in the view model's scope, so it is cancelled when that view model is cleared.
                if (viewModel != null && shoeModel != null) {
                    // submit the added points for this item
                    Integer shoeId = shoeModel.getId();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new SubmitPointsTask(shoeId, viewModel).invoke(continuation));
                }
                break;
            }
            case 2: {
                AddPointViewModel viewModel = this.viewModel;

                if (viewModel != null) {
                    Integer points = viewModel.pointsLiveData.getValue();
                    // With an unset counter cancel does nothing, and the per-item counters keep
                    // their values.
                    if (points != null) {
                        // give the pending points back to the available pool
                        int total = points + viewModel.pointsValue + viewModel.selectedPoints
                                + viewModel.bonusPoints + viewModel.totalPoints;
                        // isSaving is reset and the four counters are zeroed before the count is
                        // published, so observers triggered by setValue(total) already see the
                        // cleared counters. setValue has to run on the main thread, which is where
                        // click callbacks arrive.
                        viewModel.isSaving.setValue(Boolean.FALSE);
                        viewModel.pointsValue = 0;
                        viewModel.selectedPoints = 0;
                        viewModel.bonusPoints = 0;
                        viewModel.totalPoints = 0;
                        viewModel.pointsLiveData.setValue(total);
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false so the caller knows this layout has no such variable; a value
        // of the wrong type throws ClassCastException at the cast.
        if (variableId == BR.targetShoe) {
            setShoeModel((GearResponse) variable);
        } else if (variableId == BR.viewModel) {
            setAddPointViewModel((AddPointViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
