/*
 * Base dialog fragment that wires Hilt injection itself. It creates its FragmentComponentManager
 * lazily with double-checked locking and wraps both its context and its layout inflater in a Hilt
 * context wrapper. Both onAttach overloads run initContext and then injectOnce, so whichever runs
 * first does the work and the injected flag stops a second injection. Injection casts this to
 * AvatarDialogFragment, so attaching succeeds only for instances of that class.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import ui.base.BaseViewModel;
import ui.base.BaseViewModelDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltFragment<BD extends ViewDataBinding> extends BaseViewModelDialogFragment<BD, BaseViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked read in generatedComponent sees a fully built manager created
     * on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean contextAttached;
    public final Object lock;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists. The inner check stops two racing
        // threads from each creating one.
        if (componentManager == null) {
            synchronized (this.lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attachment the parent context is null and contextAttached is false, so null is
        // returned. If contextAttached is true, the wrapper is returned even when the parent
        // context is null.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public BaseHiltFragment(int layoutId) {
        super(layoutId);
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive the Hilt wrapper context instead of the
        // plain one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContext() {
        // The wrapper is built only from the first context seen; later calls keep it unchanged.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        // The flag is set before the inject call, so a second attach callback skips injection.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectAvatar((AvatarDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper prevTest = contextWrapper;
        // A repeated attach must come from the same activity the existing wrapper was built from;
        // otherwise checkState throws with this message.
        Preconditions.checkState(prevTest == null || FragmentComponentManager.findActivity(prevTest) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }
}
