// Stand-in for the Alibaba SDK's LoginCallback (com.alibaba.sdk.android.login.callback).
package com.alibaba.sdk.android.login.callback;

import com.alibaba.sdk.android.session.model.Session;

/**
 * Outcome of LoginService.showLogin.
 */
public interface LoginCallback {

    void onSuccess(Session session);

    void onFailure(int code, String msg);
}
