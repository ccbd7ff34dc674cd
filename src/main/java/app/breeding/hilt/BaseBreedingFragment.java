/*
 * Adds Hilt member injection to a data-binding fragment whose concrete class is BreedingFragment.
 * Either onAttach overload first builds a context wrapper tied to this fragment, then injects once
 * through a component held by one lazily created FragmentComponentManager. getContext and
 * onGetLayoutInflater hand out that wrapped context, so inflated views and lookups reach the
 * fragment's component. ViewModels are created through Hilt's fragment factory, which wraps the
 * superclass factory.
 */
package app.breeding.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.android.runningapp.ui.tabBreeding.BreedingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.base.BaseViewModel;
import ui.base.BaseViewModelFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseBreedingFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseViewModelFragment<BD, VM>
        implements GeneratedComponentManager<Object> {
    /**
     * Built once by initContextWrapper and reused afterwards; onAttach(Activity) checks a later
     * attach against the activity it was built for.
     */
    public ContextWrapper contextWrapper;
    /**
     * Once set to true, getContext keeps returning the wrapper even when the host context is null.
     */
    public boolean hasHiltContext;
    public volatile FragmentComponentManager componentManager;

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    public BaseBreedingFragment(int layoutId) {
        super(layoutId);
    }

    public final Object componentLock = new Object();
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock after the first call, and the
        // second check under componentLock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean injected = false;


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the wrapped context lets views created for this fragment resolve the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        initContextWrapper();
        injectMembers();
    }

    public void injectMembers() {
        // The flag is set before injecting, so when both onAttach overloads run during one attach,
        // members are injected only once; the cast fails for any subclass that is not
        // BreedingFragment.
        if (!injected) {
            injected = true;
            ((BreedingFragmentInjector) generatedComponent()).injectBreedingFragment(((BreedingFragment) this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails with the message if a second attach brings a different activity than the one the
        // existing wrapper belongs to; on the first attach the wrapper is still null and the check
        // passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContextWrapper();
        injectMembers();
    }
}
