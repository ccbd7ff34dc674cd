/*
 * Gives InventoryFragment its dependencies, for any binding type BD and view model type VM.
 * initializeComponentContext builds a ContextWrapper on the first attach. inject hands the
 * fragment to InventoryFragmentInjector, taken from a component that generatedComponent creates
 * lazily through one FragmentComponentManager. getContext, the layout inflater and the default
 * view model factory then all route through that component.
 */
package com.android.runningapp.ui.tabInventory.shoePage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;



import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import ui.base.BaseViewModel;

/**
 * Hilt base of InventoryFragment (the Hilt_InventoryFragment role): builds the fragment component on
 * first use and injects the fragment once, from whichever onAttach overload runs.
 */
public abstract class HiltInventoryFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends ui.base.BaseViewModelFragment<BD, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Stays null until the first attach or getContext with a host; once set, it is never replaced.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public HiltInventoryFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentManagerLock: the manager is created at most once,
        // however many threads ask.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host and the flag false this returns null. With the flag disabled it skips that
        // check and returns the wrapper built earlier, even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in, so view model creation goes through this wrapped
        // factory rather than the superclass one alone.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // Inside this super call the framework invokes onAttach(Activity), which injects first;
        // the calls below then find everything done and return at once.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException when the fragment is reattached to an activity other
        // than the one its wrapper was built for.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        if (!injected) {
            // Guarded by injected, so the fragment is injected only once. The instance must be an
            // InventoryFragment, and the component an InventoryFragmentInjector.
            injected = true;
            ((InventoryFragmentInjector) generatedComponent()).injectInventory((InventoryFragment) this);
        }
    }
}
