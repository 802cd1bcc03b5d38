// Stand-in for the Alibaba SDK's Taobao login service (com.alibaba.sdk.android.login.LoginService).
package com.alibaba.sdk.android.login;

import android.app.Activity;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.login.callback.LoginCallback;
import com.alibaba.sdk.android.login.callback.LogoutCallback;

/**
 * Taobao sign-in. Nobody is signed in and no one can sign in: a login attempt fails.
 */
public class LoginService {

    /**
     * Fails at once through the callback, on the calling thread.
     */
    public void showLogin(Activity activity, LoginCallback callback) {
        callback.onFailure(AlibabaSDK.CODE_UNAVAILABLE, "Taobao login is not available");
    }

    /**
     * Nobody is signed in, so signing out always succeeds.
     */
    public void logout(Activity activity, LogoutCallback callback) {
        callback.onSuccess();
    }
}
