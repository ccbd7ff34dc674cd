/*
 * Binds a run dashboard from two variables. From the selected shoe it shows the image, two rank
 * icons, a rank view, a progress bar fed by durability, and three texts. From the run record it
 * shows total distance, gender, height and weight. setShoe and setRunRecord each store their
 * value, set one dirty bit and request a rebind, and executeBindings updates only the group whose
 * bit is set. Bit 0x1 is the run record, 0x2 the shoe and 0x4 a full invalidation, so mask 0x5
 * selects the run record group and 0x6 the shoe group. Views with no expression come from the id
 * map and are only passed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.runningapp.ui.customView.ProgressView2;

import adapters.TextBinder;
import app.helpers.AppUtils;
import images.ImageLoader;
import app.model.GearResponse;
import app.model.Rank;
import app.model.SpeedType;
import app.model.UserInfoResponse;
import resources.ContextDrawables;

import io.go2e.android.R;

public class RunNowBinding extends HomeDashboardBinding  {

    /**
     * Ids of views without binding expressions, mapped to slots 13 to 23. Slots 1 to 12 hold the
     * tagged views that receive values, and slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layoutStaminaInfo, 13);
        sViewsWithIds.put(R.id.progressEarnCoin, 14);
        sViewsWithIds.put(R.id.progressStamina, 15);
        sViewsWithIds.put(R.id.tvStaminaRefill, 16);
        sViewsWithIds.put(R.id.tvStaminaRefillLabel, 17);
        sViewsWithIds.put(R.id.clUserInfo, 18);
        sViewsWithIds.put(R.id.ivShoeSelected, 19);
        sViewsWithIds.put(R.id.layoutShoeEmpty, 20);
        sViewsWithIds.put(R.id.ivShoeDefault, 21);
        sViewsWithIds.put(R.id.btnAddShoe, 22);
        sViewsWithIds.put(R.id.btnRunNow, 23);
    }

    public long dirtyFlags = -1L;

    public RunNowBinding(DataBindingComponent bindingComponent, View root) {
        // 24 slots: the root, twelve tagged views and eleven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private RunNowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, so slot numbers jump around; slot 12
        // is the progress view that receives durability below.
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[22]
                , (RelativeLayout) bindings[23]
                , (ConstraintLayout) bindings[18]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[21]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageButton) bindings[19]
                , (ConstraintLayout) bindings[20]
                , (View) bindings[13]
                , (ProgressView2) bindings[12]
                , (ProgressView2) bindings[14]
                , (ProgressView2) bindings[15]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                );
        // Only the twelve tagged views and the root lose their tags; the id-mapped views are not
        // touched.
        this.ivShoeUser.setTag((Object)null);
        this.ivShoeType.setTag((Object)null);
        this.ivShoeTypeLabel.setTag((Object)null);
        this.ivRank.setTag((Object)null);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.progressShoeLevel.setTag((Object)null);
        this.tvDistance.setTag((Object)null);
        this.tvDistanceUnit.setTag((Object)null);
        this.tvRankLabel.setTag((Object)null);
        this.totalDistanceView.setTag((Object)null);
        this.genderView.setTag((Object)null);
        this.heightView.setTag((Object)null);
        this.weightView.setTag((Object)null);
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
                // 0x4 is in both masks, so the first bind fills the shoe group and the run record
                // group.
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setShoe(GearResponse shoe) {
        this.shoe = shoe;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setRunRecord(UserInfoResponse runRecord) {
        this.runRecord = runRecord;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock, so a setter running during this pass sets a new bit
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserInfoResponse runRecord = this.runRecord;
        GearResponse shoe = this.shoe;
        int shoeLevel = 0;
        String shoeImage = null;
        int shoeId = 0;
        Rank shoeRank = null;
        double runRecordTotalDistance = 0.0;
        SpeedType shoeType = null;
        String shoeTypeName = null;
        String genderName = null;
        double runRecordHeight = 0.0;
        Integer shoeDurability = null;
        double runRecordWeight = 0.0;
        String shoeLevelInt = null;
        String shoeIdInt = null;
        // With no run record, weight, height and distance stay 0.0 and the gender name stays null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (runRecord != null) {
                    // read runRecord.weight
                    runRecordWeight = runRecord.getWeight();
                    // read runRecord.genderName
                    genderName = runRecord.getGenderName();
                    // read runRecord.height
                    runRecordHeight = runRecord.getHeight();
                    // read runRecord.totalDistance
                    runRecordTotalDistance = runRecord.getTotalDistance();
                }
        }
        // Every shoe input is re-read even if only one changed, since the shoe bit covers the
        // whole object. Example: with no shoe, level and id stay 0, so String.valueOf gives "0"
        // for both texts, while image, rank, durability and type stay null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (shoe != null) {
                    // read shoe.level
                    shoeLevel = shoe.getLevel();
                    // read shoe.image
                    shoeImage = shoe.getImage();
                    // read shoe.id
                    shoeId = shoe.getId();
                    // read shoe.rank
                    shoeRank = shoe.getRank();
                    // read shoe.durability
                    shoeDurability = shoe.getDurability();
                    // read shoe.type
                    shoeType = shoe.getType();
                }
                // read String.valueOf(shoe.level)
                shoeLevelInt = java.lang.String.valueOf(shoeLevel);
                // read String.valueOf(shoe.id)
                shoeIdInt = java.lang.String.valueOf(shoeId);

                // The type name is read only through a non-null type, so a shoe without a type
                // yields a null name.
                if (shoeType != null) {
                    // read shoe.type.name
                    shoeTypeName = shoeType.getName();
                }
        }
        // Any shoe or full change reaches every shoe view in this block, including views whose
        // input did not change.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageLoader.loadImage(this.ivShoeUser, shoeImage, ContextDrawables.getDrawable(this.ivShoeUser.getContext(), 2131231835), false);
            // The same rank value feeds both AppUtils icon setters.
            AppUtils.setTypeIcon(this.ivShoeType, shoeRank);
            AppUtils.setTypeIconAlt(this.ivShoeTypeLabel, shoeRank);
            com.google.gson.internal.b_2.t(this.ivRank, shoeRank, true);
            com.google.gson.internal.b_2.l(this.progressShoeLevel, shoeDurability);
            TextBinder.setText(this.tvDistance, shoeIdInt);
            com.google.gson.internal.b_2.s(this.tvDistance, shoeRank, true);
            TextBinder.setText(this.tvDistanceUnit, shoeLevelInt);
            TextBinder.setText(this.tvRankLabel, shoeTypeName);
            androidx.activity.j_2.q(this.tvRankLabel, shoeTypeName);
        }
        // Example: setRunRecord alone gives 0x1, so only these four views update and the shoe
        // views keep their last values.
        if ((dirtyFlags & 0x5L) != 0) {
            // The distance is handed over as a raw double; formatting is left to
            // AppUtils.setDistanceText.
            AppUtils.setDistanceText(this.totalDistanceView, runRecordTotalDistance, false);
            TextBinder.setText(this.genderView, genderName);
            com.google.gson.internal.b_2.u(this.heightView, runRecordHeight);
            com.google.gson.internal.b_2.v(this.weightView, runRecordWeight);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches by generated BR id. A value of the wrong type fails the cast, and any other
        // id returns false.
        if (io.go2e.android.BR.shoe == variableId) {
            setShoe((GearResponse) variable);
        } else if (io.go2e.android.BR.runRecord == variableId) {
            setRunRecord((UserInfoResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
