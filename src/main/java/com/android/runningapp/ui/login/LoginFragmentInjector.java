package com.android.runningapp.ui.login;

/**
 * The fragment component injects LoginFragment through this (AppComponent.FragmentCImpl).
 */
public interface LoginFragmentInjector {
    void injectLogin(LoginFragment loginFragment);
}
