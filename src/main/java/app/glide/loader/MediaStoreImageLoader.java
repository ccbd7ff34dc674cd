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
import app.helpers.MediaStoreUtil;

/**
 * Serves MediaStore image uris from their stored thumbnails.
 */
public class MediaStoreImageLoader implements ModelLoader<Uri, InputStream> {
    public final Context appContext;

    @Override
    public boolean handles(Uri model) {
        // Uris with a "video" path segment are left to VideoThumbnailLoader.
        return MediaStoreUtil.isMediaStoreUri(model) && !model.getPathSegments().contains("video");
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context appContext;

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory unused) {
            return new MediaStoreImageLoader(this.appContext);
        }

        public Factory(Context appContext) {
            this.appContext = appContext;
        }
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        if (!MediaStoreUtil.isThumbnailSize(width, height)) {
            // Null means this loader does not serve the request, so other loaders get sizes that
            // are not thumbnail sizes.
            return null;
        }
        return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.build(this.appContext, uri, new ThumbFetcher.ImageThumbnailQuery(this.appContext.getContentResolver())));
    }

    public MediaStoreImageLoader(Context context) {
        // Keeps the application context so the loader does not hold an activity.
        this.appContext = context.getApplicationContext();
    }
}
