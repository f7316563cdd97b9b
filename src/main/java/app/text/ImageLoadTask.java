/*
 * Fetches an image from a URL on a background thread and then shows it in an ImageView, keeping
 * results in a map keyed by URL. The background step reuses or decodes a bitmap, and the
 * post-execute step sets it only if the view still exists.
 */
package app.text;

import nts.StringDecoder;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class ImageLoadTask extends AsyncTask {
    public Map<String, Bitmap> bitmapCache;
    public WeakReference<ImageView> viewRef;

    public ImageLoadTask(ImageView view, Map<String, Bitmap> cache) {
        this.viewRef = new WeakReference<>(view);
        this.bitmapCache = cache;
    }

    @Override
    public Object doInBackground(Object[] p1) {
        // Only the first parameter is used, as the URL.
        String url = ((String[]) p1)[0];
        Bitmap bitmap = null;
        // A missing cache is replaced by a new map, so results are then kept only for this task.
        if (this.bitmapCache == null) {
            this.bitmapCache = new HashMap();
        }
        if (this.bitmapCache.containsKey(url)) {
            return this.bitmapCache.get(url);
        }
        try {
            Bitmap bitmap2 = BitmapFactory.decodeStream(new URL(url).openStream());
            // A null decode result is stored as well, so later requests for that URL return null
            // without retrying.
            this.bitmapCache.put(url, bitmap2);
            return bitmap2;
        } catch (Exception error) {
            ThreeDsSdk sdk = ThreeDsSdk.INSTANCE;
            sdk.logInfo(StringDecoder.xorDecode("", 671, 30, 115) + url + StringDecoder.xorDecode("", 701, 3, 93) + error.getMessage());
            // bitmap is still null here, so any failure yields null.
            return bitmap;
        }
    }

    @Override
    public void onPostExecute(Object result) {
        // AsyncTask runs this on the main thread with the value that doInBackground returned,
        // which may be null.
        Bitmap image = (Bitmap) result;
        try {
            // The weak reference lets the view be collected while the download runs, and a
            // collected view is skipped.
            WeakReference<ImageView> viewRef = this.viewRef;
            if (viewRef != null) {
                ImageView imageView = viewRef.get();
                if (imageView != null) {
                    imageView.setImageBitmap(image);
                }
            }
        } catch (Exception e) {
            ThreeDsSdk sdk = ThreeDsSdk.INSTANCE;
            sdk.logInfo(StringDecoder.xorDecode("", 704, 21, 61) + e.getMessage());
        }
    }
}
