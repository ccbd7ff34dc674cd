/*
 * Declares the component that survives activity recreation. It builds activity components and
 * exposes its retained lifecycle. activityComponentBuilder, the method the activity component
 * manager calls, forwards to the abstract activityCBuilder, which the concrete component
 * implements.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/** The activity-retained component's type: it hands out activity builders and its lifecycle. */
public abstract class ActivityRetainedComponentBase implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    /**
     * The concrete component's name for the activity builder. Callers reach it through
     * activityComponentBuilder.
     */
    public abstract ActivityComponentBuilder activityCBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return activityCBuilder();
    }
}
