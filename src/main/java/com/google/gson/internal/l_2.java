package com.google.gson.internal;

/** Numeric helpers the bindings call. */
public final class l_2 {

    private l_2() {}

    /** The value, or minimumValue where the value is below it (Kotlin's coerceAtLeast). */
    public static double k(double value, double minimumValue) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimumValue);
    }
}
