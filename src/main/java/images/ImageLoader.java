package images;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Image binding adapters: loads an image url into an image view with Glide, showing the
 * placeholder while it loads and when it fails.
 */
public final class ImageLoader {

  private ImageLoader() {
  }

  /** url into view, with placeholder; circle crops it round. */
  public static void loadImage(ImageView view, String url, Drawable placeholder, boolean circle) {
    RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder).error(placeholder);
    if (circle) {
      request = request.circleCrop();
    }
    request.into(view);
  }

  /** url into view without placeholder (the Kotlin default); defaultsMask names the defaulted parameters. */
  public static void loadImage(ImageView view, String url, boolean circle, int defaultsMask) {
    loadImage(view, url, (Drawable) null, circle);
  }

  /** url into view, with placeholder and rounded corners of the given radius in pixels. */
  public static void loadImage(ImageView view, String url, Drawable placeholder, float cornerRadius) {
    RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder).error(placeholder);
    if (cornerRadius > 0f) {
      request = request.transform(new RoundedCorners((int) cornerRadius));
    }
    request.into(view);
  }

  public static void loadImageWithPlaceholder(ImageView view, String url, Drawable placeholder, float cornerRadius) {
    loadImage(view, url, placeholder, cornerRadius);
  }

  public static void load(ImageView view, String url, Drawable placeholder, boolean circle) {
    loadImage(view, url, placeholder, circle);
  }

  public static void load(ImageView view, String url, boolean circle, int defaultsMask) {
    loadImage(view, url, (Drawable) null, circle);
  }
}
