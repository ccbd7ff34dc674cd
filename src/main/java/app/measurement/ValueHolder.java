/*
 * Holds a required clock and a mutable last-timestamp field that starts at 0.
 */
package app.measurement;

import java.util.Objects;

import app.time.Clock;

public final class ValueHolder {

    public final Clock delegate;
    public long lastTimestamp;

    public ValueHolder(Clock clock) {
        // A null clock fails at once with "null reference".
        Objects.requireNonNull(clock, "null reference");
        this.delegate = clock;
    }
}
