/*
 * Signals a decoding failure as an XZ I/O exception carrying a message.
 */
package app.codec;

import org.tukaani.xz.XZIOException;

public class DecodeException extends XZIOException {
    public DecodeException(final String message) {
        super(message);
    }
}
