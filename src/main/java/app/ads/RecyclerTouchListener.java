package app.ads;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds item click and long-click callbacks to a RecyclerView. It feeds touches to a
 * GestureDetector built around RecyclerGestureListener.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public GestureDetector gestureDetector;
    public ItemActionListener itemListener;

    public interface ItemActionListener {
        void onItemClick(View childView, int position);

        void onItemLongClick(View childView, int position);
    }

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, ItemActionListener itemListener) {
        this.itemListener = itemListener;
        this.gestureDetector = new GestureDetector(context, new RecyclerGestureListener(this, recyclerView));
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Because of short-circuit order, the detector only sees events that land on a child while
        // a listener is set, so touches in gaps between items never reach it.
        if (child != null && itemListener != null && gestureDetector.onTouchEvent(e)) {
            itemListener.onItemClick(child, rv.getChildAdapterPosition(child));
        }
        // Always returns false, so the RecyclerView keeps handling scrolls and flings itself.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // Empty implementation
    }

    /**
     * A static accessor that lets RecyclerGestureListener reach the listener for long presses.
     */
    public static ItemActionListener getItemListener(RecyclerTouchListener touchListener) {
        return touchListener.itemListener;
    }
}
