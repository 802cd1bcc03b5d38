// Stand-in for the Aliyun OSS SDK's upload service (com.alibaba.sdk.android.oss).
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.SaveCallback;
import com.alibaba.sdk.android.oss.model.OSSException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Object storage kept in the app's files: the object under key K is the file
 * {@code getFilesDir()/oss/K}.
 */
public class OSSService {

    private final File mRoot;

    public OSSService(Context context) {
        mRoot = new File(context.getFilesDir(), "oss");
    }

    /**
     * Copies the local file to the object objectKey on a new thread, reporting progress after each
     * block and then success or failure to the callback on that thread.
     */
    public void uploadInBackground(final String objectKey, final String localPath, final SaveCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File source = new File(localPath);
                File target = new File(mRoot, objectKey);
                target.getParentFile().mkdirs();
                try (InputStream in = new FileInputStream(source);
                     OutputStream out = new FileOutputStream(target)) {
                    int total = (int) source.length();
                    int done = 0;
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                        done += count;
                        callback.onProgress(objectKey, done, total);
                    }
                } catch (IOException e) {
                    callback.onFailure(objectKey, new OSSException(e));
                    return;
                }
                callback.onSuccess(objectKey);
            }
        }).start();
    }
}
