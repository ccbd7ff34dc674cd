/*
 * Declares the application-wide component, which injects the application and serves three entry
 * points. Each overridden entry-point method forwards to an abstract method under another name.
 * retainedComponentBuilder goes to createViewBuilder, serviceComponentBuilder to
 * createServiceBuilder, and the flag-set method to emptyFlagSet. The concrete component implements
 * only the abstract names, and the Hilt runtime reaches them through these overrides.
 */
package app.di;

import com.android.runningapp.RunningApplication;

import java.util.Set;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The singleton component's type as the Hilt runtime looks it up: the entry points that hand out
 * the activity-retained and service builders.
 */
public abstract class ComponentBase implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    public abstract ServiceComponentBuilder createServiceBuilder();

    /**
     * Supplies the set of Boolean flags that the fragment context entry point returns. Its
     * contents are decided by the concrete component.
     */
    public abstract Set<Boolean> emptyFlagSet();

    public abstract ActivityRetainedComponentBuilder createViewBuilder();

    /**
     * Injects the application object's fields from this singleton component.
     */
    public abstract void injectApplication(RunningApplication runningApplication);

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return createViewBuilder();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return emptyFlagSet();
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return createServiceBuilder();
    }
}
