/*
 * Holds a SQL string with its bound arguments, replays them onto another statement, and recycles
 * instances through a shared pool. obtain takes a pooled instance whose capacity is at least the
 * requested bind count, or creates a new one. The bind methods record each argument's type and
 * value by 1-based index, and b copies indexes 1 through bindCount onto the target. release puts
 * the instance back in the pool, where obtain can hand it to another caller.
 */
package app.data;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class SqlStatement implements p1.d_2, p1.c_2 {

    /**
     * Keyed by capacity and guarded by synchronizing on the map itself; the sorted keys let obtain
     * find the smallest capacity that fits and let release drop the largest.
     */
    public static final TreeMap<Integer, SqlStatement> POOL = new TreeMap<>();

    public volatile String sql;

    public final int capacity;

    public final int[] bindTypes;

    public final long[] longValues;

    public final double[] doubleValues;

    public final String[] stringValues;

    public final byte[][] blobValues;

    public int bindCount;

    public SqlStatement(int capacity) {
        this.capacity = capacity;
        // One extra slot is allocated because bind indexes start at 1, and b never reads slot 0.
        int size = capacity + 1;
        bindTypes = new int[size];
        longValues = new long[size];
        doubleValues = new double[size];
        stringValues = new String[size];
        blobValues = new byte[size][];
    }

    public static SqlStatement obtain(String query, int bindCount) {
        synchronized (POOL) {
            // With pooled capacities 3 and 8, a request for 5 takes the capacity-8 instance and
            // removes it so no other caller receives it; a request for 9 finds nothing and builds
            // a new instance.
            Map.Entry<Integer, SqlStatement> entry = POOL.ceilingEntry(bindCount);
            if (entry != null) {
                POOL.remove(entry.getKey());
                SqlStatement statement = entry.getValue();
                statement.sql = query;
                statement.bindCount = bindCount;
                return statement;
            }
        }
        SqlStatement statement = new SqlStatement(bindCount);
        statement.sql = query;
        statement.bindCount = bindCount;
        return statement;
    }

    @Override
    public void b(p1.c_2 statement) {
        // Type codes 1 to 5 are set by O, r0, S, y and w0; an index still at 0 matches no case and
        // is skipped.
        for (int i = 1; i <= bindCount; i++) {
            switch (bindTypes[i]) {
                case 1:
                    statement.O(i);
                    break;
                case 2:
                    statement.r0(i, longValues[i]);
                    break;
                case 3:
                    statement.S(i, doubleValues[i]);
                    break;
                case 4:
                    statement.y(i, stringValues[i]);
                    break;
                case 5:
                    statement.w0(i, blobValues[i]);
                    break;
            }
        }
    }

    @Override
    public String c() {
        return sql;
    }

    @Override
    public void close() {
        // no-op
    }

    @Override
    public void O(int index) {
        bindTypes[index] = 1;
    }

    @Override
    public void r0(int index, long value) {
        bindTypes[index] = 2;
        longValues[index] = value;
    }

    @Override
    public void S(int index, double value) {
        bindTypes[index] = 3;
        doubleValues[index] = value;
    }

    @Override
    public void y(int index, String value) {
        bindTypes[index] = 4;
        stringValues[index] = value;
    }

    @Override
    public void w0(int index, byte[] value) {
        bindTypes[index] = 5;
        blobValues[index] = value;
    }

    public void release() {
        synchronized (POOL) {
            // put replaces any pooled instance of the same capacity; once the pool exceeds 15
            // entries it is cut back to 10 by removing the largest capacities first, so 16 entries
            // lose their 6 largest.
            POOL.put(capacity, this);
            if (POOL.size() > 15) {
                int excess = POOL.size() - 10;
                Iterator<Integer> iterator = POOL.descendingKeySet().iterator();
                while (excess-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }
}
