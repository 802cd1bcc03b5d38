/*
 * A GridView for use inside scrolling parents. It measures with an AT_MOST height of
 * Integer.MAX_VALUE >> 2, so it reports the full height of all its rows.
 */
package cn.ixrolix.soccer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 显示全部行的GridView，用于滚动的父布局中
 */
public class FitGridView extends GridView {

    public FitGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The value is shifted by 2 because MeasureSpec keeps its mode in the top two bits, so the
        // size has to fit in the remaining 30.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
