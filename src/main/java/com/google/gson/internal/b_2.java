/*
 * Static helpers, most of them bind values to Android views. Several format a number through a
 * string resource, replace the resource's comma text with its dot text and strip a zero fraction
 * before setting the text. Others toggle visibility, enablement or selection, attach debounced
 * clicks, show countdown seconds, pick rank drawables and style a durability progress view. The
 * rest fold small-count tracking entries into later ones, check whether the active network has a
 * usable transport, and build strings from a value or a color. The helpers share no mutable state,
 * so they can be called in any order.
 */
package com.google.gson.internal;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import click.DebouncedClickListener;

import com.android.runningapp.ui.customView.ProgressView2;

import app.login.flow.CountDownState;

import kotlin.jvm.functions.Function0;

import io.go2e.android.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import app.model.Rank;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

import strings.StringReplacer;

import tracking.TrackingEntity;

// Cut from the R8 merge: Gson ObjectConstructor (p_2), ViewPropertyAnimator listener stub and measurement flag supplier.
public class b_2 {
    /**
     * Shared instance; the class holds no per-instance state, so every caller can use this one.
     */
    public static final b_2 c = new b_2();
    /**
     * Attribute resource ids kept in this fixed order; if the array is passed to
     * obtainStyledAttributes, each entry's position is the index used to read it back, so
     * reordering shifts those indices.
     */
    public static final int[] a = new int[] {
            R.attr.angleGradientBackground,
            R.attr.angleGradientProgress,
            R.attr.arrBackgroundColor,
            R.attr.arrProgressColor,
            R.attr.arrStrokeColor,
            R.attr.baseValue,
            R.attr.maxValue,
            R.attr.progressColor,
            R.attr.progressIcon,
            R.attr.radius,
            R.attr.strokeWidth,
            R.attr.value
    };
    public static final int[] b = {};

    public b_2() {}

    /**
     * Folds the totals of entries with a count below 5 into the next entry with 5 or more
     * and sets that entry's average.
     */
    public static final void f(List<TrackingEntity> list) {
        // An empty list is left as is; otherwise the list is changed in place and must support
        // removal through its iterator.
        if (!list.isEmpty()) {
            float f = 0.0f;
            Iterator<TrackingEntity> it = list.iterator();
            while (it.hasNext()) {
                TrackingEntity next = it.next();
                // Removal goes through the iterator so the loop keeps walking the list without a
                // concurrent-modification failure; each removed entry's total is carried forward
                // in f.
                if (next.count < 5) {
                    f += next.total;
                    it.remove();
                } else {
                    // The first entry with count 5 or more absorbs the carried totals, e.g.
                    // entries (count 2, total 3), (1, 4), (7, 10) leave one entry (7, 17) with
                    // average 17/7, about 2.43; count is at least 5 here, so the division never
                    // divides by zero.
                    float merged = next.total + f;
                    next.total = merged;
                    next.average = merged / next.count;
                    break;
                }
            }
            // If every entry had count below 5, all were removed, the list is now empty and this
            // scan is skipped; such totals are dropped with their entries.
            boolean hasSmall = false;
            if (!list.isEmpty()) {
                Iterator<TrackingEntity> it2 = list.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    } else if (it2.next().count < 5) {
                        hasSmall = true;
                        break;
                    }
                }
            }
            // subList is a view of the list, so entries removed in the recursive call are removed
            // from the caller's list too; trailing small entries with no larger entry after them
            // end up removed along with their totals.
            if (hasSmall) {
                // The merged entry now leads the list; the small entries after it fold into the rest.
                f(list.subList(1, list.size()));
            }
        }
    }

    /**
     * Repeats the value twice around fixed punctuation, e.g. "x" gives ".x,.x *".
     */
    public static String g(String value) {
        return "." + value + ",." + value + " *";
    }

    // Cut: a() measurement phenotype flag supplier (play-services-measurement internal).

    public static final boolean h(Context context) {
        // getSystemService can return null, which is reported as no connection.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        boolean hasCapability = false;

        // With no active network getActiveNetwork returns null and getNetworkCapabilities then
        // returns null, which leaves the result false; the caller needs the network-state
        // permission for these calls.
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());

        if (capabilities != null) {
            // Only Wi-Fi, cellular or Ethernet transports count; a network with any other
            // transport alone gives false.
            hasCapability = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
        }

        return hasCapability;
    }

    // Cut: e() Gson ObjectConstructor for ConcurrentHashMap (the Gson jar has it).

    public static final void i(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // GONE also drops the view from layout, unlike INVISIBLE, which keeps its space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static final void j(Button button, boolean enabled) {
        Intrinsics.checkNotNullParameter(button, "<this>");
        button.setEnabled(enabled);
        // A disabled button is drawn at half opacity so its state is visible as well as enforced.
        button.setAlpha(enabled ? 1.0f : 0.5f);
    }

    public static final void k(TextView textView, Double d) {
        String string = textView.getResources().getString(R.string.format_coin, d);
        Intrinsics.checkNotNullExpressionValue(string, "resources\n        .getString(R.string.format_coin, coinValue)");
        String comma = textView.getResources().getString(R.string.comma);
        Intrinsics.checkNotNullExpressionValue(comma, "resources.getString(R.string.comma)");
        String dot = textView.getResources().getString(R.string.dot);
        Intrinsics.checkNotNullExpressionValue(dot, "resources.getString(R.string.dot)");
        // The comma text becomes the dot text first, so the ".00" removal also matches
        // comma-formatted output, e.g. "12,00" becomes "12.00" and then "12", while "3,50" only
        // becomes "3.50".
        textView.setText(StringReplacer.replace(StringReplacer.replace(string, comma, dot, false, 4), ".00", "", false, 4));
    }

    public static final void l(ProgressView2 progressView2ModernDesign, Integer num) {
        Intrinsics.checkNotNullParameter(progressView2ModernDesign, "<this>");
        // IntRange bounds are inclusive, so 25 takes the quarter branch and 50 the half branch;
        // the full branch is in effect 51 to 100.
        if (num != null && new IntRange(0, 25).contains(num.intValue())) {
            progressView2ModernDesign.getBinding().progressIcon.setImageResource(R.drawable.ic_durability_state_quarter);
            progressView2ModernDesign.setProgressColors(R.color.durability_state_quarter, progressView2ModernDesign.getResources().getIntArray(R.array.arrDurabilityStateQuarter));
        } else if (num != null && new IntRange(25, 50).contains(num.intValue())) {
            progressView2ModernDesign.getBinding().progressIcon.setImageResource(R.drawable.ic_durability_state_half);
            progressView2ModernDesign.setProgressColors(R.color.durability_state_half, progressView2ModernDesign.getResources().getIntArray(R.array.arrDurabilityStateHalf));
        } else if (num != null && new IntRange(50, 100).contains(num.intValue())) {
            progressView2ModernDesign.getBinding().progressIcon.setImageResource(R.drawable.ic_durability_state_full);
            progressView2ModernDesign.setProgressColors(R.color.durability_state_full, progressView2ModernDesign.getResources().getIntArray(R.array.arrDurabilityStateFull));
        }
        // Null, or a value below 0 or above 100, leaves the icon and colors as they were, but the
        // value is still applied against a maximum of 100; a null value is passed on as null.
        progressView2ModernDesign.setValues(num == null ? null : Double.valueOf(num.intValue()), 100.0);
    }

    public static final void m(TextView textView, float f) {
        String string = textView.getResources().getString(R.string.format_earned, Float.valueOf(f));
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.format_earned, earnedToken)");
        String comma = textView.getResources().getString(R.string.comma);
        Intrinsics.checkNotNullExpressionValue(comma, "resources.getString(R.string.comma)");
        String dot = textView.getResources().getString(R.string.dot);
        Intrinsics.checkNotNullExpressionValue(dot, "resources.getString(R.string.dot)");
        // Same replacement as for coins, but only ".0" is removed, e.g. "5,0" gives "5.0" and then
        // "5".
        textView.setText(StringReplacer.replace(StringReplacer.replace(string, comma, dot, false, 4), ".0", "", false, 4));
    }

    public static void n(View view, long interval, Function0<kotlin.Unit> callback, int defaultsMask) {
        // Bit 0 of the mask selects the default: when it is set, 500 replaces whatever interval
        // was passed.
        if ((defaultsMask & 1) != 0) {
            interval = 500;
        }
        // Each call replaces any click listener the view had before.
        view.setOnClickListener(new DebouncedClickListener(interval, callback));
    }

    public static final void o(TextView textView, Float f) {
        String string = textView.getResources().getString(R.string.format_progress_value, f);
        Intrinsics.checkNotNullExpressionValue(string, "resources\n        .getString(R.string.format_progress_value, value)");
        String comma = textView.getResources().getString(R.string.comma);
        Intrinsics.checkNotNullExpressionValue(comma, "resources.getString(R.string.comma)");
        String dot = textView.getResources().getString(R.string.dot);
        Intrinsics.checkNotNullExpressionValue(dot, "resources.getString(R.string.dot)");
        // Same replacement as for earned values, e.g. "7,0" gives "7".
        textView.setText(StringReplacer.replace(StringReplacer.replace(string, comma, dot, false, 4), ".0", "", false, 4));
    }

    public static final void p(TextView textView, CountDownState countDownState) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // States other than a tick leave the text untouched.
        if (countDownState instanceof CountDownState.CountDownTick) {
            long millis = ((CountDownState.CountDownTick) countDownState).getLeftTimeInMillis();
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Only the seconds within the current minute are shown, e.g. 65000 ms gives 65 s and
            // then 5, which picks the under-ten format; 60000 ms gives 0.
            long seconds = (millis / 1000) % 60;
            String string = context.getString(seconds < 10 ? R.string.format_resend_verification_code_left_time_2 : R.string.format_resend_verification_code_left_time_1, Long.valueOf(seconds));
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(\n        if (s < 10)\n            R.string.format_resend_verification_code_left_time_2\n        else R.string.format_resend_verification_code_left_time_1,\n        s\n    )");
            textView.setText(string);
        }
    }

    // Cut: q() gms TaskUtil.setResultOrApiException (play-services-base internal).

    public static final void r(TextView textView, Boolean bool) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // Null counts as false, so the view is selected only for an explicit TRUE.
        textView.setSelected(Intrinsics.areEqual(bool, Boolean.TRUE));
    }

    public static final void s(AppCompatTextView appCompatTextView, Rank rank, boolean bordered) {
        Intrinsics.checkNotNullParameter(appCompatTextView, "<this>");
        String str = null;
        if (rank != null) {
            str = rank.getName();
        }
        // Names are matched exactly and case-sensitively; a null rank or an unknown name keeps
        // whatever background was set before.
        if (Intrinsics.areEqual(str, "Chipped")) {
            appCompatTextView.setBackgroundResource(bordered ? R.drawable.bg_tag_shoe_rank_chipped_border : R.drawable.bg_tag_shoe_rank_chipped);
        } else if (Intrinsics.areEqual(str, "Flawed")) {
            appCompatTextView.setBackgroundResource(bordered ? R.drawable.bg_tag_shoe_rank_flawed_border : R.drawable.bg_tag_shoe_rank_flawed);
        } else if (Intrinsics.areEqual(str, "Normal")) {
            appCompatTextView.setBackgroundResource(bordered ? R.drawable.bg_tag_shoe_rank_normal_border : R.drawable.bg_tag_shoe_rank_normal);
        } else if (Intrinsics.areEqual(str, "Flex")) {
            appCompatTextView.setBackgroundResource(bordered ? R.drawable.bg_tag_shoe_rank_flex_border : R.drawable.bg_tag_shoe_rank_flex);
        } else if (Intrinsics.areEqual(str, "Varsity")) {
            appCompatTextView.setBackgroundResource(bordered ? R.drawable.bg_tag_shoe_rank_varsity_border : R.drawable.bg_tag_shoe_rank_varsity);
        }
    }

    public static final void t(AppCompatImageView appCompatImageView, Rank rank, boolean bordered) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "<this>");
        String str = null;
        if (rank != null) {
            str = rank.getName();
        }
        // As for the text tag, an unmatched or null rank leaves the current image in place.
        if (Intrinsics.areEqual(str, "Chipped")) {
            appCompatImageView.setImageResource(bordered ? R.drawable.ic_tag_shoe_rank_chipped_border : R.drawable.ic_tag_shoe_rank_chipped);
        } else if (Intrinsics.areEqual(str, "Flawed")) {
            appCompatImageView.setImageResource(bordered ? R.drawable.ic_tag_shoe_rank_flawed_border : R.drawable.ic_tag_shoe_rank_flawed);
        } else if (Intrinsics.areEqual(str, "Normal")) {
            appCompatImageView.setImageResource(bordered ? R.drawable.ic_tag_shoe_rank_normal_border : R.drawable.ic_tag_shoe_rank_normal);
        } else if (Intrinsics.areEqual(str, "Flex")) {
            appCompatImageView.setImageResource(bordered ? R.drawable.ic_tag_shoe_rank_flex_border : R.drawable.ic_tag_shoe_rank_flex);
        } else if (Intrinsics.areEqual(str, "Varsity")) {
            appCompatImageView.setImageResource(bordered ? R.drawable.ic_tag_shoe_rank_varsity_border : R.drawable.ic_tag_shoe_rank_varsity);
        }
    }

    public static final void u(TextView textView, Double d) {
        // A null height is shown as 0.0, which after the replacements becomes "0" if the format
        // renders it as "0,0" or "0.0".
        String string = textView.getResources().getString(R.string.format_height2, Double.valueOf(d == null ? 0.0d : d.doubleValue()));
        Intrinsics.checkNotNullExpressionValue(string, "resources\n        .getString(R.string.format_height2, userHeight ?: 0.0)");
        String comma = textView.getResources().getString(R.string.comma);
        Intrinsics.checkNotNullExpressionValue(comma, "resources.getString(R.string.comma)");
        String dot = textView.getResources().getString(R.string.dot);
        Intrinsics.checkNotNullExpressionValue(dot, "resources.getString(R.string.dot)");
        textView.setText(StringReplacer.replace(StringReplacer.replace(string, comma, dot, false, 4), ".0", "", false, 4));
    }

    public static final void v(TextView textView, Double d) {
        // A null weight is shown as 0.0 and goes through the same comma-to-dot and ".0" removal.
        String string = textView.getResources().getString(R.string.format_weight2, Double.valueOf(d == null ? 0.0d : d.doubleValue()));
        Intrinsics.checkNotNullExpressionValue(string, "resources\n        .getString(R.string.format_weight2, userWeight ?: 0.0)");
        String comma = textView.getResources().getString(R.string.comma);
        Intrinsics.checkNotNullExpressionValue(comma, "resources.getString(R.string.comma)");
        String dot = textView.getResources().getString(R.string.dot);
        Intrinsics.checkNotNullExpressionValue(dot, "resources.getString(R.string.dot)");
        textView.setText(StringReplacer.replace(StringReplacer.replace(string, comma, dot, false, 4), ".0", "", false, 4));
    }

    public static String w(int color) {
        // Locale.US keeps the dot as decimal separator whatever the device locale, and alpha is
        // scaled from 0 to 255 down to 0 to 1 with three decimals, e.g. 0x80FF0000 gives
        // "rgba(255,0,0,0.502)".
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", Color.red(color), Color.green(color), Color.blue(color), Double.valueOf((((double) Color.alpha(color)) / ((double) 255)) / 1.0d));
    }

    // Cut: b_2(f_2) constructor and the ViewPropertyAnimator listener stub b()/d() of the R8 merge.
}
