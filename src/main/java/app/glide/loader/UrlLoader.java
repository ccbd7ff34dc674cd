package app.glide.loader;

import java.io.InputStream;
import java.net.URL;

import l4.Options;

import r4.GlideUrl;
import r4.ModelLoader;
import r4.ModelLoaderFactory;
import r4.MultiModelLoaderFactory;

/**
 * Adapts java.net.URL to the GlideUrl loader, so URL loads share its cache and timeout.
 */
public class UrlLoader implements ModelLoader<URL, InputStream> {
    public final ModelLoader<GlideUrl, InputStream> delegate;

    public static class Factory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The delegate is whichever GlideUrl-to-InputStream loader is registered.
            return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }
    }

    public UrlLoader(ModelLoader<GlideUrl, InputStream> glideUrlLoader) {
        this.delegate = glideUrlLoader;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(URL model, int width, int height, Options options) {
        return this.delegate.buildLoadData(new GlideUrl(model), width, height, options);
    }

    @Override
    public boolean handles(URL url) {
        // Every URL is accepted; the delegate decides what it can load.
        return true;
    }
}
