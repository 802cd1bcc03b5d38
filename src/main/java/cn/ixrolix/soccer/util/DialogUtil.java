package cn.ixrolix.soccer.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * Dialog工具
 */
public class DialogUtil {

    /**
     * 创建DialogBuilder
     * 
     * @param context
     * @return
     */
    public static AlertDialog.Builder createAlertDialogBuilder(Context context) {
        // A new builder on every call, so settings made on one caller's builder never leak into
        // another dialog.
        return new AlertDialog.Builder(context);
    }

    /**
     * 创建AlertDialog
     * 
     * @param context
     * @param title
     *            null:no title
     * @param text
     *            信息文本
     * @param posiText
     *            确定
     * @param onPosiClickListener
     *            确定监听
     * @param negaText
     *            取消
     * @param onNegaClickListener
     *            取消监听
     * @return
     */
    public static AlertDialog createAlertDialog(Context context, String title, String text, String posiText, DialogInterface.OnClickListener onPosiClickListener,
            String negaText, DialogInterface.OnClickListener onNegaClickListener) {
        // Both buttons are always added, so callers control which appear only through the text and
        // listener they pass in.
        AlertDialog.Builder mBuilder = DialogUtil.createAlertDialogBuilder(context);
        // A null title leaves the dialog without a title area, which the javadoc relies on.
        mBuilder.setTitle(title);
        mBuilder.setMessage(text);
        mBuilder.setPositiveButton(posiText, onPosiClickListener);
        mBuilder.setNegativeButton(negaText, onNegaClickListener);

        return mBuilder.create();
    }

    /**
     * 创建AlertDialog
     * 
     * @param context
     * @param title
     *            null:no title
     * @param text
     *            信息文本
     * @param posiText
     *            确定
     * @param onPosiClickListener
     *            确定监听
     * @return
     */
    public static AlertDialog createAlertDialog(Context context, String title, String text, String posiText, DialogInterface.OnClickListener onPosiClickListener) {
        // Single-button form for notices that need only a confirmation.
        AlertDialog.Builder mBuilder = DialogUtil.createAlertDialogBuilder(context);
        mBuilder.setTitle(title);
        mBuilder.setMessage(text);
        mBuilder.setPositiveButton(posiText, onPosiClickListener);

        return mBuilder.create();
    }

    /**
     * 创建AlertDialog
     * 
     * @param context
     * @param title
     *            标题
     * @param text
     *            信息文本
     * @return
     */
    public static AlertDialog createAlertDialog(Context context, String title, String text) {
        // No buttons are added, so this dialog can be closed only by back or by touching outside.
        AlertDialog.Builder mBuilder = DialogUtil.createAlertDialogBuilder(context);
        mBuilder.setTitle(title);
        mBuilder.setMessage(text);

        return mBuilder.create();
    }

    /**
     * 创建AlertDialog
     * 
     * @param context
     * @param text
     *            信息文本
     * @return
     */
    public static AlertDialog createAlertDialog(Context context, String text) {
        // Message-only form: no title and no buttons.
        AlertDialog.Builder mBuilder = DialogUtil.createAlertDialogBuilder(context);
        mBuilder.setMessage(text);

        return mBuilder.create();
    }

    /**
     * 创建可选择列表Dialog
     * 
     * @param title
     * @param items
     * @param onClickListener
     * @return
     */
    public static AlertDialog createItemDialog(Context context, String title, String[] items, DialogInterface.OnClickListener onClickListener) {
        // The listener's which argument is the index into items, so the order of the array is the
        // order callers must match.
        AlertDialog.Builder mBuilder = DialogUtil.createAlertDialogBuilder(context);
        mBuilder.setTitle(title);
        mBuilder.setItems(items, onClickListener);

        return mBuilder.create();
    }

    /**
     * 创建系统主题ProgressDialog
     * 
     * @param context
     * @param title
     * @param message
     */
    public static ProgressDialog createProgressDialog(Context context, String title, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        // Null or empty strings are skipped rather than set, so a missing title or message leaves
        // ProgressDialog's own default in place.
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            dialog.setMessage(message);
        }
        // 点击外部不消失
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 创建系统主题Progress
     * 
     * @param context
     * @param message
     */
    public static ProgressDialog createProgressDialog(Context context, String message) {
        // Passes a null title, which the empty check above treats as "no title".
        return DialogUtil.createProgressDialog(context, null, message);
    }

    /**
     * 创建默认加载进度对话框
     * 
     * @param context
     * @return
     */
    public static DefaultLoadingDialog createDefaultLoadingDialog(Context context) {
        // Delegates so every loading dialog is built in one place.
        return DefaultLoadingDialog.createDialog(context);
    }

    /**
     * 创建自定义加载进度对话框
     * 
     * @param context
     * @return
     */
    public static CustomLoadingDialog createCustomLoadingDialog(Context context) {
        return CustomLoadingDialog.createDialog(context);
    }

}
