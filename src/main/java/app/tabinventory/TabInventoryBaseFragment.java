/*
 * Generic base that hooks TabInventoryFragment into a Hilt component, for any binding and view
 * model types. The first onAttach builds a context wrapper bound to this fragment, then injects
 * through the component that generatedComponent creates on first use. The cast in injectIfNeeded
 * requires the concrete instance to be a TabInventoryFragment. After attach, getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the default view model factory is handed to
 * Hilt's fragment factory.
 */
package app.tabinventory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.android.runningapp.ui.tabInventory.TabInventoryFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import ui.base.BaseViewModel;
import ui.base.BaseViewModelFragment;

public abstract class TabInventoryBaseFragment<BD extends ViewDataBinding,VM extends BaseViewModel> extends BaseViewModelFragment<BD,VM>
        implements GeneratedComponentManager<Object>
{

    public TabInventoryBaseFragment(int layoutId)
    {
        super(layoutId);
    }

    public  ContextWrapper contextWrapper;
    public  boolean isHiltContext;
    /**
     * Volatile so the unlocked null check in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected =false;

    // Creates the component manager once, using double-checked locking.
    @Override
    public final Object generatedComponent()
    {

        if(componentManager == null)
        {
            synchronized (componentLock)
            {
                if(componentManager == null)
                {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext()
    {
        // Returns null once detached, unless isHiltContext was true when the wrapper was built; in
        // that case the old wrapper is still returned.
        if(super.getContext() == null && !isHiltContext)
        {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context)
    {
        // The superclass attach runs first so that super.getContext() is set before the wrapper is
        // built from it.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater gives inflated views a context that carries this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater,this));
    }


    public final void ensureContextWrapper()
    {
        if(contextWrapper == null)
        {
            Context context = super.getContext();
            // Built only once, so a later attach reuses this wrapper; that is why
            // onAttach(Activity) checks it belongs to the same activity.
            contextWrapper = FragmentComponentManager.createContextWrapper(context,this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded()
    {
        // Both onAttach overloads reach here, and the flag makes inject run once per instance. The
        // object generatedComponent() returns must implement TabInventoryInjector.
        if(injected == false) {
            injected = true;
            ((TabInventoryInjector) generatedComponent()).injectTabInventory((TabInventoryFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws when a wrapper from an earlier attach points at a different activity than the one
        // now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
