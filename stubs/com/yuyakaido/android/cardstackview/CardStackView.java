// Replacement for the card-stack library (no registry serves it): the RecyclerView that shows the stack.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

// Swipes and drags are handled by CardStackLayoutManager; smoothScrollToPosition reaches it
// through RecyclerView.
public class CardStackView extends RecyclerView {
    /**
     * Unlike the library's view, this has no rewind().
     */
    public CardStackView(Context context) {
        super(context);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private CardStackLayoutManager manager() {
        LayoutManager m = getLayoutManager();
        return m instanceof CardStackLayoutManager ? (CardStackLayoutManager) m : null;
    }

    /** Swipes the top card away in the direction of the manager's swipe setting. */
    public void swipe() {
        CardStackLayoutManager m = manager();
        if (m != null) m.swipe(null);
    }

    // Children see touches until a drag starts; then the stack takes them over.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        CardStackLayoutManager m = manager();
        return m != null ? m.touch(e) : super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        CardStackLayoutManager m = manager();
        if (m == null) return super.onTouchEvent(e);
        m.touch(e);
        return true;
    }
}
