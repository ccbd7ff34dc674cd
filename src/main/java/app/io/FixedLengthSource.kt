package app.io

import java.io.IOException
import okio.Buffer
import okio.ForwardingSource
import okio.Source

/**
 * Reads from the delegate and throws if it doesn't produce exactly [expectedLength] bytes.
 * When [enforceLength] is set, reads are capped at the remaining length.
 */
class FixedLengthSource(
    delegate: Source,
    val expectedLength: Long,
    val enforceLength: Boolean
) : ForwardingSource(delegate) {
    var bytesRead = 0L


    @Throws(IOException::class)
    override fun read(
        sink: Buffer,
        byteCount: Long
    ): Long {

        var byteCount0 = byteCount

        // Already past the length: request zero bytes so the check below throws again.
        if (bytesRead > expectedLength) {
            byteCount0 = 0L
        } else if (enforceLength) {

            val remaining = expectedLength - bytesRead
            // All expected bytes have been consumed, so signal end of stream without reading the
            // delegate.
            if (remaining == 0L) return -1

            byteCount0 = minOf(byteCount0, remaining)
        }

        val result = super.read(sink, byteCount0)

        if (result != -1L) bytesRead += result

        // && binds tighter than ||: throw when the delegate ends short, or once more bytes than
        // expected have arrived.
        if (bytesRead < expectedLength && result == -1L || bytesRead > expectedLength) {

            if (result > 0L && bytesRead > expectedLength) {
                // We got too many bytes. Pull off all that are extra.
                val keep = sink.size - (bytesRead - expectedLength)

                // With expected 10, bytesRead 13 and sink size 20, the first 17 bytes are kept and
                // the last 3 discarded.
                val temp = Buffer()
                temp.writeAll(sink)
                sink.write(temp, keep)

                temp.skip(temp.size)
            }

            throw IOException(
                "expected $expectedLength bytes but got $bytesRead"
            )
        }
        return result
    }
}
