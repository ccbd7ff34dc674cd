/*
 * Turns a GlideUrl model into load data whose fetcher reads that URL with a timeout taken from the
 * request options. A model cache is created once per factory and shared by every loader the
 * factory builds. It maps a URL to the first equal instance stored, so later equal requests reuse
 * that instance as both the load key and the fetcher's URL.
 */
package app.glide.loader;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.io.InputStream;
import java.util.Objects;

import l4.Option;
import l4.Options;

import r4.GlideUrl;
import r4.ModelCache;
import r4.ModelLoader;
import r4.ModelLoaderFactory;
import r4.MultiModelLoaderFactory;

public class HttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    public final ModelCache<GlideUrl, GlideUrl> modelCache;
    /**
     * Timeout read in buildLoadData; 2500 is the default value given to the option.
     */
    public static final Option<Integer> TIMEOUT_MS = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public HttpUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        GlideUrl url = model;
        ModelCache<GlideUrl, GlideUrl> modelCache = this.modelCache;
        // Use the cached url when present, otherwise cache this one
        if (modelCache != null) {
            // The key uses zero width and height, so the lookup depends only on the URL. It is
            // released as soon as the get returns because it is needed only for the lookup.
            ModelCache.ModelKey key = ModelCache.ModelKey.get(url, 0, 0);
            Object urlPut = modelCache.cache.get(key);
            key.release();
            GlideUrl cached = (GlideUrl) urlPut;
            // On a miss the incoming URL is stored under a new key, so the next equal URL gets
            // this instance back instead of its own.
            if (cached == null) {
                GlideUrl url2 = url;
                ModelCache<GlideUrl, GlideUrl> modelCache2 = this.modelCache;
                Objects.requireNonNull(modelCache2);
                ModelCache.ModelKey key2 = ModelCache.ModelKey.get(url2, 0, 0);
                modelCache2.cache.put(key2, url);
            } else {
                url = cached;
            }
        }
        int timeout = options.get(TIMEOUT_MS).intValue();
        return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public boolean handles(GlideUrl model) {
        // Every GlideUrl is accepted.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Cache built with 500 as its size argument and shared by all loaders this factory
         * creates.
         */
        public final ModelCache<GlideUrl, GlideUrl> cache = new ModelCache<>(500L);

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpUrlLoader(this.cache);
        }
    }
}
