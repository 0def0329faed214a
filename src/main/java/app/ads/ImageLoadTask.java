/*
 * Downloads an image over HTTP on an AsyncTask background thread, decodes it into a Bitmap, and
 * sets it on the given ImageView on the main thread. Subclasses supply onDrawableReady.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {
    public ImageView imageView;
    public String url;

    public abstract void onDrawableReady(Drawable drawable);

    public ImageLoadTask(String url, ImageView imageView) {
        this.url = url;
        this.imageView = imageView;
    }

    @Override
    public Bitmap doInBackground(Void... params) {
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(this.url).openConnection();
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();
            // try-with-resources closes the stream, and the finally block disconnects even if
            // decoding throws; decodeStream returns null for bytes it cannot decode.
            try (InputStream inputStream = httpURLConnection.getInputStream()) {
                return BitmapFactory.decodeStream(inputStream);
            } finally {
                httpURLConnection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // Runs on the main thread; a null result from doInBackground sets a null bitmap, which
        // clears the ImageView.
        this.imageView.setImageBitmap(bitmap);
    }
}
