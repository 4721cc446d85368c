// Replacement for the card-stack library (no registry serves it): lays out and moves the card stack.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

// Swipes and rewinds take effect at once, without animation. Listener order: a swipe calls
// onCardDisappeared, moves topPosition on, calls onCardSwiped and asks for a layout; a rewind
// moves topPosition back and asks for a layout. The layout then calls onCardRewound (after a
// rewind) and onCardAppeared for a top card not yet reported.
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final CardStackListener listener;
    private final float density;
    private final int touchSlop;
    private int top;
    private int visibleCount = 3;
    private float translationInterval = 8, scaleInterval = 0.95f, swipeThreshold = 0.3f, maxDegree = 20;
    private List<Direction> directions = Direction.FREEDOM;
    private boolean canScrollHorizontal = true, canScrollVertical = true;
    private SwipeableMethod method = SwipeableMethod.AutomaticAndManual;
    private SwipeAnimationSetting swipeSetting =
            new SwipeAnimationSetting(Direction.Right, 200, new AccelerateInterpolator());
    // shown: position last passed to onCardAppeared, -1 when no card shows; changed: the adapter
    // changed the card at the top position.
    private int shown = -1;
    private boolean changed, rewound;
    // Drag state: where the finger went down, whether it was on the top card, whether it moved.
    private float downX, downY;
    private boolean down, dragging;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setStackFrom(StackFrom stackFrom) {
        // Only StackFrom.None exists: the cards beneath are offset straight down.
    }

    public void setVisibleCount(int visibleCount) { this.visibleCount = visibleCount; }
    public void setTranslationInterval(float dp) { translationInterval = dp; }
    public void setScaleInterval(float scaleInterval) { this.scaleInterval = scaleInterval; }
    public void setSwipeThreshold(float swipeThreshold) { this.swipeThreshold = swipeThreshold; }
    public void setMaxDegree(float maxDegree) { this.maxDegree = maxDegree; }
    public void setDirections(List<Direction> directions) { this.directions = directions; }
    public void setCanScrollHorizontal(boolean can) { canScrollHorizontal = can; }
    public void setCanScrollVertical(boolean can) { canScrollVertical = can; }
    public void setSwipeableMethod(SwipeableMethod method) { this.method = method; }
    /**
     * Only the direction is used here; the library also uses duration and interpolator to animate.
     */
    public void setSwipeAnimationSetting(SwipeAnimationSetting setting) { swipeSetting = setting; }

    public void setRewindAnimationSetting(RewindAnimationSetting setting) {
        // Rewinds are immediate, so only the target position matters.
    }

    public int getTopPosition() { return top; }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        top = Math.min(top, state.getItemCount());
        View topView = null;
        // The deepest card is added first, so the top card is drawn over the others.
        for (int i = Math.min(visibleCount, state.getItemCount() - top) - 1; i >= 0; i--) {
            View v = recycler.getViewForPosition(top + i);
            addView(v);
            measureChildWithMargins(v, 0, 0);
            layoutDecoratedWithMargins(v, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            float scale = (float) Math.pow(scaleInterval, i);
            place(v, 0, i * translationInterval * density, 0);
            v.setScaleX(scale);
            v.setScaleY(scale);
            topView = v;
        }
        if (rewound) {
            rewound = false;
            listener.onCardRewound();
        }
        if (topView == null) {
            shown = -1;
        } else if (changed || shown != top) {
            changed = false;
            shown = top;
            listener.onCardAppeared(topView, top);
        }
    }

    private static void place(View v, float x, float y, float rotation) {
        v.setTranslationX(x);
        v.setTranslationY(y);
        v.setRotation(rotation);
    }

    // Adapter changes that reach the top position show a new top card.
    private void change(int from, int to) {
        if (from <= top && top < to) changed = true;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter from, RecyclerView.Adapter to) { changed = true; }

    @Override
    public void onItemsChanged(RecyclerView rv) { changed = true; }

    @Override
    public void onItemsAdded(RecyclerView rv, int start, int n) { change(start, Integer.MAX_VALUE); }

    @Override
    public void onItemsRemoved(RecyclerView rv, int start, int n) { change(start, Integer.MAX_VALUE); }

    @Override
    public void onItemsUpdated(RecyclerView rv, int start, int n) { change(start, start + n); }

    @Override
    public void onItemsMoved(RecyclerView rv, int from, int to, int n) { change(Math.min(from, to), Math.max(from, to) + n); }

    /** A position one before the top rewinds one card; other valid positions just become the top. */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position < 0 || position >= getItemCount()) return;
        if (position == top - 1) rewound = changed = true;
        top = position;
        requestLayout();
    }

    // direction null: a swipe() call, which goes the swipe setting's way.
    void swipe(Direction direction) {
        if (direction == null) {
            if (method.ordinal() > 1) return;
            direction = swipeSetting.getDirection();
        }
        View v = findViewByPosition(top);
        if (v == null || top >= getItemCount()) return;
        listener.onCardDisappeared(v, top);
        top++;
        listener.onCardSwiped(direction);
        requestLayout();
    }

    // Drags the top card; returns true once the finger has moved far enough to be a drag.
    boolean touch(MotionEvent e) {
        int action = e.getActionMasked();
        View v = findViewByPosition(top);
        if (action == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            down = v != null && downX >= v.getLeft() && downX < v.getRight()
                    && downY >= v.getTop() && downY < v.getBottom();
            dragging = false;
        } else if (down && v != null) {
            float dx = canScrollHorizontal ? e.getX() - downX : 0;
            float dy = canScrollVertical ? e.getY() - downY : 0;
            boolean horizontal = Math.abs(dx) >= Math.abs(dy);
            Direction d = horizontal ? (dx < 0 ? Direction.Left : Direction.Right)
                    : (dy < 0 ? Direction.Top : Direction.Bottom);
            float ratio = Math.min(1, horizontal ? Math.abs(dx) / getWidth() : Math.abs(dy) / getHeight());
            dragging |= Math.hypot(dx, dy) > touchSlop;
            if (action == MotionEvent.ACTION_MOVE && dragging) {
                // Only the top card moves here; the library also shifts the cards beneath as the
                // drag grows.
                place(v, dx, dy, maxDegree * Math.max(-1, Math.min(1, dx / getWidth())));
                listener.onCardDragging(d, ratio);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                down = false;
                if (!dragging) return false;
                dragging = false;
                if (action == MotionEvent.ACTION_UP && ratio >= swipeThreshold && directions.contains(d)
                        && method.ordinal() % 2 == 0) {
                    swipe(d);
                } else {
                    // Snaps back at once, where the library animates the card back.
                    place(v, 0, 0, 0);
                    listener.onCardCanceled();
                }
                return true;
            }
        }
        return dragging;
    }
}
