/*
 * Keeps one name string and passes it on. apply() hands the name to the x method of its p1.a_2
 * argument and always returns null. onCompleted() passes the name and the completion flag to
 * FacebookException.a.
 */
package app.data;

import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;

public final class SdkInitCallback implements m.a_2, FeatureManager.Callback {

    public final String featureName;

    public SdkInitCallback(String str) {
        this.featureName = str;
    }

    @Override
    public final Object apply(Object obj) {
        ((p1.a_2) obj).x(this.featureName);
        return null;
    }

    @Override
    public final void onCompleted(boolean z) {
        FacebookException.a(this.featureName, z);
    }
}
