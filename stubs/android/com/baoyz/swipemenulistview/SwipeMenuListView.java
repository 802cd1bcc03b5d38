// Stand-in for baoyz SwipeMenuListView's com.baoyz.swipemenulistview.SwipeMenuListView (not served by any registry).
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView whose rows each carry the menu its creator builds, hidden past the row's right
 * edge: a horizontal swipe on a row slides the menu in (it stays open past half its width), a
 * touch on another row closes it, and a tap on a menu item tells the listener the row's adapter
 * position and the item's index.
 */
public class SwipeMenuListView extends ListView {

    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private int mStartScroll;
    private boolean mSwiping;
    private boolean mVertical;
    private MenuRow mTouchedRow;
    private MenuRow mOpenRow;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Builds the menu of rows made after this call.
     */
    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    /**
     * Shows the adapter's rows, each inside a row that holds its menu.
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipe(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipe(ev) || super.onTouchEvent(ev);
    }

    /**
     * Follows a gesture and returns whether it is a swipe of a row with a menu: one that moves
     * sideways past the touch slop before it moves as far up or down.
     */
    private boolean swipe(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSwiping = false;
                mVertical = false;
                View touched = getChildAt(pointToPosition((int) mDownX, (int) mDownY) - getFirstVisiblePosition());
                mTouchedRow = touched instanceof MenuRow ? (MenuRow) touched : null;
                if (mOpenRow != null && mOpenRow != mTouchedRow) {
                    // The open row shuts at once here, whereas the library slides it closed with
                    // an animation.
                    mOpenRow.scrollTo(0, 0);
                    mOpenRow = null;
                }
                mStartScroll = mTouchedRow == null ? 0 : mTouchedRow.getScrollX();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (!mSwiping && !mVertical) {
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)
                            && mTouchedRow != null && mTouchedRow.mMenuWidth > 0) {
                        mSwiping = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                        // The list drops its press and click of this gesture.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.onTouchEvent(cancel);
                        cancel.recycle();
                    } else if (Math.abs(dy) > mTouchSlop) {
                        mVertical = true;
                    }
                }
                if (mSwiping) {
                    int scroll = mStartScroll - Math.round(dx);
                    mTouchedRow.scrollTo(Math.max(0, Math.min(scroll, mTouchedRow.mMenuWidth)), 0);
                }
                return mSwiping;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mSwiping) {
                    return false;
                }
                mSwiping = false;
                mOpenRow = mTouchedRow.getScrollX() > mTouchedRow.mMenuWidth / 2 ? mTouchedRow : null;
                // The row jumps straight to fully open or shut, whereas the library's rows slide
                // there with a short animation.
                mTouchedRow.scrollTo(mOpenRow == null ? 0 : mTouchedRow.mMenuWidth, 0);
                return true;
            default:
                return mSwiping;
        }
    }

    /**
     * Told when a menu item is tapped; returning false closes the menu.
     */
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    /**
     * A horizontal row: the adapter's view at full width, then the menu items, brought into
     * sight by scrolling the row.
     */
    private class MenuRow extends LinearLayout {

        final SwipeMenu mMenu = new SwipeMenu();
        int mMenuWidth;
        int mPosition;

        MenuRow(View content) {
            super(SwipeMenuListView.this.getContext());
            setContent(content);
            if (mMenuCreator != null) {
                mMenuCreator.create(mMenu);
            }
            for (int i = 0; i < mMenu.mItems.size(); i++) {
                SwipeMenuItem item = mMenu.mItems.get(i);
                TextView view = new TextView(getContext());
                view.setText(item.mTitle);
                view.setTextSize(item.mTitleSize);
                view.setTextColor(item.mTitleColor);
                view.setBackgroundResource(item.mBackground);
                view.setGravity(Gravity.CENTER);
                final int index = i;
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnMenuItemClickListener == null
                                || !mOnMenuItemClickListener.onMenuItemClick(mPosition, mMenu, index)) {
                            // The menu closes at once here, whereas the library slides it shut.
                            scrollTo(0, 0);
                        }
                    }
                });
                addView(view, new LayoutParams(item.mWidth, LayoutParams.MATCH_PARENT));
                mMenuWidth += item.mWidth;
            }
        }

        /** Puts the adapter's view first, as wide as the row, keeping its height. */
        void setContent(View content) {
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            addView(content, 0, new LayoutParams(LayoutParams.MATCH_PARENT,
                    lp == null ? LayoutParams.WRAP_CONTENT : lp.height));
        }
    }

    /**
     * Hands the wrapped adapter's rows out inside menu rows, closed; all else is the wrapped
     * adapter's.
     */
    private class MenuAdapter implements ListAdapter {

        private final ListAdapter mAdapter;

        MenuAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuRow row = (MenuRow) convertView;
            View content = mAdapter.getView(position, row == null ? null : row.getChildAt(0), parent);
            if (row == null) {
                row = new MenuRow(content);
            } else if (row.getChildAt(0) != content) {
                row.removeViewAt(0);
                row.setContent(content);
            }
            row.mPosition = position;
            row.scrollTo(0, 0);
            return row;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return mAdapter.isEmpty();
        }
    }
}
