package com.lornevio.weeigght;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.ads.ScratchImageTask;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Image view under a scratch cover. The cover is a bitmap of one plain colour laid over the whole
 * view; each touch clears a round-ended stroke from it, and ScratchImageTask measures the cleared
 * share of the cover with BitmapComparer and tells the reveal listener.
 */
public class ScratchImageView extends ImageView {

    /** Listener: onRevealed when the whole cover is gone, onRevealPercentChanged when the cleared share (0..1) changes. */
    public interface IRevealListener {
        void onRevealed(ScratchImageView iv);

        void onRevealPercentChanged(ScratchImageView iv, float percent);
    }

    // No channel of the cover colour is zero, so BitmapComparer counts only cleared pixels.
    public static final int COVER_COLOR = 0xFFB4B4BE;
    public static final float STROKE_WIDTH = 12f;

    public Bitmap scratchBitmap;
    public Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
    public float lastX, lastY;
    public float revealedRatio;
    public IRevealListener revealListener;
    public final AtomicInteger threadCount = new AtomicInteger();

    public ScratchImageView(Context context) {
        super(context);
    }

    public ScratchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScratchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRevealListener(IRevealListener listener) {
        this.revealListener = listener;
    }

    public boolean isRevealed() {
        // The task sets revealedRatio, and only an exact 1 counts as revealed, so a share of 0.999
        // still lets measurements run.
        return revealedRatio == 1;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        // Each size change makes a new, fully covered bitmap, so any scratching done before it is
        // lost.
        scratchBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        scratchBitmap.eraseColor(COVER_COLOR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scratchBitmap != null) {
            canvas.drawBitmap(scratchBitmap, 0, 0, bitmapPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scratchBitmap == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // On ACTION_DOWN both ends are the same point, so len2 is 0 in erase and a round
                // dot of radius r is cleared.
                erase(x, y, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                erase(lastX, lastY, x, y);
                break;
            default:
                // For other actions, such as ACTION_CANCEL, the cover, lastX/lastY and the
                // measurements stay unchanged.
                return false;
        }
        lastX = x;
        lastY = y;
        invalidate();
        checkRevealed();
        return true;
    }

    /**
     * Clears the cover along the segment, a stroke 6 * STROKE_WIDTH wide with round ends. The
     * pixels are set directly, so the cleared area is the same whatever draws the canvas.
     */
    private void erase(float x0, float y0, float x1, float y1) {
        // With a STROKE_WIDTH of 12, r is 12 * 6 / 2 = 36 px, so the stroke is 72 px wide.
        float r = STROKE_WIDTH * 6 / 2;
        // The box around the segment is widened by r and clamped to the bitmap. A touch at x = 10
        // gives left = max(0, -26) = 0.
        int left = Math.max(0, (int) Math.floor(Math.min(x0, x1) - r));
        int top = Math.max(0, (int) Math.floor(Math.min(y0, y1) - r));
        int right = Math.min(scratchBitmap.getWidth(), (int) Math.ceil(Math.max(x0, x1) + r));
        int bottom = Math.min(scratchBitmap.getHeight(), (int) Math.ceil(Math.max(y0, y1) + r));
        int w = right - left, h = bottom - top;
        // A segment lying wholly outside the view leaves an empty box and clears nothing.
        if (w <= 0 || h <= 0) {
            return;
        }
        int[] pixels = new int[w * h];
        scratchBitmap.getPixels(pixels, 0, w, left, top, w, h);
        float dx = x1 - x0, dy = y1 - y0;
        float len2 = dx * dx + dy * dy;
        for (int j = 0; j < h; j++) {
            for (int i = 0; i < w; i++) {
                // Distances are taken from pixel centres, hence the + 0.5.
                float px = left + i + 0.5f, py = top + j + 0.5f;
                // t is clamped to 0..1, so points past either end measure to that end, which makes
                // the round caps.
                float t = len2 == 0 ? 0 : Math.max(0, Math.min(1, ((px - x0) * dx + (py - y0) * dy) / len2));
                float ex = px - (x0 + t * dx), ey = py - (y0 + t * dy);
                if (ex * ex + ey * ey <= r * r) {
                    // 0 is transparent with every channel zero, which is what BitmapComparer
                    // counts as cleared.
                    pixels[j * w + i] = 0;
                }
            }
        }
        scratchBitmap.setPixels(pixels, 0, w, left, top, w, h);
    }

    /** At most two measurements are queued; the cover spans the view, so the whole bitmap is measured. */
    private void checkRevealed() {
        // The count only drops in onRatioTaskDone, so at most two tasks are in flight. Nothing is
        // measured once revealed or without a listener.
        if (!isRevealed() && revealListener != null && threadCount.get() <= 1) {
            threadCount.incrementAndGet();
            new ScratchImageTask(this).execute(0, 0, scratchBitmap.getWidth(), scratchBitmap.getHeight());
        }
    }

    // Static entry points used by ScratchImageTask.
    public static Bitmap getScratchBitmap(ScratchImageView view) {
        return view.scratchBitmap;
    }

    public static void onRatioTaskDone(ScratchImageView view) {
        view.threadCount.decrementAndGet();
    }

    public static float getRevealedRatio(ScratchImageView view) {
        return view.revealedRatio;
    }

    public static void setRevealedRatio(ScratchImageView view, float ratio) {
        view.revealedRatio = ratio;
    }

    public static IRevealListener getRevealListener(ScratchImageView view) {
        return view.revealListener;
    }
}
