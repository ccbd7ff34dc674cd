package app.codec;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import org.tukaani.xz.simple.SimpleFilter;

import org.tukaani.xz.XZIOException;

/**
 * An InputStream that decodes the bytes of another stream with a Decoder.
 */
public class DecodingInputStream extends InputStream {

    public InputStream input;
    public final SimpleFilter decoder;

    // Buffer and buffer management
    // availableBytes is the number of decoded bytes available for immediate consumption by
    // readers, i.e. between readPos (inclusive) and readPos + availableBytes (exclusive).
    // pendingBytes is the number of bytes read but not yet decoded, which follow the decoded ones.
    public final byte[] buffer = new byte[1024 * 4];
    public int readPos = 0;
    public int availableBytes = 0;
    public int pendingBytes = 0;
    public boolean endOfInput = false;

    // The first I/O exception encountered in the input stream, if any; it is thrown again by
    // later calls to read and available.
    public IOException ioError = null;

    public DecodingInputStream(InputStream input, SimpleFilter decoder) {
        // A null input is rejected here because null later marks the stream as closed.
        this.input = Objects.requireNonNull(input);
        this.decoder = decoder;
    }

    @Override
    public int available() throws IOException {
        if (input == null) {
            throw new XZIOException("Stream closed");
        }
        if (ioError != null) {
            throw ioError;
        }
        return availableBytes;
    }

    @Override
    public void close() throws IOException {
        if (input == null) {
            // Closing an already closed stream does nothing
            return;
        }
        try {
            input.close();
        } finally {
            // Runs even if close throws, so the stream always counts as closed afterwards.
            input = null;
        }
    }

    @Override
    public int read() throws IOException {
        byte[] single = this.single;
        // Masking maps the byte to 0..255, so only end of stream gives -1.
        return read(single, 0, 1) == -1 ? -1 : (single[0] & 0xFF);
    }

    @Override
    public int read(byte[] dest, int offset, int count) throws IOException {
        // The sum check catches int overflow when offset plus count wraps negative.
        if (offset < 0 || count < 0 || offset + count < 0 || offset + count > dest.length) {
            throw new IndexOutOfBoundsException();
        }
        // An empty request returns 0 even on a closed or failed stream.
        if (count == 0) {
            return 0;
        }
        if (input == null) {
            throw new XZIOException("Stream closed");
        }
        if (ioError != null) {
            throw ioError;
        }
        int totalBytes = 0;
        try {
            while (true) {
                // Consume and transfer as many bytes as possible out of the buffer
                final int recovered = Math.min(availableBytes, count);
                System.arraycopy(buffer, readPos, dest, offset, recovered);
                readPos += recovered;
                availableBytes -= recovered;
                offset += recovered;
                count -= recovered;
                totalBytes += recovered;

                // Once the buffer is filled to its end, shift the remaining bytes to its beginning
                // to make room for more I/O and decoding
                if (readPos + availableBytes + pendingBytes == buffer.length) {
                    System.arraycopy(buffer, readPos, buffer, 0, availableBytes + pendingBytes);
                    readPos = 0;
                }

                // Stop once the request is satisfied or the input has ended
                if (count == 0 || endOfInput) {
                    break;
                }

                // When this is reached, availableBytes is always 0, so pending bytes start at
                // readPos.
                final int bytesRead =
                        input.read(buffer, readPos + availableBytes + pendingBytes,
                                buffer.length - ( readPos + availableBytes + pendingBytes ));
                if (bytesRead == -1) {
                    endOfInput = true;

                    // Bytes still pending when the input ends are handed out as they are.
                    availableBytes = pendingBytes;
                    pendingBytes = 0;
                } else {
                    pendingBytes += bytesRead;

                    // Decode the pending bytes in place; the decoder returns how many of them
                    // are now ready for readers.
                    availableBytes =
                            decoder.code(buffer, readPos, pendingBytes);
                    pendingBytes -= availableBytes;
                }
            }
        } catch (IOException e) {
            // The error is stored so later reads and available() throw it again.
            ioError = e;
            throw e;
        }
        // count is positive here, so 0 bytes means end of input.
        return totalBytes <= 0 ? -1 : totalBytes;
    }

    // Reusable one-byte buffer for read().
    public final byte[] single = new byte[1];
}
