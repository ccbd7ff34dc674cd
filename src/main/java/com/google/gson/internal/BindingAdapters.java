package com.google.gson.internal;

import android.widget.Button;
import android.widget.TextView;

/** Named entry points for adapters that live in b_2. */
public final class BindingAdapters {

    private BindingAdapters() {}

    public static void setButtonEnabled(Button button, boolean enabled) {
        b_2.j(button, enabled);
    }

    public static void setProgressValue(TextView textView, Float value) {
        b_2.o(textView, value);
    }
}
