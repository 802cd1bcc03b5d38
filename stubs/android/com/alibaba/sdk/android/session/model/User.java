// Stand-in for the Alibaba SDK's session user (com.alibaba.sdk.android.session.model).
package com.alibaba.sdk.android.session.model;

/**
 * The Taobao user of a session.
 */
public class User {

    public String nick;

    public String avatarUrl;
}
