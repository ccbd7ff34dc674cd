package com.google.gson.internal;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.go2e.android.R;

/** Text helpers shared by bindings and screens. */
public final class d_2 {

    private d_2() {}

    /** Time left until the next stamina refill, as HH:MM:SS; a negative time shows as zero. */
    public static String g(long millisLeft, Context context) {
        long seconds = Math.max(millisLeft, 0L) / 1000L;
        return context.getString(R.string.format_running_time_full, seconds / 3600L, (seconds / 60L) % 60L, seconds % 60L);
    }

    /** Sets the text colour from a colour resource. */
    public static void m(TextView textView, int colorRes) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
    }
}
