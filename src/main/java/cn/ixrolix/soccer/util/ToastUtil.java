/*
 * Shows toasts through one shared Toast, so a new message replaces the text of the current toast
 * instead of queueing another, and logs each message.
 */
package cn.ixrolix.soccer.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    private static final String TAG = "ToastUtil";

    /**
     * Created on the first call with that call's context and duration; later calls only change the
     * text, so their duration is not applied.
     */
    private static Toast mToast = null;

    public static void show(Context context, String content, int duration) {
        showToast(context, content, duration);
    }

    public static void show(Context context, String content) {
        showToast(context, content, Toast.LENGTH_SHORT);
    }

    private static void showToast(Context context, String content, int duration) {
        if (mToast == null) {
            mToast = Toast.makeText(context, content, duration);
        } else {
            mToast.setText(content);
        }
        // Gravity is set again on every call, placing the toast at bottom centre.
        mToast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        mToast.show();
        LogUtil.i(TAG, content);
    }
}
