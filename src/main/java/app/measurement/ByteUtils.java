/*
 * Static byte and hash helpers: range comparison, bounds checking, a sentinel-based default, int
 * hash mixing and hex formatting of one byte. The singleton is also a FlagSupplier that returns
 * ConfigHolder's current value.
 */
package app.measurement;

import app.core.ConfigHolder;
import app.core.ConfigValue;
import app.timer.Timer;

public final class ByteUtils implements
        FlagSupplier {

    public static final ByteUtils instance = new ByteUtils();

    @Override
    public Object get() {
        // touches the flag registry so that it is initialized first
        FlagState state = FlagRegistry.state;
        return ((ConfigValue) ConfigHolder.instance.supplier.get())
                .getValue();
    }

    /**
     * Returns true when byteCount is 0 or negative. Only a is null-checked and the ranges are not
     * checked first, so an index past either array throws ArrayIndexOutOfBoundsException.
     */
    public static final boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        z4.c_2.s(a, "a");
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) return false;
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // ORing offset and byteCount gives a negative value if either one is negative. Comparing
        // size - offset with byteCount avoids the overflow that offset + byteCount could cause;
        // for example, size 10, offset 8 and byteCount 3 gives 2 < 3 and throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static final int resolveOrDefault(Timer receiver, int defaultValue) {
        // -1234567890 acts as a sentinel meaning "use the timer's value"; any other value,
        // including 0 and -1, is returned unchanged.
        return defaultValue == -1234567890 ? receiver.getValue() : defaultValue;
    }

    public static int smearHash(int i) {
        // Multiplies, rotates left by 15 bits, then multiplies again, all in wrapping int
        // arithmetic.
        int i2 = i * (-862048943);
        return (Integer.rotateLeft(i2, 15) * 461845907);
    }

    public static final String toHex(byte receiver) {
        char[] cArr = com.google.gson.internal.h_2.c;
        // Masking with 15 after the shift keeps negative bytes in range: for -1, both the high and
        // the low index are 15. The high nibble comes first.
        return new String(new char[]{cArr[(receiver >> 4) & 15], cArr[receiver & 15]});
    }
}
