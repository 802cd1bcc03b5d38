/*
 * Fades a view in or out with a one-off AlphaAnimation.
 */
package cn.ixrolix.soccer.util;

import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * 渐显渐隐
 */
public class AnimUtil {

    /** 渐显，立即可见 */
    public static void setAlphaAnimationShow(View view, long duration) {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(duration);
        // An AlphaAnimation changes only how the view is drawn, never its visibility property. The
        // final visibility is therefore set directly before the fade starts.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }

    /** 渐隐，立即设为不可见 */
    public static void setAlphaAnimationHide(View view, long duration) {
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(duration);
        view.setVisibility(View.INVISIBLE);
        view.startAnimation(animation);
    }
}
