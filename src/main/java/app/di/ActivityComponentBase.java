/*
 * Declares the activity-level component. It injects MainActivity, builds fragment components, and
 * supplies the view-model factory that Hilt's activity entry point asks for.
 * getHiltInternalFactoryFactory only delegates to the abstract getHiltConfiguration, so the
 * concrete component supplies the factory under that name.
 */
package app.di;

import com.android.runningapp.container.MainActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/** The activity component's type: it injects MainActivity and hands out fragment builders. */
public abstract class ActivityComponentBase implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {

    /**
     * Implemented by the concrete component. The entry-point override below is the only caller in
     * this type.
     */
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltConfiguration();

    public abstract void injectMainActivity(MainActivity mainActivity);

    /**
     * The fragment entry point asks for this builder when a fragment component has to be created.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return getHiltConfiguration();
    }
}
