package app.glide.loader;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import l4.Options;

import r4.ModelLoader;
import r4.ModelLoaderFactory;
import r4.MultiModelLoaderFactory;

import g5.ObjectKey;
import m4.ThumbFetcher;
import u4.VideoDecoder;
import app.helpers.MediaStoreUtil;

/**
 * Serves MediaStore video uris from their stored thumbnails.
 */
public class VideoThumbnailLoader implements ModelLoader<Uri, InputStream> {
    public final Context appContext;

    @Override
    public boolean handles(Uri model) {
        // Exact complement of MediaStoreImageLoader.handles for MediaStore uris.
        return MediaStoreUtil.isMediaStoreUri(model) && model.getPathSegments().contains("video");
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context appContext;

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory unused) {
            return new VideoThumbnailLoader(this.appContext);
        }

        public Factory(Context appContext) {
            this.appContext = appContext;
        }
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        boolean isValid = true;
        if (!MediaStoreUtil.isThumbnailSize(width, height)) {
            return null;
        }
        // Only the default frame (-1) can be served from a thumbnail
        Long option = options.get(VideoDecoder.TARGET_FRAME);
        // An unset TARGET_FRAME is rejected too, so such loads fall through to other loaders.
        if (option == null || option.longValue() != -1) {
            isValid = false;
        }
        if (!isValid) {
            return null;
        }
        // Keyed by uri alone; the requested size is not part of the key.
        return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.build(this.appContext, uri, new ThumbFetcher.VideoThumbnailQuery(this.appContext.getContentResolver())));
    }

    public VideoThumbnailLoader(Context context) {
        // Keeps the application context so the loader does not hold an activity.
        this.appContext = context.getApplicationContext();
    }
}
