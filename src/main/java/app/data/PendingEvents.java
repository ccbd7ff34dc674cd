/*
 * Plain holder with one public, mutable list of objects; it implements p1.c_2.
 */
package app.data;

import java.util.List;

public final class PendingEvents implements p1.c_2 {

    public List<Object> items;
}
