/*
 * Gives each run-tab fragment its Hilt fragment component and injects it once, when it is
 * attached. generatedComponent lazily creates one FragmentComponentManager; each onAttach overload
 * first builds the context wrapper in initContext, then calls injectOnce, which passes the
 * component to the subclass's inject. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so code reached from them can find this fragment's component.
 */
package app.running.inject;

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

import ui.base.BaseFragment;

/**
 * The Hilt part of the run tab's screens (the Hilt_<Screen> role, as splash/HiltSplashFragmentBase):
 * builds the fragment component on first use and injects the fragment once, from whichever
 * onAttach overload runs. Each screen's base says through which injector in {@link #inject}.
 */
public abstract class HiltRunningFragmentBase<BD extends ViewDataBinding> extends BaseFragment<BD>
        implements GeneratedComponentManager<Object> {

    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public HiltRunningFragmentBase(int layoutId) {
        super(layoutId);
    }

    /** Injects this fragment through the fragment component (an AppComponent.FragmentCImpl). */
    protected abstract void inject(Object fragmentComponent);

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check inside the lock stops two racing first calls from each creating a
        // manager.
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
        // Before attach super.getContext() is null, so this returns null as a plain fragment
        // would. If the Hilt flag disables that behaviour, the wrapper made at an earlier attach
        // is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is placed in front of the default one, so Hilt view models get their
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // One attach can pass through both overloads, so initContext and injectOnce each have a
        // guard and their work happens once.
        initContext();
        injectOnce();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, the new activity must be the one it wraps; attaching to
        // another activity fails this check.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context that carries this fragment, so they
        // can reach its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void injectOnce() {
        if (!injected) {
            // The flag is set before the call, so a reentrant or throwing inject is never run a
            // second time.
            injected = true;
            inject(generatedComponent());
        }
    }
}
