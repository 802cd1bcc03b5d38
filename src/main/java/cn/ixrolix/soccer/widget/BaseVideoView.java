/*
 * A VideoView that takes the size its parent offers and ignores the video's aspect ratio.
 * getDefaultSize with 0 uses the spec's size for EXACTLY and AT_MOST, and 0 for UNSPECIFIED.
 */
package cn.ixrolix.soccer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 铺满父布局的VideoView（不按视频比例缩放）
 */
public class BaseVideoView extends VideoView {

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
