/*
 * Gives RunningResultFragment Hilt field injection for any binding and ViewModel types. On attach
 * a component-aware context wrapper is made, then the lazily created fragment component, cast to
 * RunningResultFragmentInjector, injects the fragment once. getContext and the inflater expose the
 * wrapped context, and ViewModels come from Hilt's fragment factory. Subclasses must be
 * RunningResultFragment instances, since injection casts this to that type.
 */
package app.result.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.android.runningapp.ui.tabRunning.result.RunningResultFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ui.base.BaseViewModel;
import ui.base.BaseViewModelFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltResultFragmentBase<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseViewModelFragment<BD, VM> implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    /**
     * Taken from the FragmentGetContextFix flag; when true, the wrapper is still returned after
     * super.getContext() turns null.
     */
    public boolean isInjectedContext;
    /**
     * Built once under componentLock; volatile makes the lock-free null check safe for
     * double-checked locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so injection happens a single time per fragment instance.
     */
    public boolean injected = false;

    public HiltResultFragmentBase(final int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context yet, null is returned rather than a wrapper around null.
        if (super.getContext() == null && !isInjectedContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from this fragment resolve their context through the Hilt wrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            // The first attached context is wrapped and kept; later calls reuse it even if the
            // host changes.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);

            isInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Raised before the injector call, so recursion or an exception never causes a second
            // injection.
            injected = true;
            ((RunningResultFragmentInjector) generatedComponent()).injectRunningResult((RunningResultFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails when a wrapper already belongs to a different activity, which happens when the
        // fragment outlives its first host.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContext();
        injectIfNeeded();
    }
}
