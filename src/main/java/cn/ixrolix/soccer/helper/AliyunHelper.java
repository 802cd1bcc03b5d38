package cn.ixrolix.soccer.helper;

import android.content.Context;

import cn.ixrolix.soccer.util.LogUtil;

import com.alibaba.sdk.android.oss.OSSService;
import com.alibaba.sdk.android.oss.callback.SaveCallback;

/**
 * 阿里云 OSS
 */
public class AliyunHelper {

    private static final String TAG = "AliyunHelper";

    /**
     * Only logs. Nothing is kept between uploads, because each uploadAvatar call builds its own
     * OSSService.
     */
    public static void init(Context context) {
        LogUtil.i("初始化数据 -> " + TAG);
    }

    /**
     * 上传头像
     * Uploads the file under a new object key "avatar/<time>.jpg"; the callback runs on the
     * upload's own thread, not the UI thread.
     */
    public static void uploadAvatar(Context context, String localPath, SaveCallback saveCallback) {
        // The key comes only from the millisecond clock, so the local file name plays no part in
        // where the upload lands.
        String objectKey = "avatar/" + System.currentTimeMillis() + ".jpg";
        new OSSService(context).uploadInBackground(objectKey, localPath, saveCallback);
    }

}
