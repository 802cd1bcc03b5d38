package cn.ixrolix.soccer.bean;

/**
 * The token issued on register or login, with its expiry.
 */
public class UserRegResponseBody extends BaseResponseBody {

    /**
     * UserLoginResponseBody inherits both fields, so any change here also reaches login.
     */
    private String tokenId;
    private String expired_time;

    public String getTokenId() {
        return tokenId;
    }

    public String getExpired_time() {
        return expired_time;
    }
}
