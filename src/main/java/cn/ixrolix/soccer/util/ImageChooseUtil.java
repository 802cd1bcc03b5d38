/*
 * Lets the user supply an image from the camera or the gallery and turns the result into a file
 * path. showDialog shows a full-width panel at the bottom of the screen whose buttons call
 * takePhoto or pickPicture and then close it. Each launcher starts a system intent through
 * startActivityForResult with one of the MODE_ request codes, so the Activity's onActivityResult
 * must pass that code and its Intent back to getImagePah. cropImage can then send a file to the
 * system cropper under MODE_CROP. The static mDialog is shared by showDialog, its button listeners
 * and hideDialog. Each launcher needs the context to be an Activity, or nothing is started.
 */
package cn.ixrolix.soccer.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import cn.ixrolix.soccer.R;

import java.io.File;

public class ImageChooseUtil {

    /**
     * Log tag used when cropImage starts.
     */
    private static final String TAG = "ImageChooseUtil";

    /**
     * Request codes are passed to startActivityForResult and come back in onActivityResult;
     * getImagePah only yields a path for 1 and 2.
     */
    public static final int MODE_TAKE_PHOTO = 1;// 拍摄图片
    public static final int MODE_PICK_PICTURE = 2;// 选择图片
    public static final int MODE_CROP = 3;// 编辑图片

    /**
     * Holds the dialog from the latest showDialog call and keeps that reference after it is
     * dismissed.
     */
    private static Dialog mDialog;

    /**
     * 显示Dialog
     */
    public static void showDialog(Context context) {
        // Final copy so the anonymous click listeners below can capture the context.
        final Context mContext = context;
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);

        // Inflated without a parent because setContentView attaches the view to the dialog later.
        View mView = mLayoutInflater.inflate(R.layout.layout_image_choose, null);

        Button btnTakePtoto = (Button) mView.findViewById(R.id.btn_take_photo);
        Button btnPickPicture = (Button) mView.findViewById(R.id.btn_pick_picture);
        Button btnCancel = (Button) mView.findViewById(R.id.btn_cancel);

        // The listeners read mDialog only when clicked, which is after it is assigned and shown
        // further down, so the reference is set by then.
        btnTakePtoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto(mContext);
                mDialog.dismiss();
            }
        });
        btnPickPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPicture(mContext);
                mDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        mDialog = new Dialog(context, R.style.dialog_image_choose);
        mDialog.setContentView(mView);

        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL); // Dialog对齐
        dialogWindow.setWindowAnimations(R.style.animation_image_choose); // 添加动画
        WindowManager.LayoutParams mLayoutParams = dialogWindow.getAttributes(); // 获取属性对象
        // Multiplying by 1 leaves the full screen width, so the panel spans the screen edge to
        // edge.
        mLayoutParams.width = DeviceUtil.getScreenWidth(context) * 1; // 设置宽度
        dialogWindow.setAttributes(mLayoutParams); // 添加属性到窗口

        mDialog.show();
    }

    /**
     * Does nothing if showDialog was never called or the dialog is already closed.
     */
    public static void hideDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * 捕获图片
     */
    public static void takePhoto(Context context) {
        Intent mIntent = new Intent();
        mIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full-size image to the fixed temp file, so every capture replaces
        // the previous one, and getImagePah returns this same path for MODE_TAKE_PHOTO.
        mIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getTempImagePath())));

        try {
            // A context that is not an Activity starts no intent and shows no message.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(mIntent, MODE_TAKE_PHOTO);
            }
        } catch (ActivityNotFoundException e) {
            // Only a missing camera app is handled here; the user gets a toast instead of a crash.
            e.printStackTrace();
            ToastUtil.show(context, "\u76f8\u673a\u521d\u59cb\u5316\u5931\u8d25");
        }
    }

    /**
     * 选择图片
     * 
     * @param context
     */
    public static void pickPicture(Context context) {
        Intent mIntent = new Intent();

        // Below API 19 the generic content picker is used; from 19 on the document picker is used,
        // and either returned Uri is resolved later by UriUtil.getPath.
        if (Build.VERSION.SDK_INT < 19) {
            mIntent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            mIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        }

        mIntent.setType("image/*");
        // Restricts results to Uris that can be opened as a stream.
        mIntent.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(mIntent, MODE_PICK_PICTURE);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtil.show(context, "\u8bf7\u5148\u5b89\u88c5\u4e00\u4e2a\u56fe\u7247\u6d4f\u89c8\u5668");
        }
    }

    /**
     * 调用系统裁剪图片或添加滤镜
     * 
     * @param pathInput
     *            输入地址
     * @param pathOutput
     *            输出地址
     */
    public static void cropImage(Context context, String pathInput, String pathOutput) {
        LogUtil.i(TAG, "\u5f00\u59cb\u88c1\u526a\u56fe\u7247");
        // Asks for a square crop (aspect 1 by 1) scaled to 200 by 200 pixels, written as JPEG to
        // pathOutput; return-data also asks for the bitmap in the result extras.
        Intent mCropIntent = new Intent("com.android.camera.action.CROP"); // 启动裁剪程序的Intent
        mCropIntent.setDataAndType(Uri.fromFile(new File(pathInput)), "image/*"); // 设置裁剪
        mCropIntent.putExtra("crop", "true"); // 生成裁剪框
        mCropIntent.putExtra("aspectX", 1); // 设置裁剪框宽高比
        mCropIntent.putExtra("aspectY", 1);
        mCropIntent.putExtra("outputX", 200); // 设置输出图片大小
        mCropIntent.putExtra("outputY", 200);
        mCropIntent.putExtra("return-data", true); // 设置图片输出为Bitmap
        mCropIntent.putExtra("noFaceDetection", true); // 取消人脸检测
        mCropIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(pathOutput))); // 设置输出保存下来的图片路径
        mCropIntent.putExtra("outputFormat", "JPEG"); // 设置输出的格式为JPEG
        try {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(mCropIntent, MODE_CROP);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtil.show(context, "\u56fe\u7247\u88c1\u526a\u5931\u8d25");
        }
    }

    /*
     * 得到图片路径
     */
    public static String getImagePah(Context context, int requestCode, Intent data) {
        // Stays empty for MODE_CROP, unknown codes or a pick with no data, so callers get an empty
        // string rather than null.
        String imagePath = "";
        switch (requestCode) {
        case MODE_TAKE_PHOTO:// 拍摄获得图片
            // Neither data nor the file is checked, so this path is returned even when no photo
            // was written.
            imagePath = getTempImagePath();
            break;
        case MODE_PICK_PICTURE:
            if (data != null) {
                if (data.getData() != null) {
                    imagePath = UriUtil.getPath(context, data.getData());
                }
            }
            break;
        default:
            break;
        }
        return imagePath;
    }

    // *********************************************Private********************************************** //
    private static String getTempImagePath() {
        // The file name is appended without a separator, so the result is a valid path only when
        // APP_CACHE ends with one, e.g. a directory path ending in a slash plus temp_image.jpg.
        String mCacheDir = DirectoryUtil.get().APP_CACHE;
        String mFileName = "temp_image.jpg";
        File dir = new File(mCacheDir);
        if (!dir.exists()) {
            // The result of mkdirs is not checked; if it fails the camera has no directory to
            // write into.
            dir.mkdirs();
        }
        return mCacheDir + mFileName;
    }

}
