/*
 * Binds a profile header from a UserInfoResponse: avatar, full name, email and two coin amounts,
 * plus a loading flag that switches which of those views are shown. setStats and setLoading store
 * their value, set their own dirty bit and request a rebind. executeBindings then takes the bits
 * and touches only the views whose inputs changed. Bit 0x1 is the profile, 0x2 the loading flag
 * and 0x4 a full invalidation, so masks 0x5 and 0x6 mean "that input or everything".
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBinder;
import images.ImageLoader;
import app.model.UserInfoResponse;
import resources.ContextDrawables;

import io.go2e.android.R;

public class ProfileHeaderBinding extends CoinLayoutBinding  {

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, no includes and no id map: the root sits at 0 and the five tagged views at 1
        // to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                );
        // Each bound view drops its binding tag once mapping is done.
        this.avatarView.setTag((Object)null);
        this.clMain.setTag((Object)null);
        this.otmCoinView.setTag((Object)null);
        this.gteCoinView.setTag((Object)null);
        this.emailView.setTag((Object)null);
        this.fullNameView.setTag((Object)null);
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
                // 0x4 falls inside both the 0x5 and 0x6 masks and also selects the first-bind
                // block, so the first executeBindings fills every view.
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setLoading(Boolean loaded) {
        this.loaded = loaded;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setStats(UserInfoResponse profile) {
        this.profile = profile;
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
        // The flags are copied and cleared under the lock. A setter called during this pass then
        // sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserInfoResponse profile = this.profile;
        Boolean loaded = this.loaded;
        String profileEmail = null;
        double profileGteCoin = 0.0;
        String profileAvatar = null;
        double profileOtmCoin = 0.0;
        String profileFullName = null;
        // Profile fields are read only when the profile or everything changed; with a null profile
        // they keep null and 0.0.
        if ((dirtyFlags & 0x5L) != 0) {
                if (profile != null) {
                    // read profile.email
                    profileEmail = profile.getEmail();
                    // read profile.gteCoin
                    profileGteCoin = profile.getGteCoin();
                    // read profile.avatar
                    profileAvatar = profile.getAvatar();
                    // read profile.otmCoin
                    profileOtmCoin = profile.getOtmCoin();
                    // read profile.fullName
                    profileFullName = profile.getFullName();
                }
        }
        // read safeUnbox(loaded)
        boolean loadedBoolean = false;
        // read safeUnbox(loaded) ? View.GONE : View.VISIBLE
        int loadedGoneVisible = 0;
        // read safeUnbox(loaded) ? View.VISIBLE : View.GONE
        int loadedViewVisibleGone = 0;
        // safeUnbox turns a null Boolean into false, so an unset flag gives the same result as
        // false.
        if ((dirtyFlags & 0x6L) != 0) {
            // read safeUnbox(loaded)
            loadedBoolean = ViewDataBinding.safeUnbox(loaded);
            if((dirtyFlags & 0x6L) != 0) {
                if(loadedBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read safeUnbox(loaded) ? View.GONE : View.VISIBLE
                loadedGoneVisible = ((loadedBoolean) ? (View.GONE) : (View.VISIBLE));
                // read safeUnbox(loaded) ? View.VISIBLE : View.GONE
                loadedViewVisibleGone = ((loadedBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: setStats alone sets 0x1, so this block runs and the visibility block below does
        // not.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageLoader.loadImage(this.avatarView, profileAvatar, ContextDrawables.getDrawable(this.avatarView.getContext(), R.drawable.ic_profile_avatar_placeholder), true);
            com.google.gson.internal.b_2.k(this.otmCoinView, profileOtmCoin);
            com.google.gson.internal.b_2.k(this.gteCoinView, profileGteCoin);
            TextBinder.setText(this.emailView, profileEmail);
            TextBinder.setText(this.fullNameView, profileFullName);
        }
        // Example: setLoading(true) gives 0x2, so both coin views become GONE and the email view
        // VISIBLE, while avatar and texts stay as they were; false or null reverses that. The full
        // name's visibility is never changed here.
        if ((dirtyFlags & 0x6L) != 0) {
            this.otmCoinView.setVisibility(loadedGoneVisible);
            this.gteCoinView.setVisibility(loadedGoneVisible);
            this.emailView.setVisibility(loadedViewVisibleGone);
        }
        // Runs only when 0x4 is set, which happens after invalidateAll, not on ordinary variable
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            com.google.gson.internal.b_2.r(this.otmCoinView, Boolean.TRUE);
            com.google.gson.internal.b_2.r(this.gteCoinView, Boolean.TRUE);
            com.google.gson.internal.b_2.r(this.emailView, Boolean.TRUE);
            com.google.gson.internal.b_2.r(this.fullNameView, Boolean.TRUE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches by generated BR id. A value of the wrong type fails the cast with
        // ClassCastException, and an unknown id returns false.
        if (io.go2e.android.BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else if (io.go2e.android.BR.stats == variableId) {
            setStats((UserInfoResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
