package app.ads;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gesture callbacks used by RecyclerTouchListener's detector. They turn a tap into a true result
 * for the detector and a long press into an item long-click.
 */
public class RecyclerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerTouchListener touchListener;
    public final RecyclerView recyclerView;

    public RecyclerGestureListener(RecyclerTouchListener touchListener, RecyclerView recyclerView) {
        this.touchListener = touchListener;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning true makes GestureDetector.onTouchEvent report the finger lift of a tap as
        // handled, which is the signal RecyclerTouchListener uses to fire onItemClick.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) for a child that is
        // being removed, and that value is passed on unchanged.
        if (child != null && RecyclerTouchListener.getItemListener(touchListener) != null) {
            RecyclerTouchListener.getItemListener(touchListener).onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
        }
    }
}
