/*
 * String helpers: a joins two strings, and b turns a PDF417 compaction name into its 1-based
 * position among AUTO, TEXT, BYTE and NUMERIC.
 */
package app.codec;

import java.util.Objects;

public final class i_2 {

    public static String a(String str, String arg) {
        return str + arg;
    }

    // Maps a compaction constant name to its 1-based position
    public static int b(String compactionName) {
        // A null name throws NullPointerException, an unknown name throws
        // IllegalArgumentException, and matching is case-sensitive.
        Objects.requireNonNull(compactionName, "Name is null");
        if (compactionName.equals("AUTO")) {
            return 1;
        }
        if (compactionName.equals("TEXT")) {
            return 2;
        }
        if (compactionName.equals("BYTE")) {
            return 3;
        }
        if (!compactionName.equals("NUMERIC")) {
            throw new IllegalArgumentException("No enum constant com.google.zxing.pdf417.encoder.Compaction.".concat(compactionName));
        }
        return 4;
    }
}
