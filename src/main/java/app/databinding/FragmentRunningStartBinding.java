/*
 * Binding of the run start screen. It maps fourteen views by id, with the root at slot 0, and
 * exposes them as final fields for the screen to write. It declares no variables and observes
 * nothing. Its dirty flag only records whether a pass is pending, and executeBindings just clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.runningapp.ui.customView.ProgressView2;

import io.go2e.android.R;

/**
 * Binding of fragment_running_start (the run's start screen): the runner's profile, coin and
 * stamina, the GPS signal icon, the refill timer and the start, shoe and music buttons. It has no
 * variables; the screen writes the views itself.
 */
public class FragmentRunningStartBinding extends ViewDataBinding {

    /**
     * Slots 1 to 14; slot 0 is the root, which mapBindings fills without an entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivGps, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvGender, 3);
        sViewsWithIds.put(R.id.tvWeight, 4);
        sViewsWithIds.put(R.id.tvHeight, 5);
        sViewsWithIds.put(R.id.tvClaimed, 6);
        sViewsWithIds.put(R.id.progressCoin, 7);
        sViewsWithIds.put(R.id.tvStamina, 8);
        sViewsWithIds.put(R.id.progressStamina, 9);
        sViewsWithIds.put(R.id.tvNextRefillTime, 10);
        sViewsWithIds.put(R.id.btnSettings, 11);
        sViewsWithIds.put(R.id.btnRoute, 12);
        sViewsWithIds.put(R.id.ibSelectMusic, 13);
        sViewsWithIds.put(R.id.btnStart, 14);
    }

    public final AppCompatImageView ivGps;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvGender;
    public final AppCompatTextView tvWeight;
    public final AppCompatTextView tvHeight;
    public final AppCompatTextView tvClaimed;
    public final ProgressView2 progressCoin;
    public final AppCompatTextView tvStamina;
    public final ProgressView2 progressStamina;
    public final AppCompatTextView tvNextRefillTime;
    public final AppCompatImageButton btnSettings;
    public final AppCompatImageButton btnRoute;
    public final AppCompatImageButton ibSelectMusic;
    public final AppCompatTextView btnStart;

    private long dirtyFlags = -1L;

    public FragmentRunningStartBinding(DataBindingComponent component, View root) {
        // Fifteen slots, the root plus fourteen views; there are no included layouts, hence null.
        this(component, root, mapBindings(component, root, 15, null, sViewsWithIds));
    }

    private FragmentRunningStartBinding(DataBindingComponent component, View root, Object[] bindings) {
        // No local fields, so no observable is registered.
        super(component, root, 0);
        ivGps = (AppCompatImageView) bindings[1];
        tvName = (AppCompatTextView) bindings[2];
        tvGender = (AppCompatTextView) bindings[3];
        tvWeight = (AppCompatTextView) bindings[4];
        tvHeight = (AppCompatTextView) bindings[5];
        tvClaimed = (AppCompatTextView) bindings[6];
        progressCoin = (ProgressView2) bindings[7];
        tvStamina = (AppCompatTextView) bindings[8];
        progressStamina = (ProgressView2) bindings[9];
        tvNextRefillTime = (AppCompatTextView) bindings[10];
        btnSettings = (AppCompatImageButton) bindings[11];
        btnRoute = (AppCompatImageButton) bindings[12];
        ibSelectMusic = (AppCompatImageButton) bindings[13];
        btnStart = (AppCompatTextView) bindings[14];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules one pass; with no variables, that pass only clears the flag.
        invalidateAll();
    }

    public static FragmentRunningStartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is assigned to this type, so fragment_running_start must map to this
        // class in the app's binder mapper.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_running_start, root, attachToRoot);
    }

    public static FragmentRunningStartBinding bind(View view) {
        // DataBindingUtil returns a binding already stored on the view, otherwise it creates one
        // through the mapper; the view must be a root of this layout.
        return (FragmentRunningStartBinding) DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices: with no variables, any nonzero value just means a pass is pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings; only invalidateAll sets it
            // again.
            return dirtyFlags != 0;
        }
    }

    /**
     * Every id is rejected, which tells DataBinding this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag: no view is written here, since the screen sets them
        // directly.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
