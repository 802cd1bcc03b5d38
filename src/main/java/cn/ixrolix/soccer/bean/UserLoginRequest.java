/*
 * Request type holding one UserLoginRequestBody, which its getBody override returns with that
 * narrower type.
 */
package cn.ixrolix.soccer.bean;

public class UserLoginRequest extends BaseRequest {

    private UserLoginRequestBody body;

    @Override
    public UserLoginRequestBody getBody() {
        return body;
    }

    public void setBody(UserLoginRequestBody body) {
        this.body = body;
    }

}
