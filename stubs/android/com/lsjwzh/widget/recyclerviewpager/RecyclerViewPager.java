// Stand-in for com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager (the app's fork, with its loop and timer members; not served by any registry).
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that shows one full-size page at a time: a swipe turns one page, with looping
 * past either end when enabled, and auto-loop turns to the next page on a timer until
 * stopImageTimerTask. Listeners hear each page change.
 */
public class RecyclerViewPager extends RecyclerView {

    /** Time a page stays before auto-loop turns it. */
    private static final long LOOP_INTERVAL = 4000;

    private final List<OnPageChangedListener> mListeners = new ArrayList<OnPageChangedListener>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mPosition;
    private boolean mLoop;
    private boolean mAutoLoop;

    /** Turns to the next page, or waits another round while the user drags. */
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (getScrollState() == SCROLL_STATE_DRAGGING) {
                restartTimer();
            } else {
                turnTo(mPosition + 1);
            }
        }
    };

    public RecyclerViewPager(Context context) {
        super(context);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoopEnable(boolean loop) {
        mLoop = loop;
    }

    /**
     * Starts or stops turning the pages on the timer.
     */
    public void setAutoLoopEnable(boolean autoLoop) {
        mAutoLoop = autoLoop;
        restartTimer();
    }

    /**
     * Stops auto-loop for good.
     */
    public void stopImageTimerTask() {
        mAutoLoop = false;
        mHandler.removeCallbacks(mTurn);
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        mListeners.add(listener);
    }

    public int getCurrentPosition() {
        return mPosition;
    }

    /**
     * Shows the adapter's first page.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        mPosition = 0;
        restartTimer();
    }

    /**
     * Turns to the page at position, told to the listeners.
     */
    @Override
    public void smoothScrollToPosition(int position) {
        turnTo(position);
    }

    /**
     * Moves to the page at position (wrapped round when looping, else kept in range), tells the
     * listeners if the page changed and restarts the timer.
     */
    private void turnTo(int position) {
        int count = getAdapter() == null ? 0 : getAdapter().getItemCount();
        if (count == 0) {
            return;
        }
        int page = mLoop ? (position % count + count) % count : Math.max(0, Math.min(position, count - 1));
        int old = mPosition;
        mPosition = page;
        super.smoothScrollToPosition(page);
        if (old != page) {
            for (OnPageChangedListener listener : new ArrayList<OnPageChangedListener>(mListeners)) {
                listener.OnPageChanged(old, page);
            }
        }
        restartTimer();
    }

    private void restartTimer() {
        mHandler.removeCallbacks(mTurn);
        if (mAutoLoop && getAdapter() != null && getAdapter().getItemCount() > 1) {
            mHandler.postDelayed(mTurn, LOOP_INTERVAL);
        }
    }

    /**
     * Every page takes the full size along the axis.
     */
    @Override
    protected int childAxisSpec(int size, int viewport) {
        return MeasureSpec.makeMeasureSpec(viewport, MeasureSpec.EXACTLY);
    }

    /**
     * Keeps the current page in place when the size changes.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getScrollState() == SCROLL_STATE_IDLE) {
            scrollToPosition(mPosition);
        }
    }

    /**
     * A swipe past the touch slop turns one page its way; a shorter one settles back.
     */
    @Override
    protected void onTouchReleased(int distance) {
        int step = Math.abs(distance) > getTouchSlop() ? Integer.signum(distance) : 0;
        turnTo(mPosition + step);
    }

    /**
     * Told when the shown page changes.
     */
    public interface OnPageChangedListener {
        void OnPageChanged(int oldPosition, int newPosition);
    }
}
