// Stand-in for the Alibaba SDK's InitResultCallback (com.alibaba.sdk.android.callback).
package com.alibaba.sdk.android.callback;

/**
 * Outcome of AlibabaSDK.asyncInit.
 */
public interface InitResultCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
