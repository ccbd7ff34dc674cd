/*
 * Formats run data into text views, picks rank and stat drawables for image views, and offers
 * small platform checks, all as static methods. The only state they keep is the instant-app cache
 * in appContext and instantAppCache. The text setters read format strings from the view's own
 * resources, and the speed and date setters leave the view unchanged when given null. The alias
 * methods after the duration setter only forward to the setters above. lookup resolves host names
 * through InetAddress, so INSTANCE can be handed to OkHttp as its resolver.
 */
package app.helpers;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;



import io.go2e.android.R;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;


import app.model.Rank;
import app.model.RunningHistoryItem;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;


import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;


import kotlin.collections.ArraysKt;

import okhttp3.Dns;

/**
 * Shared static view and platform helpers; INSTANCE also serves as the system Dns.
 */
public class AppUtils implements Dns {

    /**
     * Singleton passed where an okhttp3.Dns is needed; the class has no instance fields, so one
     * object serves every caller.
     */
    public static final AppUtils INSTANCE = new AppUtils();

    /**
     * Application context that the cached instant-app answer belongs to; isInstantApp2 compares it
     * by identity and recomputes when a different context arrives.
     */
    public static Context appContext;
    /**
     * Cached isInstantApp2 result, null until the first call; within this class both fields are
     * read and written only inside that static synchronized method, so the class lock guards them.
     */
    public static Boolean instantAppCache;


    /**
     * Throws IllegalArgumentException when argument is false; the message is passed through
     * verbatim, with no placeholder substitution.
     */
    public static void checkArgument(final boolean argument, final String messageTemplate) {
        if (!argument)
            throw new IllegalArgumentException(messageTemplate);

    }
    /**
     * The view model's own scope (androidx.lifecycle viewModelScope): a supervisor job on the
     * immediate main dispatcher, cancelled when the view model is cleared.
     */
    public static final CoroutineScope getViewModelScope(ViewModel $this$viewModelScope) {
        return ViewModelKt.getViewModelScope($this$viewModelScope);
    }
    /**
     * Answers whether this app runs as an instant app, cached per application context: a second
     * call with the same application context returns the stored Boolean without querying again.
     * From API 26 it asks the PackageManager; below that, the presence of the instant-apps runtime
     * class in the context's class loader decides.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context appContext2 = context.getApplicationContext();

        if (appContext != null && instantAppCache != null && appContext == appContext2)
            return instantAppCache.booleanValue();

        // Cleared before recomputing, so a value computed for another context is not kept if the
        // lookup below throws.
        instantAppCache = null;
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            instantAppCache = Boolean.valueOf(appContext2.getPackageManager().isInstantApp());
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                instantAppCache = Boolean.valueOf(true);
            } catch (ClassNotFoundException e) {
                instantAppCache = Boolean.valueOf(false);
            }
        }

        // Recorded only after instantAppCache is set, so the early-return check above sees a
        // matching pair.
        appContext = appContext2;
        return instantAppCache.booleanValue();
    }

    /**
     * True only when neither dimension is Integer.MIN_VALUE and the size fits within 512 by 384;
     * for example 512x384 passes while 513x100 fails.
     */
    public static boolean isValidSize(int width, int height) {
        return (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE &&
                width <= 512 && height <= 384);
    }

    /**
     * Matches content URIs whose authority is exactly media, as MediaStore uses; a null URI or any
     * other scheme or authority gives false.
     */
    public static boolean isMediaUri(Uri uri) {
        return (uri != null && "content"
                .equals(uri.getScheme()) && "media"
                .equals(uri.getAuthority()));
    }

    /**
     * Level 2 is Log.VERBOSE, so the message is written only when the tag is loggable at verbose
     * level.
     */
    public static void logVerbose(String tag, String message) {
        if (Log.isLoggable(tag, 2))
            Log.v(tag, message);
    }

    /**
     * Level 5 is Log.WARN; the same guard applies at warning level.
     */
    public static void logWarning(String tag, String message) {
        if (Log.isLoggable(tag, 5))
            Log.w(tag, message);
    }
    /**
     * Shows the average speed of item in km/h: time in seconds becomes hours, distance in meters
     * becomes kilometers, and their ratio is formatted. For example 1800 s and 5000 m give 0.5 h
     * and 5 km, so 10.0 is passed to the resource format string.
     */
    public static final void setSpeedText(TextView $this$setSpeedText, final RunningHistoryItem item, final boolean withUnit) {
        Intrinsics.checkNotNullParameter($this$setSpeedText, "<this>");
        Integer g = (item == null) ? null : Integer.valueOf(item.getTime());





        if (g == null) {
            return;
        }

        // A zero time leaves hours at 0, which skips the division and keeps the speed at 0.0
        // instead of an infinite or NaN result.
        float hours = (float)g.intValue() / 3600.0F;
        double distanceKiloMeters = (item.getDistanceInMeter() / 1000);
        double distance = 0.0;
        if (hours > 0.0F) {

            distance = distanceKiloMeters / (double)hours;
        }


        Number speed = Double.valueOf(distance);
        // Speeds below 0.1 become the Integer 0 so the %d formats chosen below receive an integer;
        // a Double reaching %d would throw IllegalFormatConversionException.
        if (speed instanceof Double && ((Number)speed).doubleValue() < 0.1D)
            speed = Integer.valueOf(0);
        String format = null;
        if (withUnit) {
            // Integer 0 selects a fixed integer format; any other value goes through a string
            // resource, with or without the unit as withUnit asks.
            if (Intrinsics.areEqual(speed,
                    Integer.valueOf(0))) {
                format = "%d km/h";
            } else {
                format = $this$setSpeedText.getResources().getString(R.string.format_speed);
                Intrinsics.checkNotNullExpressionValue(format, "resources.getString(R.string.format_speed)");
            }
        } else if (Intrinsics.areEqual(speed,
                Integer.valueOf(0))) {
            format = "%d";
        } else {
            format = $this$setSpeedText.getResources().getString(R.string.format_speed_without_unit);
            Intrinsics.checkNotNullExpressionValue(format, "resources.getString(R.string.format_speed_without_unit)");
        }
        String formattedSpeed = String.format(format, Arrays.copyOf(new Object[] { speed }, 1));
        Intrinsics.checkNotNullExpressionValue(formattedSpeed, "format(format, *args)");
        $this$setSpeedText.setText((CharSequence)formattedSpeed);
    }
    /**
     * Shows the rank's drawable and makes the view visible, or hides it with GONE when rank is
     * null. A rank whose name matches none of the listed names stays visible with whatever image
     * the view already had.
     */
    public static final void setTypeIcon(AppCompatImageView $this$setTypeIcon, final Rank rank) {
        Intrinsics.checkNotNullParameter($this$setTypeIcon, "<this>");
        // objectUnit is set only in the non-null branch, so its staying null is what triggers
        // hiding below.
        Unit objectUnit = null;
        if (rank != null) {
            $this$setTypeIcon.setVisibility(View.VISIBLE);
            String name = rank.getName();
            if (Intrinsics.areEqual(name, "Chipped")) {
                $this$setTypeIcon.setImageResource(R.drawable.ic_ranktype_chipped);
            } else if (Intrinsics.areEqual(name, "Flawed")) {
                $this$setTypeIcon.setImageResource(R.drawable.ic_ranktype_flawed);
            } else if (Intrinsics.areEqual(name, "Normal")) {
                $this$setTypeIcon.setImageResource(R.drawable.ic_ranktype_normal);
            } else if (Intrinsics.areEqual(name, "Flex")) {
                $this$setTypeIcon.setImageResource(R.drawable.ic_ranktype_flawed);
            } else if (Intrinsics.areEqual(name, "Varsity")) {
                $this$setTypeIcon.setImageResource(R.drawable.ic_ranktype_varsity);
            }
            objectUnit = Unit.INSTANCE;
        }
        if (objectUnit == null)
            $this$setTypeIcon.setVisibility(View.GONE);
    }

    /**
     * Uses the same name checks as setTypeIcon but picks the _alt drawables; null hides the view,
     * and an unlisted name keeps the current image.
     */
    public static final void setTypeIconAlt(AppCompatImageView $this$setTypeIconAlt, final Rank rank) {
        Intrinsics.checkNotNullParameter($this$setTypeIconAlt, "<this>");
        Unit objectUnit = null;
        if (rank != null) {
            $this$setTypeIconAlt.setVisibility(View.VISIBLE);
            String name = rank.getName();
            if (Intrinsics.areEqual(name, "Chipped")) {
                $this$setTypeIconAlt.setImageResource(R.drawable.ic_ranktype_chipped_alt);
            } else if (Intrinsics.areEqual(name, "Flawed")) {
                $this$setTypeIconAlt.setImageResource(R.drawable.ic_ranktype_flawed_alt);
            } else if (Intrinsics.areEqual(name, "Normal")) {
                $this$setTypeIconAlt.setImageResource(R.drawable.ic_ranktype_normal_alt);
            } else if (Intrinsics.areEqual(name, "Flex")) {
                $this$setTypeIconAlt.setImageResource(R.drawable.ic_ranktype_flawed_alt);
            } else if (Intrinsics.areEqual(name, "Varsity")) {
                $this$setTypeIconAlt.setImageResource(R.drawable.ic_ranktype_varsity_alt);
            }
            objectUnit = Unit.INSTANCE;
        }
        if (objectUnit == null)
            $this$setTypeIconAlt.setVisibility(View.GONE);
    }
    /**
     * Picks a triple of drawables for statType 5, 6, 8 or 7 and shows one only when isCore is
     * true; otherwise the view is GONE. Index 0 shows the first drawable of the triple; any other
     * index shows the second when gemId is non-null and the third when it is null. For example
     * statType 6, index 2 and gemId null yield ic_luck_inactive.
     */
    public static final void setStatIcon(AppCompatImageView $this$setStatIcon, int index, final int statType, final Integer gemId, final boolean isCore) {
        Intrinsics.checkNotNullParameter($this$setStatIcon, "<this>");
        if (isCore) {
            $this$setStatIcon.setVisibility(View.VISIBLE);
            ArrayList<Integer> resourceOfType = null;
            if (statType == 5) {
                resourceOfType = CollectionsKt.arrayListOf(new Integer[] { Integer.valueOf(R.drawable.ic_efficiency_lock),
                        Integer.valueOf(R.drawable.ic_efficiency_border), Integer.valueOf(R.drawable.ic_efficiency_inactive) });
            } else if (statType == 6) {
                resourceOfType = CollectionsKt.arrayListOf(new Integer[] { Integer.valueOf(R.drawable.ic_luck_lock),
                        Integer.valueOf(R.drawable.ic_luck_border), Integer.valueOf(R.drawable.ic_luck_inactive) });
            } else if (statType == 8) {
                resourceOfType = CollectionsKt.arrayListOf(new Integer[] { Integer.valueOf(R.drawable.ic_resilience_lock),
                        Integer.valueOf(R.drawable.ic_resilience_border), Integer.valueOf(R.drawable.ic_resilience_inactive) });
            } else if (statType == 7) {
                resourceOfType = CollectionsKt.arrayListOf(new Integer[] { Integer.valueOf(R.drawable.ic_comfort_lock),
                        Integer.valueOf(R.drawable.ic_comfort_border), Integer.valueOf(R.drawable.ic_comfort_inactive) });
            } else {
                // Unlisted stat types get resource id 0 in every slot, so the lookups below still
                // find three entries.
                resourceOfType = CollectionsKt.arrayListOf(new Integer[] { Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0) });
            }
            if (index == 0) {
                Object object = resourceOfType.get(0);
                Intrinsics.checkNotNullExpressionValue(object, "resourceOfType[0]");
                $this$setStatIcon.setImageResource(((Number)object).intValue());
            } else {
                Object object = (gemId != null) ? resourceOfType.get(1) : resourceOfType.get(2);
                Intrinsics.checkNotNullExpressionValue(object, "if (gemId != null) resourceOfType[1] else resourceOfType[2]");
                $this$setStatIcon.setImageResource(((Number)object).intValue());
            }
        } else {
            $this$setStatIcon.setVisibility(View.GONE);
        }
    }


    /**
     * Reparses date from the fixed pattern dd-MM-yyyy HH:mm:ss and rewrites it in dateFormat. A
     * null date, or a string that fails to parse, leaves the current text; a parse failure also
     * prints the stack trace.
     */
    public static final void setFormattedDate(TextView $this$setFormattedDate, final String date, final String dateFormat) {
        Intrinsics.checkNotNullParameter($this$setFormattedDate, "<this>");
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        if (date == null)
            return;
        try {
            // Parsing uses the default locale, while output uses Locale.US, so month and day names
            // in dateFormat come out in English.
            Date parsed = (new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())).parse(date);
            String str = null;
            if (parsed != null) {
                String format = (new SimpleDateFormat(dateFormat, Locale.US)).format(parsed);
                str = format.toString();
            }
            $this$setFormattedDate.setText(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Converts meters to kilometers, formats the result with a resource string chosen by withUnit,
     * then replaces the comma resource with the dot resource and drops every .00 substring. For
     * example 5000 m gives 5.0, and if the format renders it as 5.00, the view shows 5.
     */
    public static final void setDistanceText(TextView $this$setDistanceText,  final double distance, final boolean withUnit) {
        Intrinsics.checkNotNullParameter($this$setDistanceText, "<this>");

        double _distance =  (distance / 1000);
        String format = null;
        if (withUnit) {
            format = $this$setDistanceText.getResources()
                    .getString(R.string.format_distance_kilometer);
        } else {
            format = $this$setDistanceText.getResources()
                    .getString(R.string.format_distance);
        }
        Intrinsics.checkNotNullExpressionValue(format, "if (includeUnit) {\n        resources.getString(R.string.format_distance_kilometer)\n    } else {\n        resources.getString(R.string.format_distance)\n    }");
        String formatted_distance = String.format(format, new Object[] { _distance });
        String strComma = $this$setDistanceText.getResources().getString(R.string.comma);
        Intrinsics.checkNotNullExpressionValue(strComma, "resources.getString(R.string.comma)");
        String strDot = $this$setDistanceText.getResources().getString(R.string.dot);
        Intrinsics.checkNotNullExpressionValue(strDot, "resources.getString(R.string.dot)");
        // The replacement runs first, so the .00 removal sees the text after the comma resource
        // has been swapped for the dot resource.
        $this$setDistanceText.setText(StringsKt.replace(StringsKt.replace(formatted_distance, strComma, strDot, false), ".00", "", false));
    }

    /**
     * Formats a duration in seconds either as hours with one decimal or as zero-padded HH:MM:SS.
     * For example 3725 s gives 01:02:05, or 1.0 with hours_decimal. The clock form keeps hours
     * modulo 24, so 90000 s shows 01:00:00.
     */
    public static final void setDurationText(TextView $this$setDurationText, final long duration, final boolean hours_decimal) {
        String durationStr;
        Intrinsics.checkNotNullParameter($this$setDurationText, "<this>");

        long sec = duration % 60L;
        long min = duration / 60L % 60L;

        Number hour;
        if (hours_decimal) {
            hour = Float.valueOf((float)duration / 3600.0F);
        } else {
            hour = Long.valueOf(duration / 3600L % 24L);
        }
        if (hours_decimal) {
            // %.1f uses the default locale, so the decimal separator follows the device setting.
            durationStr = String.format("%.1f", Arrays.copyOf(new Object[] { hour }, 1));
        } else {
            durationStr = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[] { hour,
                    Long.valueOf(min), Long.valueOf(sec) }, 3));
        }
        Intrinsics.checkNotNullExpressionValue(durationStr, "format(format, *args)");
        $this$setDurationText.setText(durationStr);
    }

    /** Names the bindings call for the adapters above. */
    public static final CoroutineScope viewModelScope(ViewModel viewModel) {
        return getViewModelScope(viewModel);
    }

    /**
     * setRank and bindRankIcon forward to setTypeIcon, while setRankIcon and bindRankBackground
     * forward to setTypeIconAlt, so a change to either drawable mapping reaches every alias.
     */
    public static final void setRank(AppCompatImageView view, Rank rank) {
        setTypeIcon(view, rank);
    }

    public static final void setRankIcon(AppCompatImageView view, Rank rank) {
        setTypeIconAlt(view, rank);
    }

    public static final void bindRankIcon(AppCompatImageView view, Rank rank) {
        setTypeIcon(view, rank);
    }

    public static final void bindRankBackground(AppCompatImageView view, Rank rank) {
        setTypeIconAlt(view, rank);
    }

    /**
     * Both return nothing and set the view's text by forwarding unchanged to setDistanceText and
     * setDurationText.
     */
    public static final void getDistanceText(TextView view, double distance, boolean withUnit) {
        setDistanceText(view, distance, withUnit);
    }

    public static final void getDurationShortText(TextView view, long duration, boolean hoursDecimal) {
        setDurationText(view, duration, hoursDecimal);
    }

    /**
     * Runs command and tells whether it printed anything: "which su" prints the path of su where
     * one is installed. Any failure to run it counts as no output.
     */
    public static boolean canExecuteCommand(String[] command) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            // Only the first output line is read; the process is destroyed in finally whether or
            // not it produced output, so a command that keeps running does not outlive the call.
            java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(process.getInputStream()));
            return reader.readLine() != null;
        } catch (Throwable e) {
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * Resolves through InetAddress.getAllByName and returns every address it gives as a list. An
     * unknown host surfaces as the UnknownHostException that getAllByName throws. A
     * NullPointerException from the system resolver is rewrapped as an UnknownHostException with
     * the NPE as its cause, so callers see a single failure type.
     */
    @Override
    public List lookup(String hostname) throws UnknownHostException {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        try {
            InetAddress[] arrayOfInetAddress = InetAddress.getAllByName(hostname);
            Intrinsics.checkNotNullExpressionValue(arrayOfInetAddress, "getAllByName(hostname)");
            return ArraysKt.toList(arrayOfInetAddress);
        } catch (NullPointerException e) {
            UnknownHostException exception = new UnknownHostException(Intrinsics.stringPlus("Broken system behaviour for dns lookup of ", hostname));
            exception.initCause(e);
            // sneakyThrow never returns; the throw in front of it lets the compiler accept the
            // catch block without a return.
            throw sneakyThrow(exception);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so no check runs and the original Throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
