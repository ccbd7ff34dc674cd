package formatting;

import java.util.Arrays;

/** Kotlin's String.format(format, *args) as the bindings call it: the first count args of args. */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String format(Object[] args, int count, String format, String expression) {
        return String.format(format, Arrays.copyOf(args, count));
    }
}
