/*
 * Loading dialog with an animated spinner: createDialog builds a centred, theme-styled dialog from
 * the loading layout and keeps it in a static field, and the focus callback starts the frame
 * animation on the image's background.
 */
package cn.ixrolix.soccer.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;

import cn.ixrolix.soccer.R;

class CustomLoadingDialog extends Dialog {

	/**
	 * Holds the last dialog built by createDialog; it gates the focus callback and keeps that
	 * dialog, and so its Context, referenced until the next call.
	 */
	private static CustomLoadingDialog mCustomLoadingDialog = null;

	public CustomLoadingDialog(Context context) {
		super(context);
	}

	public CustomLoadingDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * Each call builds a new dialog and replaces the shared static reference; a focus change
	 * animates the dialog that gained it.
	 */
	public static CustomLoadingDialog createDialog(Context context) {
		mCustomLoadingDialog = new CustomLoadingDialog(context, R.style.dialog_loading);
		mCustomLoadingDialog.setContentView(R.layout.layout_loading_dialog);
		mCustomLoadingDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		mCustomLoadingDialog.setCanceledOnTouchOutside(false);
		return mCustomLoadingDialog;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		// The animation starts on both gaining and losing focus, and only once createDialog has
		// run; the background of iv_loading must be an AnimationDrawable or the cast throws
		// ClassCastException.
		if (mCustomLoadingDialog == null) {
			return;
		}

		ImageView imageView = (ImageView) findViewById(R.id.iv_loading);
		// 启动加载动画
		AnimationDrawable animationDrawable = (AnimationDrawable) imageView
				.getBackground();
		animationDrawable.start();
	}
}
