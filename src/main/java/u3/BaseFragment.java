/*
 * Creates this fragment's dependency component on first use and injects the fragment into it once,
 * from the first onAttach overload that runs. A single context wrapper tied to the fragment is
 * made in initContext, returned by getContext, and matched for inflated views by
 * onGetLayoutInflater. View-model lookups without a factory go through DefaultViewModelFactories.
 * observeLiveData asks the subclass for its view model via getViewModel, registers loading and
 * error observers on it, and then runs the observeData hook.
 */
package u3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.android.runningapp.ui.tabProfile.userInfo.UserInfoFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseViewModel;

/**
 * Hilt base of UserInfoFragment (the Hilt_UserInfoFragment role): builds the fragment component on
 * first use and injects the fragment once. observeData runs with the other observers; the
 * screen's view model (getViewModel) shows its errors and loading.
 */
public abstract class BaseFragment extends ui.base.BaseFragment<ViewDataBinding>
        implements GeneratedComponentManager<Object> {

    /**
     * Lazily created wrapper that getContext returns; once set it is never replaced, even across
     * later attaches.
     */
    private ContextWrapper componentContext;
    /**
     * Captured with the wrapper in initContext; false until then, so a context-less fragment
     * reports null from getContext.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so the double-checked read in generatedComponent never sees a partly built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set ahead of the injector call so repeated onAttach calls skip injection.
     */
    private boolean injected = false;

    public BaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: locking only while the manager is still null, and checking again
        // inside, yields exactly one manager.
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
        // A detached fragment yields null unless the fix flag was read as disabled, in which case
        // the stored wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Builds the wrapper if getContext comes before onAttach.
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested without an explicit factory can come
        // from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Both steps return early if already done, so the other onAttach overload repeating them
        // is harmless.
        inject();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with this message if the fragment is attached to an activity other than the one
        // behind its stored wrapper; the first attach, with no wrapper yet, always passes.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so inflated views get a context tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initContext() {
        if (componentContext == null) {
            // super.getContext avoids routing back into this class's getContext, which itself
            // calls initContext.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        // The injector and the UserInfoFragment casts throw ClassCastException if the component or
        // the fragment is of another type.
        if (!injected) {
            injected = true;
            ((UserInfoFragmentInjector) generatedComponent()).injectUserInfo((UserInfoFragment) this);
        }
    }

    /** The view model whose errors and loading flag this screen shows. */
    public abstract BaseViewModel getViewModel();

    /** Observes the screen's data; runs before the views are set up. */
    protected void observeData() {
    }

    @Override
    protected void observeLiveData(Bundle savedInstanceState) {
        // getViewModel is called once here; both observers below use the view's lifecycle owner,
        // so they stop when the view is destroyed.
        BaseViewModel viewModel = getViewModel();
        // Null and false both hide the loading indicator; only Boolean.TRUE shows it.
        viewModel.getShowLoading().observe(getViewLifecycleOwner(), loading -> setLoading(Boolean.TRUE.equals(loading)));
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), message -> {
            // An Integer is treated as a string resource id and resolved with getString, a String
            // is used as is, and null or any other type becomes empty, so nothing is shown.
            String text = message instanceof Integer ? getString((Integer) message) : message instanceof String ? (String) message : "";
            if (!text.isEmpty()) {
                showToastDialog(text);
            }
        });
        // Runs after the loading and error observers, so the screen's own observers are added
        // last.
        observeData();
    }
}
