/*
 * Static bit helpers over bit grids and bit buffers: one marks nested square rings plus corner
 * marks in a grid, one packs a bit buffer into fixed-size words, has an encoder extend them with
 * check words and writes them back padded to an exact bit length, and one re-chunks bits into
 * words that are never all zeros or all ones. The helpers work on their arguments and keep no
 * state. The instance methods give a configuration value and a fresh sorted map.
 */
package com.google.gson.internal;

import flags.ConfigResolver;

import java.util.TreeMap;

import app.measurement.FlagDefinition;
import app.measurement.FlagDefinitions;
import app.measurement.FlagSupplier;

public class c_2 implements p_2, FlagSupplier {
    public static final c_2 a = new c_2();
    public static final int[] b = {};

    public c_2(f_2 source) {}

    public c_2() {}

    /** Sets square rings on every second step around the center, then the orientation marks. */
    public static void b(bitsets.BitGrid matrix, int center, int size) {
        // Rings at even distances from the center, e.g. center 5 and size 5 mark squares of
        // half-width 0, 2 and 4 around cell (5,5); the grid must hold cells from center minus size
        // to center plus size.
        for (int ring = 0; ring < size; ring += 2) {
            int low = center - ring;
            for (int pos = low; pos <= center + ring; pos++) {
                matrix.set(pos, low);
                matrix.set(pos, center + ring);
                matrix.set(low, pos);
                matrix.set(center + ring, pos);
            }
        }

        // Corner marks sit one step beyond the outer ring, e.g. with center 5 and size 5 at (0,0),
        // (1,0), (0,1), (10,0), (10,1) and (10,9).
        int corner = center - size;
        int next = corner + 1;

        matrix.set(corner, corner);
        matrix.set(next, corner);
        matrix.set(corner, next);
        matrix.set(center + size, corner);
        matrix.set(center + size, next);
        matrix.set(center + size, center + size - 1);
    }

    public static bitsets.BitBuffer c(bitsets.BitBuffer bits, int totalBits, int wordSize) {
        galois.GaloisField field;
        // Integer division ignores any bits past the last whole word.
        int messageWords = bits.size / wordSize;
        if (wordSize == 4) {
            field = galois.GaloisField.FIELD_4;
        } else if (wordSize == 6) {
            field = galois.GaloisField.FIELD_6;
        } else if (wordSize == 8) {
            field = galois.GaloisField.FIELD_8;
        } else if (wordSize == 10) {
            field = galois.GaloisField.FIELD_10;
        } else if (wordSize == 12) {
            field = galois.GaloisField.FIELD_12;
        } else {
            // Only word sizes 4, 6, 8, 10 and 12 have a field here; any other size fails with
            // IllegalArgumentException.
            throw new IllegalArgumentException(android.support.v4.media.a_2.a("Unsupported word size ", wordSize));
        }
        androidx.appcompat.widget.j_2 encoder = new androidx.appcompat.widget.j_2(field);
        // Sized for the total output, so totalBits / wordSize must be at least the message word
        // count or the packing loop below runs past the array.
        int[] words = new int[totalBits / wordSize];
        int wordCount = bits.size / wordSize;
        for (int index = 0; index < wordCount; index++) {
            int word = 0;
            for (int bit = 0; bit < wordSize; bit++) {
                if (bits.get((index * wordSize) + bit) == true) {
                    // Bits are packed most significant first, e.g. with word size 4 the bits
                    // 1,0,1,1 give 0b1011 = 11.
                    word |= 1 << ((wordSize - bit) - 1);
                }
            }
            words[index] = word;
        }

        // The second argument is the number of check words: total words minus message words, e.g.
        // 5 total and 3 message words leave 2.
        encoder.f(words, (totalBits / wordSize) - messageWords);
        // Leading zero bits fill the remainder so the result is exactly totalBits long, e.g. 30
        // bits with 8-bit words gives 6 zero bits and 3 words.
        int padding = totalBits % wordSize;
        bitsets.BitBuffer result = new bitsets.BitBuffer();
        result.append(0, padding);

        for (int word : words) {
            result.append(word, wordSize);
        }

        return result;
    }

    public static bitsets.BitBuffer d(bitsets.BitBuffer bits, int wordSize) {
        bitsets.BitBuffer result = new bitsets.BitBuffer();
        int size = bits.size;
        // Every bit of a word except the lowest, e.g. word size 6 gives 0b111110 = 62.
        int mask = (1 << wordSize) - 2;
        int start = 0;

        while (start < size) {
            int end = start + wordSize;
            int word = 0;

            for (int pos = start; pos < end; pos++) {
                // Positions past the end read as 1, so the last word is padded with ones.
                if (pos >= size || bits.get(pos) == true) {
                    word |= 1 << ((wordSize - 1) - (pos - start));
                }
            }

            int masked = word & mask;

            // words whose upper bits are all equal carry one bit less, so the last bit is read again
            if (masked == mask) {
                // Appending the masked value forces the lowest bit to 0; e.g. word size 4 and bits
                // 1,1,1,0,1 give 1110, then the window restarts at position 3, reads 0,1 plus two
                // padding ones as 0111, and the result is 1110 0111.
                result.append(masked, wordSize);
                start += wordSize - 1;
            } else if (masked == 0) {
                result.append(word | 1, wordSize);
                start += wordSize - 1;
            } else {
                result.append(word, wordSize);
                start += wordSize;
            }
        }

        return result;
    }

    @Override
    public Object a() {
        FlagDefinition definition = FlagDefinitions.definition;
        // The value comes from the shared resolver on each call, so it reflects the resolver's
        // current config.
        return ConfigResolver.instance.getConfig().configValue();
    }

    @Override
    public Object e() {
        // A new empty map on each call, so callers never share it; TreeMap orders keys naturally,
        // so keys must be mutually comparable unless a comparator is set later.
        return new TreeMap();
    }
}
