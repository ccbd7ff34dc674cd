/*
 * Runnable that performs one of four actions on its target, picked by the kind passed to the
 * constructor: refreshing a ComponentActivity's menu, logging a TaggedPayload's label and entries,
 * capturing and sharing a screenshot of a RunningResultFragment, or calling DeviceAuthDialog's
 * static n. Kind and target must match, because each case casts b to its own type. The screenshot
 * path draws the window's root view into a bitmap, stores it as a JPEG through MediaStore and
 * opens a share chooser with the resulting URI.
 */
package app.codec;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;

import com.android.runningapp.ui.tabRunning.result.RunningResultFragment;
import com.facebook.login.DeviceAuthDialog;

import java.io.OutputStream;

import app.data.TaggedPayload;

import app.io.StreamCloser;

public final class d_2 implements Runnable {
    public final int a;
    public final Object b;

    public d_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        try {
            // Kinds 0, 1 and 2 select the named cases; every other value falls through to the
            // DeviceAuthDialog branch.
            switch (this.a) {
                case 0: {
                    ((ComponentActivity)this.b).invalidateMenu();
                    break;
                }
                case 1: {
                    TaggedPayload entry = (TaggedPayload)this.b;
                    entry.header.log(entry.label, entry.entries);
                    break;
                }
                case 2: {
                    RunningResultFragment fragment = (RunningResultFragment)this.b;
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, which ends the capture before any image row is created.
                    Activity activity = fragment.requireActivity();
                    View rootView = activity.getWindow().getDecorView().getRootView();
                    int width = rootView.getWidth();
                    int height = rootView.getHeight();
                    Rect rect = new Rect();
                    DisplayMetrics metrics = new DisplayMetrics();
                    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                    activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
                    // Bitmap height example: a root view 2400 tall, real display height 2400,
                    // visible frame top 100 and frame height 2200 give 2400 - (2400 - 2300) = 2300
                    // rows, so the 100 rows under the frame are cut.
                    int heightPixels = metrics.heightPixels;
                    int top = rect.top;
                    // Leave out the screen area below the visible frame
                    Bitmap bitmap = Bitmap.createBitmap(width, height - (heightPixels - (rect.height() + top)),
                            Bitmap.Config.ARGB_8888);
                    // Drawing the root view onto a Canvas backed by the bitmap renders the current
                    // view hierarchy into it.
                    rootView.draw(new Canvas(bitmap));
                    if (bitmap != null) {
                        // The millisecond timestamp keeps successive captures from sharing a
                        // display name.
                        String fileName = "stridex_running_log_" + System.currentTimeMillis() + ".jpg";
                        Uri uri;
                        // From API 29 the row goes into Pictures with is_pending set to 1, so
                        // other apps skip it while the bytes are written; is_pending is set back
                        // to 0 afterwards.
                        if (Build.VERSION.SDK_INT >= 29) {
                            ContentValues values = new ContentValues();
                            values.put("_display_name", fileName);
                            values.put("mime_type", "image/jpg");
                            values.put("relative_path", Environment.DIRECTORY_PICTURES);
                            values.put("is_pending", Integer.valueOf(1));
                            Context context = fragment.getContext();
                            ContentResolver resolver;
                            // A detached fragment has no context, which leaves the URI null and
                            // shares nothing.
                            if (context == null) {
                                resolver = null;
                            } else {
                                resolver = context.getContentResolver();
                            }
                            if (resolver != null) {
                                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                if (uri != null) {
                                    // When openOutputStream returns null nothing is written, but
                                    // the pending flag is still cleared below because the URI
                                    // exists.
                                    OutputStream stream = resolver.openOutputStream(uri);
                                    if (stream != null) {
                                        try {
                                            // JPEG quality 70 on a 0 to 100 scale.
                                            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
                                        } catch (Throwable e) {
                                            // On a compression error the stream is closed with
                                            // that error attached and the error is rethrown,
                                            // skipping the pending-flag update.
                                            try {
                                                throw e;
                                            } finally {
                                                StreamCloser.closeFinally(stream, e);
                                            }
                                        }
                                        // Normal path: closes the stream with no earlier error to
                                        // attach.
                                        StreamCloser.closeFinally(stream, null);
                                    }
                                }
                                if (uri != null) {
                                    values.clear();
                                    values.put("is_pending", Integer.valueOf(0));
                                    resolver.update(uri, values, null, null);
                                }
                            } else {
                                uri = null;
                            }
                        } else {
                            // Before API 29, MediaStore.Images.Media.insertImage writes the bitmap
                            // itself and returns the new item's URI as a string, or null when
                            // insertion fails.
                            Activity hostActivity = fragment.getActivity();
                            ContentResolver resolver;
                            if (hostActivity == null) {
                                resolver = null;
                            } else {
                                resolver = hostActivity.getContentResolver();
                            }
                            if (resolver != null) {
                                String inserted = MediaStore.Images.Media.insertImage(resolver, bitmap, fileName,
                                        "share picture");
                                uri = inserted == null ? null : Uri.parse(inserted);
                            } else {
                                uri = null;
                            }
                        }
                        // The share intent is built even when uri is null; the stream extra then
                        // carries null.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/jpeg");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        // The chooser is launched through the fragment's shareLauncher with a null
                        // options argument.
                        fragment.shareLauncher.launch(Intent.createChooser(intent, "Share"), null);
                    }
                    break;
                }
                default: {
                    DeviceAuthDialog dialog = (DeviceAuthDialog)this.b;
                    DeviceAuthDialog.n(dialog);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from any case leaves run() with its original type; the throw statement
            // is only for control flow, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the I/O calls without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
