/*
 * Saved-state provider that picks where its bundle comes from by the kind given at construction:
 * kind 0 casts the owner to ComponentActivity and returns its static f, and any other kind casts
 * it to z and returns z.a.
 */
package app.codec;

import android.os.Bundle;

import androidx.lifecycle.z;
import androidx.savedstate.SavedStateRegistry;

public final class b_2 implements SavedStateRegistry.SavedStateProvider {
    public final int a;
    public final Object b;

    public b_2(Object owner, int kind) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public final Bundle saveState() {
        switch (this.a) {
            case 0: {
                ComponentActivity activity = (ComponentActivity)this.b;
                return ComponentActivity.f(activity);
            }
            default: 
        }
        // Reached for every kind except 0, so a nonzero kind paired with a non-z owner fails with
        // ClassCastException.
        z host = (z)this.b;
        return z.a(host);
    }
}
