/*
 * Connects a data-binding dialog fragment to Hilt by hand. It lazily builds one
 * FragmentComponentManager, wraps the fragment's context and layout inflater so that lookups go
 * through that component, and injects the fragment the first time it attaches. Both onAttach
 * overloads call initContext before injectIfNeeded, so the context wrapper exists before the
 * component is requested. The null checks on componentContext and componentManager and the
 * injected flag make wrapping and injection happen once, even when attach runs more than once.
 */
package app.ui.hilt;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import ui.base.BaseDialogFragment;

public abstract class BaseHiltFragment<BD extends ViewDataBinding> extends BaseDialogFragment<BD> implements GeneratedComponentManager<Object> {

    public BaseHiltFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Built once by initContext from the first base context and then returned by getContext for
     * the life of this fragment object.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContext;

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The field is volatile and is checked again inside the lock, so concurrent first callers
        // create only one manager.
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
        // Null is returned only when there is no base context and disableGetContext is false; with
        // the flag true, a wrapper built at an earlier attach is still returned after detach.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, so view models can be created through
        // the normal ViewModelProvider path.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt over a component context wrapper, so views inflated for this
        // fragment see the Hilt fragment context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the base context at first initialisation only and is never
            // refreshed.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a later attach skips injection. The cast means
            // that attaching fails with a ClassCastException unless the subclass is a
            // ConfirmDialogFragment.
            injected = true;
            ((FragmentInjector) generatedComponent()).injectConfirm((ConfirmDialogFragment) this);
        }
    }

    @SuppressWarnings(value = "deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Once a wrapper exists, a new attach must be to the same activity the wrapper was built
        // for; otherwise checkState throws with this message.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }
}
