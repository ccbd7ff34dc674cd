/*
 * Supplies input-stream transformation that wraps a stream in a DecodingInputStream driven by a
 * new StreamingDecoder.
 */
package app.codec;

import java.io.InputStream;

import common.DecoderOptions;

import decoding.StreamingDecoder;

public class StreamDecoderFactory extends StreamTransformer {
    public StreamDecoderFactory() {
        super(4);
    }

    @Override
    public InputStream transform(final InputStream stream, DecoderOptions unused) {
        // Each call builds its own decoder, so wrapped streams share no decoding state; the
        // options are ignored.
        return new DecodingInputStream(stream, new StreamingDecoder(false, 0));
    }
}
