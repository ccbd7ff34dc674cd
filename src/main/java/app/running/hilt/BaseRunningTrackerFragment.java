/*
 * Adds Hilt member injection to a data-binding fragment whose concrete class is
 * RunningTrackerFragment. On attach it wraps the host context once for this fragment, checks that
 * a repeated attach comes from the same activity, and injects members a single time through a
 * lazily built FragmentComponentManager. The wrapped context is also what getContext returns and
 * what the layout inflater uses, and ViewModels come from Hilt's fragment factory around the
 * superclass factory.
 */
package app.running.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.android.runningapp.ui.tabRunning.tracker.RunningTrackerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ui.base.BaseViewModel;
import ui.base.BaseViewModelFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseRunningTrackerFragment<BD extends ViewDataBinding, VM extends BaseViewModel> extends BaseViewModelFragment<BD, VM>
        implements GeneratedComponentManager {
    /**
     * Created on first use and kept; the activity check in onAttach(Activity) compares against it.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext returns the wrapper instead of null after the host context is gone.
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
    public BaseRunningTrackerFragment(int layoutId) {
        super(layoutId);
    }

    public final Object componentLock = new Object();
    @Override
    public final Object generatedComponent() {
        // The volatile field lets later calls skip the lock; rechecking inside componentLock
        // ensures only one manager is ever created.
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
        // Views inflated for this fragment get a context through which the fragment's component
        // can be found.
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
        // Setting the flag first makes the second onAttach overload a no-op for injection; the
        // cast throws ClassCastException for any subclass other than RunningTrackerFragment.
        if (!injected) {
            injected = true;
            ((RunningTrackerFragmentInjector) generatedComponent()).injectRunningTracker(((RunningTrackerFragment) this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A retained fragment reattached to a new activity fails here with the message; the first
        // attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContextWrapper();
        injectMembers();
    }
}
