package app.ads;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.lornevio.weeigght.ScratchImageView;

/**
 * Measures, off the main thread, how much of a scratch image has been uncovered. It then updates
 * the view's revealed ratio and notifies its listener on the main thread.
 */
public class ScratchImageTask extends AsyncTask<Integer, Void, Float> {
    public final ScratchImageView view;

    public ScratchImageTask(ScratchImageView view) {
        this.view = view;
    }

    // Params are left, top, width and height of the region to measure.
    @Override
    public Float doInBackground(Integer... params) {
        try {
            int left = params[0];
            int top = params[1];
            // Crops the scratch bitmap to the given region and measures the black-pixel ratio in
            // that crop. An out-of-bounds region makes createBitmap throw.
            return BitmapComparer.blackPixelRatio(Bitmap.createBitmap(ScratchImageView.getScratchBitmap(view), left, top, params[2], params[3]));
        } finally {
            // Runs even when the measurement throws, so the view is always told the task has
            // ended.
            ScratchImageView.onRatioTaskDone(view);
        }
    }

    @Override
    public void onPostExecute(Float result) {
        // Once the view is revealed, later results are ignored, so onRevealed fires at most once
        // per transition.
        if (!view.isRevealed()) {
            float oldRatio = ScratchImageView.getRevealedRatio(view);
            ScratchImageView.setRevealedRatio(view, result);
            // The listener hears only real changes. The same ratio twice triggers no callback.
            if (oldRatio != result) {
                ScratchImageView.getRevealListener(view).onRevealPercentChanged(view, result);
            }
            if (view.isRevealed()) {
                ScratchImageView.getRevealListener(view).onRevealed(view);
            }
        }
    }
}
