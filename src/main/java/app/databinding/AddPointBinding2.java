/*
 * Binds a row with a title text and two icons that move one of four point counters on an
 * AddPointViewModel, chosen by the position variable (1 to 4). Clicks reach onClick through two
 * BindingClickListener objects. An increment takes one point from the view model's pointsLiveData,
 * a decrement gives one back, and isSaving is updated. Setters and the LiveData callback record
 * what changed as bits in mDirtyFlags (1 live data, 2 point item, 4 position, 8 view model, 16
 * full refresh) and request a rebind. executeBindings reads and clears those bits under the lock,
 * then refreshes only the parts whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.android.runningapp.ui.tabInventory.shoeDetail.addPoint.AddPointViewModel;

import callback.BindingClickListener;
import app.model.GearResponse;
import io.go2e.android.R;
import io.go2e.android.BR;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class AddPointBinding2 extends AddPointBinding implements BindingClickListener.BindingClickHandler {

    // Click listener for minus button
    public final View.OnClickListener onMinusClickListener;

    // Click listener for plus button
    public final View.OnClickListener onPlusClickListener;

    // Flag to track data changes
    public long mDirtyFlags = -1L;

    // Constructor
    public AddPointBinding2(DataBindingComponent bindingComponent, View rootView) {
        // mapBindings fills four slots from the root, with no included layouts and no id map, so
        // each view is found through its layout tag; slot 0 is the ConstraintLayout root and slots
        // 1 to 3 go to the superclass.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, null));
    }

    private AddPointBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is pointsLiveData, registered
        // as field 0 in executeBindings.
        super(bindingComponent, rootView, 1,
                (ImageView) bindings[3],  // Plus button
                (ImageView) bindings[1],  // Minus button
                (TextView) bindings[2]    // Title text
        );

        // Set tags for views
        iconLeft.setTag(null);
        // The layout tags only let mapBindings find these views; once they are found, the tags are
        // cleared.
        iconRight.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText.setTag(null);

        // Set binding tag on root view
        rootView.setTag(R.id.dataBinding, this);

        // Initialize click listeners
        onMinusClickListener = new BindingClickListener(this, 1);
        // Id 1 is minus and id 2 is plus, which chooses the case in onClick.
        onPlusClickListener = new BindingClickListener(this, 2);

        // The field initializer left mDirtyFlags at -1; invalidateAll replaces that with bit 16,
        // which every mask in executeBindings includes, so the first pass attaches the listeners
        // and fills the text and enable states.
        invalidateAll();
    }

    // Set public access to AddPointViewModel
    @Override
    public void setAddPointViewModel(AddPointViewModel viewModel) {
        this.addPointViewModel = viewModel;
        // Flag writes and the read-and-clear in executeBindings lock on this binding, so a bit set
        // between the read and the reset is not lost.
        synchronized (this) {
            // Bit 8 is in masks 31, 30, 28 and 25, so a new view model refreshes the title, the
            // live data registration and both enable states, but not the listeners.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    // Handle click events
    @Override
    public final void onClick(int clickId, View view) {
        switch (clickId) {
            case 1: {
                // Handle minus button click
                Integer currentPosition = this.position;
                AddPointViewModel viewModel = this.addPointViewModel;
                boolean isValidViewModel = (viewModel != null);

                if (isValidViewModel) {
                    // Update appropriate counter based on position
                    switch (currentPosition) {
                        case 1:
                            viewModel.pointsValue--;
                            break;
                        case 2:
                            viewModel.selectedPoints--;
                            break;
                        case 3:
                            viewModel.bonusPoints--;
                            break;
                        case 4:
                            viewModel.totalPoints--;
                            break;
                    }

                    // Update remaining points
                    Integer currentPoints = viewModel.pointsLiveData.getValue();
                    if (currentPoints != null) {
                        viewModel.pointsLiveData.setValue(currentPoints + 1);
                    }

                    // isSaving stays true while any counter is above zero; for example, counters
                    // 1, 0, 0, 0 and a decrement at position 1 leave all zero, so it turns false.
                    viewModel.isSaving.setValue(
                            viewModel.pointsValue > 0
                                    || viewModel.selectedPoints > 0
                                    || viewModel.bonusPoints > 0
                                    || viewModel.totalPoints > 0
                    );
                }
                break;
            }
            case 2: {
                // Handle plus button click
                Integer currentPosition = this.position;
                AddPointViewModel viewModel = this.addPointViewModel;
                boolean isValidViewModel = (viewModel != null);

                if (isValidViewModel) {
                    // Update appropriate counter based on position
                    switch (currentPosition) {
                        case 1:
                            viewModel.pointsValue++;
                            break;
                        case 2:
                            viewModel.selectedPoints++;
                            break;
                        case 3:
                            viewModel.bonusPoints++;
                            break;
                        case 4:
                            viewModel.totalPoints++;
                            break;
                    }

                    // Update remaining points
                    Integer currentPoints = viewModel.pointsLiveData.getValue();
                    if (currentPoints != null) {
                        // Spending a point lowers the remaining count by one; a missing value is
                        // left unset.
                        viewModel.pointsLiveData.setValue(currentPoints - 1);
                    }

                    viewModel.isSaving.setValue(true);
                }
                break;
            }
        }
    }

    // Execute binding updates
    @Override
    public void executeBindings() {
        long currentFlags;
        synchronized (this) {
            // Copying and clearing the flags in one locked step lets changes made during this pass
            // set new bits for the next one.
            currentFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        GearResponse pointItem = this.pointItem;
        Integer currentPosition = this.position;
        AddPointViewModel viewModel = this.addPointViewModel;

        // Current position
        int pointsValue = 0;
        // Mask 30 is bits 2, 4, 8 and 16; the unboxed position serves the title block (same mask)
        // and the decrement icon block (mask 28, a subset). safeUnbox turns a null position into
        // 0, which matches no counter.
        if ((currentFlags & 30) != 0) {
            pointsValue = ViewDataBinding.safeUnbox(currentPosition);
        }

        // Get points live data
        int remainingPoints = 0;
        // Mask 31 covers every bit; the inner mask 25 (bits 1, 8, 16) narrows it to a live data
        // change, a new view model or a full refresh.
        if ((currentFlags & 31) != 0) {
            if ((currentFlags & 25) != 0) {
                // Registering as local field 0 routes later changes of pointsLiveData to
                // onFieldChange; passing null when there is no view model drops any earlier
                // registration.
                updateLiveDataRegistration(0, viewModel != null ? viewModel.pointsLiveData : null);
                if (viewModel != null) {
                    // safeUnbox yields 0 when the live data has no value, which disables the
                    // increment icon below.
                    remainingPoints = ViewDataBinding.safeUnbox(viewModel.pointsLiveData.getValue());
                }
            }
        }

        // Set click listeners
        if ((currentFlags & 16) != 0) {
            // Listeners are final, so they are attached only on a full refresh (bit 16). iconLeft
            // gets the id 2 (increment) listener and iconRight the id 1 (decrement) listener.
            iconLeft.setOnClickListener(onPlusClickListener);
            iconRight.setOnClickListener(onMinusClickListener);
        }

        // Apply enable state
        if ((currentFlags & 25) != 0) {
            // The increment icon is enabled only while points remain: 3 remaining enables it, 0
            // disables it.
            boolean hasPoints = (remainingPoints > 0);
            ImageView view = iconLeft;
            Intrinsics.checkNotNullParameter(view, "<this>");
            view.setEnabled(hasPoints);
        }

        // Apply enable state to icon right
        if ((currentFlags & 28) != 0) {
            ImageView view = iconRight;
            Intrinsics.checkNotNullParameter(view, "<this>");
            // This block runs on bits 4, 8 or 16 and needs a non-null view model;
            // checkNotNullParameter throws otherwise.
            Intrinsics.checkNotNullParameter(viewModel, "addPointViewModel");
            boolean isEnabled;

            // The decrement icon is enabled while the counter for the position is above zero;
            // position 3 with bonusPoints 0 disables it.
            if (pointsValue == 1) {
                isEnabled = viewModel.pointsValue > 0;
            } else if (pointsValue == 2) {
                isEnabled = viewModel.selectedPoints > 0;
            } else if (pointsValue == 3) {
                isEnabled = viewModel.bonusPoints > 0;
            } else if (pointsValue == 4) {
                isEnabled = viewModel.totalPoints > 0;
            } else {
                // Positions outside 1 to 4, including a null position unboxed to 0, disable the
                // decrement icon.
                isEnabled = false;
            }

            view.setEnabled(isEnabled);
        }

        // Set text
        if ((currentFlags & 30) != 0) {
            TextView view = titleText;
            Intrinsics.checkNotNullParameter(view, "<this>");
            Intrinsics.checkNotNullParameter(viewModel, "addPointViewModel");

            double additionalPoints = 0.0;

            // The shown value is the item's base stat for the position plus the pending counter,
            // with 0 as the base when there is no item; position 1 with total proficiency 12.5 and
            // pointsValue 3 gives 15.5. Other positions show 0.0.
            if (pointsValue == 1) {
                additionalPoints = pointItem != null ?
                        pointItem.getTotalProficiency() :
                        additionalPoints;
                additionalPoints += viewModel.pointsValue;
            } else if (pointsValue == 2) {
                additionalPoints = pointItem != null ?
                        pointItem.getTotalFortune() :
                        additionalPoints;
                additionalPoints += viewModel.selectedPoints;
            } else if (pointsValue == 3) {
                additionalPoints = pointItem != null ?
                        pointItem.getTotalDurability() :
                        additionalPoints;
                additionalPoints += viewModel.bonusPoints;
            } else if (pointsValue == 4) {
                additionalPoints = pointItem != null ?
                        pointItem.getTotalSatisfaction() :
                        additionalPoints;
                additionalPoints += viewModel.totalPoints;
            }

            String formattedText = view.getResources().getString(
                    R.string.format_add_point,
                    additionalPoints
            );

            // checkNotNullExpressionValue throws if getString returned null; the string argument
            // only forms the message.
            Intrinsics.checkNotNullExpressionValue(formattedText, "resources.getString(R.string.format_add_point, addPoint)");

            String commaReplacement = view.getResources().getString(R.string.comma);
            Intrinsics.checkNotNullExpressionValue(commaReplacement, "resources.getString(R.string.comma)");

            String dotReplacement = view.getResources().getString(R.string.dot);
            Intrinsics.checkNotNullExpressionValue(dotReplacement, "resources.getString(R.string.dot)");

            // Each occurrence of the comma resource text in the formatted string is replaced by
            // the dot resource text, matching case exactly (ignoreCase false).
            view.setText(
                    StringsKt.replace(
                            formattedText,
                            commaReplacement,
                            dotReplacement,
                            false
                    )
            );
        }
    }

    // Check if there are pending binding updates
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, since the initializer leaves -1 and
            // invalidateAll then sets 16.
            return mDirtyFlags != 0L;
        }
    }

    // Trigger rebinding of all variables
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: bit 16 alone is enough, since every block's mask includes
            // it.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    // Handle field changes
    @Override
    public boolean onFieldChange(int fieldId, Object objectValue, int changeId) {
        // Field 0 is pointsLiveData, the only observed field, and only change id 0 marks bit 1;
        // anything else returns false and triggers no rebind.
        if (fieldId == 0) {
            // Handle field change for LiveData
            LiveData<Integer> liveData = (LiveData<Integer>) objectValue;
            if (changeId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    // Set position for binding
    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 4 feeds masks 28 and 30, so a new position refreshes the title and the decrement
            // icon but not the increment icon.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    // Set point item for binding
    @Override
    public void setPointItem(GearResponse pointItem) {
        this.pointItem = pointItem;
        synchronized (this) {
            // Bit 2 feeds only masks 30 and 31, so a new point item changes just the title.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, telling the caller this layout declares no such variable;
        // BR.targetShoe is stored as the point item.
        if (variableId == BR.viewModel) {
            setAddPointViewModel((AddPointViewModel) variable);
        } else if (variableId == BR.position) {
            setPosition((Integer) variable);
        } else if (variableId == BR.targetShoe) {
            setPointItem((GearResponse) variable);
        } else {
            return false;
        }
        return true;
    }
}
