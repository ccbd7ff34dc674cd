/*
 * Lifecycle owner contract that also exposes an OnBackPressedDispatcher for back-press handling.
 */
package app.codec;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedDispatcherOwner extends LifecycleOwner {
    public OnBackPressedDispatcher getOnBackPressedDispatcher();
}
