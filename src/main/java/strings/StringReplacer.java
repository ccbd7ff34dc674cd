package strings;

import kotlin.text.StringsKt;

/**
 * Java entry to Kotlin's String.replace(oldValue, newValue, ignoreCase) with its default-argument
 * mask: bit 4 set means ignoreCase takes its default (false).
 */
public final class StringReplacer {

    private StringReplacer() {}

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
