/*
 * Response type that adds one UserRegResponseBody to BaseResponse through plain accessors.
 */
package cn.ixrolix.soccer.bean;

public class UserRegResponse extends BaseResponse {

    private UserRegResponseBody body;

    public UserRegResponseBody getBody() {
        return body;
    }

    public void setBody(UserRegResponseBody body) {
        this.body = body;
    }
}
