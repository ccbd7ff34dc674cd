package com.android.runningapp.container

import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivityMainBinding
import app.di.ActivityComponentBase
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import ui.base.BaseActivity

/**
 * MainActivity's Hilt base: the activity component is created from the activity-retained
 * component once a context is available, MainActivity's fields are injected then, and view
 * models come from the component's view-model factory.
 */
abstract class Hilt_MainActivity : BaseActivity<ActivityMainBinding>(), GeneratedComponentManagerHolder {
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    protected fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as ActivityComponentBase).injectMainActivity(this as MainActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
