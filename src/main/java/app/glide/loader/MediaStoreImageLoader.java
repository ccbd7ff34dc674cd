/*
 * Loads thumbnail streams for media store image URIs and leaves video URIs to the video loader.
 * handles accepts media store URIs with no "video" path segment. buildLoadData returns load data
 * only when the requested width and height count as a thumbnail size. The factory only passes its
 * context to each loader it builds.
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
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

public class MediaStoreImageLoader implements ModelLoader<Uri, InputStream> {
    public final Context appContext;

    @Override
    public boolean handles(Uri model) {
        // The "video" segment check is the exact inverse of the video loader's, so a media store
        // URI goes to only one of the two.
        return MediaStoreUtil.isMediaStoreUri(model) && !model.getPathSegments().contains("video");
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context appContext;

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory unused) {
            return new MediaStoreImageLoader(this.appContext);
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
        if (!MediaStoreUtil.isThumbnailSize(width, height)) {
            // Sizes outside the thumbnail range give null, meaning this loader produces nothing
            // for the request.
            return null;
        }
        // The cache key is the URI alone, so the same URI requested at two thumbnail sizes shares
        // one key.
        return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(this.appContext, uri));
    }

    public MediaStoreImageLoader(Context context) {
        // Keeps the application context rather than the one passed in, so an Activity given here
        // is not retained by the loader.
        this.appContext = context.getApplicationContext();
    }
}
