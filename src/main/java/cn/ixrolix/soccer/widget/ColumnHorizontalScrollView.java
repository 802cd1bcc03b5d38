/*
 * Horizontal tab strip that hides its left and right edge shade images when the tab content fits
 * within the screen width. setParam must be called before any scroll or shadeShowOrHide call,
 * since both read the activity stored there. The check runs again on every scroll change. Nothing
 * here makes the shades visible again.
 */
package cn.ixrolix.soccer.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

public class ColumnHorizontalScrollView extends HorizontalScrollView {

    private View mViewTabColum;
    private ImageView mIvTabShadeLeft;
    private ImageView mIvTabShadeRight;
    /**
     * Screen width in pixels passed to setParam; with the default 0 the width checks below fail
     * and the shades stay as they are.
     */
    private int mScreenWitdh = 0;
    private View mViewTabColumnContent;
    private Activity mActivity;

    public ColumnHorizontalScrollView(Context context) {
        super(context);
    }

    public ColumnHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColumnHorizontalScrollView(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        shadeShowOrHide();
        // A second check compares the content view's laid-out width against the screen width, and
        // skips work if the activity is finishing.
        if (!mActivity.isFinishing() && mViewTabColumnContent != null && mIvTabShadeLeft != null) {
            if (mIvTabShadeRight != null && mViewTabColum != null && mViewTabColumnContent.getWidth() <= mScreenWitdh) {
                mIvTabShadeLeft.setVisibility(View.GONE);
                mIvTabShadeRight.setVisibility(View.GONE);
            }
        }
    }

    public void setParam(Activity activity, int screenWitdh, View tabColum, View tabColumnContent,
                         ImageView tabShadeLeft, ImageView tabShadeRight) {
        mActivity = activity;
        mScreenWitdh = screenWitdh;
        mViewTabColum = tabColum;
        mViewTabColumnContent = tabColumnContent;
        mIvTabShadeLeft = tabShadeLeft;
        mIvTabShadeRight = tabShadeRight;
    }

    public void shadeShowOrHide() {
        if (!mActivity.isFinishing() && mViewTabColumnContent != null ){
            // measure(0, 0) measures both dimensions as UNSPECIFIED, so the measured width is the
            // natural width of the whole strip.
            measure(0,0);
            // For example, a 1080 px screen and an 900 px strip hide both shades; a 1400 px strip
            // leaves them unchanged.
            if (mScreenWitdh >= getMeasuredWidth()) {
                mIvTabShadeLeft.setVisibility(View.GONE);
                mIvTabShadeRight.setVisibility(View.GONE);
            }
        }
    }
}
