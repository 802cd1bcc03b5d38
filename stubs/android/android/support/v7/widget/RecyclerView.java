// Stand-in for recyclerview-v7's android.support.v7.widget.RecyclerView (not served by any registry).
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list that creates and binds one view per adapter item, lines them up along its layout
 * manager's axis (vertical without one) and scrolls along it by drag or by position. It keeps
 * every item's view; it does not recycle.
 */
public class RecyclerView extends ViewGroup {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private OnScrollListener mScrollListener;
    private final Scroller mScroller;
    private final int mTouchSlop;
    private int mScrollState = SCROLL_STATE_IDLE;
    /** Length of all items along the axis, padding excluded. */
    private int mContentLength;
    private float mDownPos;
    private float mLastPos;
    private boolean mDragging;

    /** Steps a smooth scroll once per animation frame until the scroller finishes. */
    private final Runnable mAnimate = new Runnable() {
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                scrollAxisTo(mScroller.getCurrX());
                postOnAnimation(this);
            } else {
                setScrollState(SCROLL_STATE_IDLE);
            }
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        requestLayout();
    }

    /**
     * Replaces all item views with new ones from the adapter, scrolled back to the start.
     */
    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mRecyclerView = null;
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerView = this;
        }
        scrollTo(0, 0);
        rebuild();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Deprecated upstream in favour of addOnScrollListener; the app calls this one.
     */
    public void setOnScrollListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    public int getScrollState() {
        return mScrollState;
    }

    public void scrollToPosition(int position) {
        mScroller.forceFinished(true);
        scrollAxisTo(offsetOf(position));
    }

    public void smoothScrollToPosition(int position) {
        int from = axisScroll();
        mScroller.startScroll(from, 0, offsetOf(position) - from, 0);
        setScrollState(SCROLL_STATE_SETTLING);
        removeCallbacks(mAnimate);
        postOnAnimation(mAnimate);
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            ViewHolder holder = mAdapter.onCreateViewHolder(this, mAdapter.getItemViewType(i));
            addView(holder.itemView);
            mAdapter.onBindViewHolder(holder, i);
        }
    }

    private boolean isHorizontal() {
        // Without a layout manager this stub lays items out vertically; the library skips layout
        // and shows no items.
        return mLayout != null && mLayout.canScrollHorizontally();
    }

    private int axisScroll() {
        return isHorizontal() ? getScrollX() : getScrollY();
    }

    /** Scrolls along the axis; scrollTo keeps the other coordinate at 0. */
    private void scrollAxisTo(int offset) {
        scrollTo(offset, offset);
    }

    /** Scroll offset that brings the item's view to the start of the padded area. */
    private int offsetOf(int position) {
        View child = getChildAt(position);
        if (child == null) {
            return 0;
        }
        return isHorizontal() ? child.getLeft() - getPaddingLeft() : child.getTop() - getPaddingTop();
    }

    private void setScrollState(int state) {
        if (state != mScrollState) {
            mScrollState = state;
            if (mScrollListener != null) {
                mScrollListener.onScrollStateChanged(this, state);
            }
        }
    }

    /**
     * Measure spec along the axis for a child whose layout size there is given; the viewport is
     * this view's size less padding.
     */
    protected int childAxisSpec(int size, int viewport) {
        if (size == LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(viewport, MeasureSpec.EXACTLY);
        }
        return size >= 0 ? MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean horizontal = isHorizontal();
        int axisSpec = horizontal ? widthSpec : heightSpec;
        int crossSpec = horizontal ? heightSpec : widthSpec;
        int axisPadding = horizontal ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int crossPadding = horizontal ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int viewport = Math.max(0, MeasureSpec.getSize(axisSpec) - axisPadding);
        int length = 0;
        int thickness = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            int along = childAxisSpec(horizontal ? lp.width : lp.height, viewport);
            int across = getChildMeasureSpec(crossSpec, crossPadding, horizontal ? lp.height : lp.width);
            if (horizontal) {
                child.measure(along, across);
                length += child.getMeasuredWidth();
                thickness = Math.max(thickness, child.getMeasuredHeight());
            } else {
                child.measure(across, along);
                length += child.getMeasuredHeight();
                thickness = Math.max(thickness, child.getMeasuredWidth());
            }
        }
        mContentLength = length;
        int axisSize = resolveSize(length + axisPadding, axisSpec);
        int crossSize = resolveSize(thickness + crossPadding, crossSpec);
        setMeasuredDimension(horizontal ? axisSize : crossSize, horizontal ? crossSize : axisSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean horizontal = isHorizontal();
        int pos = horizontal ? getPaddingLeft() : getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (horizontal) {
                child.layout(pos, getPaddingTop(), pos + w, getPaddingTop() + h);
                pos += w;
            } else {
                child.layout(getPaddingLeft(), pos, getPaddingLeft() + w, pos + h);
                pos += h;
            }
        }
        // Keeps the scroll within the new content.
        scrollAxisTo(axisScroll());
    }

    /**
     * Scrolls along the axis only, kept between the start and the end of the content.
     */
    @Override
    public void scrollTo(int x, int y) {
        // This stub really scrolls; the library's scrollTo only logs a warning and leaves the list
        // where it is.
        boolean horizontal = isHorizontal();
        int viewport = horizontal ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        int offset = Math.max(0, Math.min(horizontal ? x : y, mContentLength - viewport));
        super.scrollTo(horizontal ? offset : 0, horizontal ? 0 : offset);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollListener != null) {
            mScrollListener.onScrolled(this, l - oldl, t - oldt);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        track(e);
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        return true;
    }

    /**
     * Follows a gesture: past the touch slop along the axis it becomes a drag that scrolls the
     * items and keeps the parents from taking the touch.
     */
    private void track(MotionEvent e) {
        float pos = isHorizontal() ? e.getX() : e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(mAnimate);
                mScroller.forceFinished(true);
                mDownPos = pos;
                mLastPos = pos;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(pos - mDownPos) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (mDragging) {
                    scrollAxisTo(axisScroll() + Math.round(mLastPos - pos));
                }
                mLastPos = pos;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                onTouchReleased(Math.round(mDownPos - pos));
                break;
            default:
                break;
        }
    }

    /**
     * Called when a touch ends, with how far it moved the content forward along the axis; the
     * list stays where it was left.
     */
    protected void onTouchReleased(int distance) {
        // The list stops at release here; the library flings on with the release velocity.
        setScrollState(SCROLL_STATE_IDLE);
    }

    /**
     * The slop a move must pass to count as a drag.
     */
    protected int getTouchSlop() {
        return mTouchSlop;
    }

    /**
     * Makes and fills the item views.
     */
    public abstract static class Adapter<VH extends ViewHolder> {

        private RecyclerView mRecyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Rebuilds all item views of the list showing this adapter. */
        public final void notifyDataSetChanged() {
            if (mRecyclerView != null) {
                // Rebuilds at once here; the library marks the items and rebinds them on the next
                // layout pass.
                mRecyclerView.rebuild();
            }
        }
    }

    /**
     * One item's view.
     */
    public abstract static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            // A null itemView is accepted here; the library throws IllegalArgumentException.
            this.itemView = itemView;
        }
    }

    /**
     * Chooses the axis the items are lined up and scrolled along.
     */
    public abstract static class LayoutManager {

        public abstract boolean canScrollHorizontally();

        public abstract boolean canScrollVertically();
    }

    /**
     * Told of scroll state changes and of each scroll step.
     */
    public abstract static class OnScrollListener {

        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
