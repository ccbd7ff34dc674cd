/*
 * Adapts java.net.URL models to whatever loader is registered for GlideUrl to InputStream. The
 * factory looks that loader up through the multi-model factory. Each request wraps the URL in a
 * GlideUrl and forwards it with unchanged size and options.
 */
package app.glide.loader;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class UrlLoader implements ModelLoader<URL, InputStream> {
    public final ModelLoader<GlideUrl, InputStream> delegate;

    public static class Factory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Nothing to release (R8 had removed this empty method).
        }
    }

    public UrlLoader(ModelLoader<GlideUrl, InputStream> glideUrlLoader) {
        this.delegate = glideUrlLoader;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(URL model, int width, int height, Options options) {
        // The delegate's result, including a null, is returned as is.
        return this.delegate.buildLoadData(new GlideUrl(model), width, height, options);
    }

    @Override
    public boolean handles(URL url) {
        // Every URL is accepted here; whether it can really be loaded is decided by the delegate.
        return true;
    }
}
