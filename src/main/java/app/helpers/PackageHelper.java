/*
 * Looks up package data through the held context's PackageManager and decides whether the current
 * binder caller is an instant app. Calls from this same process reuse the cached answer from
 * AppUtils.isInstantApp2. Calls from other processes map the caller's uid to a package name and
 * ask the PackageManager, but only after ConfirmDialogFragment.isAtLeastO() passes.
 */
package app.helpers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import platform.ConfirmDialogFragment;

public class PackageHelper {
    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    public ApplicationInfo getApplicationInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public boolean isCallerInstantApp() {
        // Binder.getCallingUid returns this process's own uid outside an incoming binder
        // transaction, so local calls take this path.
        if (Binder.getCallingUid() == android.os.Process.myUid())
            return AppUtils.isInstantApp2(this.context);
        if (!ConfirmDialogFragment.isAtLeastO())
            return false;
        String  instantPackageName = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
        // A uid with no package name yields false.
        return (instantPackageName != null) ? this.context.getPackageManager().isInstantApp(instantPackageName) : false;
    }



}
