package app.registry;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.Encoder;

/**
 * Holds encoders together with the data class each one accepts.
 */
public class EncoderRegistry {
    /**
     * Searched in list order and the first match wins, so more specific entries must come before
     * general ones.
     */
    public final List<EncoderEntry<?>> entries = new ArrayList<>();

    /**
     * Returns the first encoder whose data class is assignable from the given class, or null if
     * there is none.
     *
     * @param dataClass the data class the encoder will encode
     * @param <Z> The type of data the resource represents.
     */
    @SuppressWarnings("unchecked")
    public synchronized <Z> Encoder<Z> findEncoder(Class<Z> dataClass) {
        final int size = entries.size();
        for (int i = 0; i < size; i++) {
            final EncoderEntry<?> entry = entries.get(i);

            // An entry for Object matches every class and hides every entry after it.
            if (entry.dataClass.isAssignableFrom(dataClass)) {
                return (Encoder<Z>) entry.encoder;
            }
        }

        // Also returned when the list is empty.
        return null;
    }

    public static final class EncoderEntry<T> {
        public final Class<T> dataClass;

        public final Encoder<T> encoder;

        public EncoderEntry(
                Class<T> dataClass,
                Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }
    }
}
