/*
 * Keeps the application-level Context of whatever Context is passed in, and throws
 * NullPointerException if that is null.
 */
package app.measurement;

import android.content.Context;

import java.util.Objects;

public final class AppContextHolder {
    public final Context appContext;

    public AppContextHolder(Context context) {
        Context main = context.getApplicationContext();
        Objects.requireNonNull(main, "null reference");
        appContext = main;
    }
}
