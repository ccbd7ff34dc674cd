/*
 * Plain holder with public, mutable fields: a label, a header and a list of entries.
 */
package app.data;

import java.util.List;

public final class TaggedPayload implements p1.e_2 {
    public String label;
    public m1.e0_2.c_2 header;
    public List<Object> entries;
}
