// Stand-in for the Alibaba SDK's LogoutCallback (com.alibaba.sdk.android.login.callback).
package com.alibaba.sdk.android.login.callback;

/**
 * Outcome of LoginService.logout.
 */
public interface LogoutCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
