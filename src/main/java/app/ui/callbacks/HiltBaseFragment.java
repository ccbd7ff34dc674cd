/*
 * Base fragment that ties a data-binding, view-model fragment to a Hilt component. On attach it
 * wraps the host context, then injects once through a lazily built component. The same wrapper
 * backs getContext, the layout inflater and the view model factory. Both onAttach overloads share
 * the injected flag and the wrapper, so either path injects at most once.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import ui.base.BaseViewModel;
import ui.base.BaseViewModelFragment;

abstract public class HiltBaseFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseViewModelFragment<BD, VM> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean isHiltContext;

    public HiltBaseFragment(@LayoutRes int resId) {
        super(resId);
    }

    @Override
    @NonNull
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds the component manager once, even
        // with concurrent callers, and later calls skip the lock.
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
        // After detach the base context is null, so null is returned, unless isHiltContext was
        // set, in which case the wrapper built earlier is returned.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the base factory to DefaultViewModelFactories, which returns the factory that this
        // fragment's view models are built with.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapped around the inflater's own and tied
        // to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // isHiltContext records whether the get-context fix is disabled for this context, and
            // getContext reads it after detach.
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects this fragment only on the first call.
    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a reentrant call does not inject twice; the
            // cast requires the concrete fragment to be an InventoryDetailFragment.
            injected = true;
            ((FragmentInjector) generatedComponent()).injectInventoryDetail((InventoryDetailFragment) this);
        }
    }

    @CallSuper
    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Re-attaching to a different activity after a wrapper exists fails with
        // IllegalStateException; the first attach, or an attach to the same activity, passes.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContextWrapper();
        injectIfNeeded();
    }


}
