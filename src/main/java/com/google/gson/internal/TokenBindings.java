package com.google.gson.internal;

import android.widget.TextView;

/** ProgressView2's value label colour, from a colour resource. */
public final class TokenBindings {

    private TokenBindings() {}

    public static void setTokenAmount(TextView textView, int colorRes) {
        d_2.m(textView, colorRes);
    }
}
