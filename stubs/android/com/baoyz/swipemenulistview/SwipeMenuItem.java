// Stand-in for baoyz SwipeMenuListView's com.baoyz.swipemenulistview.SwipeMenuItem (not served by any registry).
package com.baoyz.swipemenulistview;

import android.content.Context;

/**
 * One button of a row's swipe menu: its title, look and width.
 */
public class SwipeMenuItem {

    String mTitle;
    int mTitleSize;
    int mTitleColor;
    int mBackground;
    int mWidth;

    public SwipeMenuItem(Context context) {
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /** Title size in sp. */
    public void setTitleSize(int titleSize) {
        mTitleSize = titleSize;
    }

    public void setTitleColor(int titleColor) {
        mTitleColor = titleColor;
    }

    /** Background drawable or colour resource. */
    public void setBackground(int resId) {
        mBackground = resId;
    }

    /** Width in pixels. */
    public void setWidth(int width) {
        mWidth = width;
    }
}
