/*
 * Gives components shared access to the clock, context, logger, settings and app info.
 */
package app.measurement;

import android.content.Context;

import app.core.AppInfo;
import app.time.Clock;

public interface AppComponents {

    Clock getClock();

    Context getContext();

    Logger getLogger();

    AppSettings getConfig();

    AppInfo getAppInfo();
}
