/*
 * Routes a drawable resource to one of two transcoders by its runtime type. A BitmapDrawable's
 * bitmap is rewrapped as a pooled BitmapResource for the bitmap transcoder, a GifDrawable's
 * resource goes unchanged to the gif transcoder, and any other drawable yields null.
 */
package app.image;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Transcodes a drawable resource with the bitmap transcoder for a BitmapDrawable or with the gif
 * transcoder for a GifDrawable.
 */
public final class DrawableTranscoder implements ResourceTranscoder {
    /**
     * Kept as Object and cast to BitmapPool only when a BitmapDrawable arrives, so a wrong type
     * fails late.
     */
    public final Object bitmapPool;
    /**
     * Both are cast to ResourceTranscoder per call, checked only when their drawable kind arrives.
     */
    public final Object bitmapTranscoder, gifTranscoder;

    public DrawableTranscoder(Object bitmapPool, Object bitmapTranscoder, Object gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    public Resource transcode(final Resource resource, final Options options) {
        final Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder) bitmapTranscoder)
                    .transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool)bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder) gifTranscoder).transcode(resource, options);
        }
        // Other drawables are not supported
        return null;
    }
}
