// Stand-in for the Alibaba SDK's login Session (com.alibaba.sdk.android.session.model).
package com.alibaba.sdk.android.session.model;

/**
 * A signed-in Taobao session.
 */
public interface Session {

    User getUser();
}
