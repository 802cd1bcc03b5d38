// Stand-in for the Aliyun OSS SDK's SaveCallback (com.alibaba.sdk.android.oss.callback).
package com.alibaba.sdk.android.oss.callback;

import com.alibaba.sdk.android.oss.model.OSSException;

/**
 * Progress and outcome of an upload; called on the upload's own thread.
 */
public interface SaveCallback {

    void onSuccess(String objectKey);

    void onProgress(String objectKey, int byteCount, int totalSize);

    void onFailure(String objectKey, OSSException ossException);
}
