/*
 * Converts dp to pixels by display density and rounds the result; for example, 10dp at density 1.5
 * gives 15px.
 */
package cn.ixrolix.soccer.util;

import android.content.Context;

/**
 * dp转px
 */
public class DipUtil {

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
