/*
 * Builds this fragment's dependency component on first request and injects the fragment into it
 * once, whichever onAttach overload runs. initContext makes one context wrapper tied to the
 * fragment, which getContext returns and onGetLayoutInflater mirrors for inflated views. The
 * default view-model factory goes through DefaultViewModelFactories. On top of the error and
 * loading handling of ZalneVikScreenFragment, observeLiveData calls setupShareDialog and then
 * observeData, setupViews calls setupListeners, and showMessage sends text to the base's toast
 * dialog.
 */
package sportlogshare;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.ToolbarDialogBinding;
import com.android.runningapp.ui.tabZalneVik.share.ZalneVikShareFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import sportlogdetail.ZalneVikScreenFragment;


/**
 * Hilt base of ZalneVikShareFragment (the Hilt_ZalneVikShareFragment role): builds the fragment component on first use and injects the
 * fragment once, from whichever onAttach overload runs. It also names the screen's setup steps:
 * observeData, setupShareDialog and setupListeners.
 */
public abstract class BaseZalneVikShareFragment extends ZalneVikScreenFragment<ToolbarDialogBinding>
        implements GeneratedComponentManager<Object> {

    /**
     * Created once by initContext and kept for the fragment's lifetime; a later attach reuses it
     * rather than building a new one.
     */
    private ContextWrapper componentContext;
    /**
     * Only set inside initContext; before that it stays false, so getContext returns null for a
     * fragment without a context.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so a thread that sees a non-null value in the first check sees a fully constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Flipped before the injector runs, making inject a one-time step even though both onAttach
     * overloads call it.
     */
    private boolean injected = false;

    public BaseZalneVikShareFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids synchronizing on every call; the locked re-check keeps two
        // racing threads from creating two managers.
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
        // With no underlying context and the fix not disabled, behaves like a detached fragment
        // and returns null; with the fix disabled the old wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Creates the wrapper on demand when getContext comes before onAttach.
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets view models obtained without an explicit factory be created through the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created before injecting, and both calls return early on repeat.
        initContext();
        inject();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach (null wrapper) or when the activity behind the stored wrapper
        // is the one being attached; any other activity fails with this message.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped so inflated views get a context tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initContext() {
        if (componentContext == null) {
            // Reads super.getContext, since this class's getContext would route back through
            // initContext.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        // The component must implement ZalneVikShareFragmentInjector and the fragment must be a
        // ZalneVikShareFragment, or the casts throw ClassCastException.
        if (!injected) {
            injected = true;
            ((ZalneVikShareFragmentInjector) generatedComponent()).injectZalneVikShare((ZalneVikShareFragment) this);
        }
    }

    @Override
    protected void observeLiveData(Bundle savedInstanceState) {
        // Base error and loading observers come first; savedInstanceState, null on a fresh start,
        // is passed unchanged to setupShareDialog.
        super.observeLiveData(savedInstanceState);
        // The bottom sheet and the share dialog are set up before the screen's observers.
        setupShareDialog(savedInstanceState);
        observeData();
    }

    @Override
    protected void setupViews() {
        // Base setup precedes setupListeners so the listeners find their views ready.
        super.setupViews();
        setupListeners();
    }

    /** Observes the screen's own LiveData (after the base's error and loading observers). */
    protected void observeData() {
    }

    /** Sets the click listeners. */
    protected void setupListeners() {
    }

    /** Sets up the share bottom sheet and the share dialog. */
    protected void setupShareDialog(Bundle savedInstanceState) {
    }

    /** Shows a short message (the download result). */
    public void showMessage(String message) {
        // Public so code outside this class can show text through the base's toast dialog.
        showToastDialog(message);
    }
}
