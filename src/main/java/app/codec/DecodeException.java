package app.codec;

import streams.StreamException;

/**
 * Signals a decoding failure; it carries only a message, never a cause.
 */
public class DecodeException extends StreamException {
    public DecodeException(final String message) {
        super(message);
    }
}
