/*
 * Response type that adds one UserLoginResponseBody to BaseResponse through plain accessors.
 */
package cn.ixrolix.soccer.bean;

public class UserLoginResponse extends BaseResponse {

    private UserLoginResponseBody body;

    public UserLoginResponseBody getBody() {
        return body;
    }

    public void setBody(UserLoginResponseBody body) {
        this.body = body;
    }
}
