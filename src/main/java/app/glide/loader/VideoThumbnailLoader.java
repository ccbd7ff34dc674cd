/*
 * Counterpart of the image loader for media store URIs whose path contains a "video" segment.
 * buildLoadData returns a video thumbnail fetcher keyed on the URI only when the size counts as a
 * thumbnail size and the target frame option is exactly -1. In every other case it returns null.
 */
package app.glide.loader;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

public class VideoThumbnailLoader implements ModelLoader<Uri, InputStream> {
    public final Context appContext;

    @Override
    public boolean handles(Uri model) {
        return MediaStoreUtil.isMediaStoreUri(model) && model.getPathSegments().contains("video");
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context appContext;

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory unused) {
            return new VideoThumbnailLoader(this.appContext);
        }

        @Override
        public void teardown() {
            // Nothing to release (R8 had removed this empty method).
        }

        public Factory(Context appContext) {
            this.appContext = appContext;
        }
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        // Starts true and is cleared only by the frame check below.
        boolean isValid = true;
        if (!MediaStoreUtil.isThumbnailSize(width, height)) {
            return null;
        }
        // Only the default frame (-1) can be served from a thumbnail
        Long option = options.get(VideoDecoder.TARGET_FRAME);
        // A missing option also rejects the request. For example, a target frame of 1000 gives
        // null, while -1 passes.
        if (option == null || option.longValue() != -1) {
            isValid = false;
        }
        if (!isValid) {
            return null;
        }
        // The frame is not part of the key, since only requests for frame -1 reach this point.
        return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(this.appContext, uri));
    }

    public VideoThumbnailLoader(Context context) {
        // Holds the application context so a passed Activity is not retained.
        this.appContext = context.getApplicationContext();
    }
}
