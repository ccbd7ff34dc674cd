/*
 * Keeps the app's root Dagger component behind ApplicationComponentManager and hands it to the
 * Hilt runtime through componentManager() and generatedComponent(). onCreate injects the
 * application before anything else runs, then starts Firebase and the Facebook SDK.
 */
package com.android.runningapp

import app.di.AppComponent
import app.room.migrations.MigrationsHolder
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import module.ApplicationModule
import ui.base.App

/**
 * The app's Application: it holds the singleton component (app/di/AppComponent) that the Hilt
 * runtime looks up for activities, fragments, view models and services.
 */
class RunningApplication : App(), GeneratedComponentManagerHolder {
    /**
     * The lambda runs the first time the component is asked for, and the manager then keeps that
     * one instance.
     */
    private val componentManager = ApplicationComponentManager {
        AppComponent(ApplicationModule(), MigrationsHolder(), ApplicationContextModule(this))
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as AppComponent).injectApplication(this)
        // Injection runs first, so members set by injectApplication are in place before
        // super.onCreate() and the SDK setup run.
        super.onCreate()
        FirebaseApp.initializeApp(this)
        FacebookSdk.sdkInitialize(applicationContext)
    }
}
