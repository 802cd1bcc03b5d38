/*
 * Tracks login state as the presence of a non-empty account token in SharedUtil. Logging in stores
 * the token and logging out clears it; both post a UserLoginStatusEvent on the default EventBus so
 * subscribers can react. checkNeedLogin builds on checkLoginStatus and opens the login screen when
 * no token is stored.
 */
package cn.ixrolix.soccer.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.ixrolix.soccer.bean.entity.User;
import cn.ixrolix.soccer.event.UserLoginStatusEvent;

import de.greenrobot.event.EventBus;

public class UserUtil {

    public static final String TAG = "UserUtil";

    //登陆
    public static void doLogin(Activity context, String tokenId, String expiredTime) {
        SharedUtil.get(context).setAccountTokenId(tokenId);
        // Finishes the calling activity, normally the login screen, before announcing the new
        // status.
        context.finish();
        EventBus.getDefault().post(new UserLoginStatusEvent(true));
    }

    //获取当前用户信息
    public static void doGetUserInfo(Context context, User user) {
        // The user id and the full user object are stored separately in SharedUtil.
        SharedUtil.get(context).setAccountUserId(user.getUser_id());
        SharedUtil.get(context).setAccountUserInfo(user);
    }

    //登出
    public static void doLogout(Context context) {
        // Stores an empty string, which checkLoginStatus treats as logged out just like a missing
        // token.
        SharedUtil.get(context).setAccountTokenId("");
        EventBus.getDefault().post(new UserLoginStatusEvent(false));
    }

    //判断是否登录，没有登录跳转到登录界面
    public static boolean checkNeedLogin(Activity context) {
        boolean isNeedLogin = false;
        boolean isLogin = checkLoginStatus(context);
        if (!isLogin) {
            isNeedLogin = true;
            Router.openUserLoginActivity(context);
        }
        return isNeedLogin;
    }

    //判断登录状态
    public static boolean checkLoginStatus(Context context) {
        String token = SharedUtil.get(context).getAccountTokenId();
        boolean isLogin = false;
        // TextUtils.isEmpty is true for both null and "", so either means not logged in.
        if (!TextUtils.isEmpty(token)) {
            isLogin = true;
        }

        return isLogin;
    }
}
