/*
 * Builds a centered progress dialog with a fixed wait message that does not close when the user
 * touches outside it.
 */
package cn.ixrolix.soccer.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Gravity;

/*用法：
Dialog dialog = DefaultLoadingDialog.createDialog(mActivity);
dialog.show();
dialog.dismiss();
 */
public class DefaultLoadingDialog extends ProgressDialog {

    /**
     * Holds the dialog from the latest createDialog call; each call replaces it with a new
     * instance.
     */
    private static DefaultLoadingDialog mDefaultLoadingDialog = null;

    public DefaultLoadingDialog(Context context) {
        super(context);
    }

    public DefaultLoadingDialog(Context context, int theme) {
        super(context, theme);
    }


    public static DefaultLoadingDialog createDialog(Context context) {
        mDefaultLoadingDialog = new DefaultLoadingDialog(context);
        mDefaultLoadingDialog.setMessage("请稍候...");
        mDefaultLoadingDialog.setCanceledOnTouchOutside(false);
        // Gravity is set on the window attributes here, before the caller shows the dialog.
        mDefaultLoadingDialog.getWindow().getAttributes().gravity = Gravity.CENTER; //居中
        return mDefaultLoadingDialog;

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (mDefaultLoadingDialog == null) {
        }


    }


}
