package cn.ixrolix.soccer.event;

/**
 * Posted through EventBus when the user logs in (true) or out (false).
 */
public class UserLoginStatusEvent {

    /**
     * Set once in the constructor, so a posted event never changes.
     */
    private boolean mIsLogin;

    public UserLoginStatusEvent(boolean isLogin) {
        this.mIsLogin = isLogin;
    }

    public boolean isLogin() {
        return mIsLogin;
    }
}
