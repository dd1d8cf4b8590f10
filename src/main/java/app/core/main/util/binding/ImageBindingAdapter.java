/*
 * Decodes a picture on one background thread and posts the result back to the main looper. The
 * view's tag serves as the marker of the current request. open chooses between a network stream
 * and the ContentResolver by scheme.
 */
package app.core.main.util.binding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Loads a picture into an ImageView from a web address or a content/file URI. */
public class ImageBindingAdapter {
    /**
     * A single thread, so loads run one at a time in the order they were asked for.
     */
    private static final ExecutorService sLoader = Executors.newSingleThreadExecutor();

    private ImageBindingAdapter() {
    }

    /**
     * Shows the placeholder at once, then the picture once it is read off the main thread, or the
     * error drawable, if given, when it can't be read. The address is kept in the view's tag, so
     * a load that finishes after a newer one was asked for is dropped.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error) {
        view.setImageDrawable(placeholder);
        view.setTag(url);
        // The placeholder and tag are set before this check. A null or empty address therefore
        // keeps the placeholder and still makes any earlier load for this view stale.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Context context = view.getContext().getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        sLoader.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = open(context, Uri.parse(url))) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException | RuntimeException e) {
                // unreadable address: the error drawable is shown below
            }
            Bitmap loaded = bitmap;
            main.post(() -> {
                // Example: ask for A, then B; when A's result arrives the tag holds B, so A is
                // dropped.
                if (!url.equals(view.getTag())) {
                    return;
                }
                if (loaded != null) {
                    view.setImageBitmap(loaded);
                } else if (error != null) {
                    // With no error drawable, a failed load leaves the placeholder in place.
                    view.setImageDrawable(error);
                }
            });
        });
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        String scheme = uri.getScheme();
        // Only lowercase http and https go to the network; content, file and any other scheme go
        // to the ContentResolver.
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return new URL(uri.toString()).openStream();
        }
        return context.getContentResolver().openInputStream(uri);
    }
}
