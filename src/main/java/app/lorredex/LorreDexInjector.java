package app.lorredex;

import com.android.runningapp.ui.tabZalneVik.summary.LorreDexFragment;

/**
 * injectIfNeeded casts the result of generatedComponent() to this type and calls inject once per fragment.
 */
public interface LorreDexInjector
{
    void inject(LorreDexFragment fragment);
}
