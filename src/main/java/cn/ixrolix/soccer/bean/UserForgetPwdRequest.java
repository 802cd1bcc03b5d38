/*
 * Request type holding one UserForgetPwdRequestBody, which its getBody override returns with that
 * narrower type.
 */
package cn.ixrolix.soccer.bean;

public class UserForgetPwdRequest extends BaseRequest {

    private UserForgetPwdRequestBody body;

    @Override
    public UserForgetPwdRequestBody getBody() {
        return body;
    }

    public void setBody(UserForgetPwdRequestBody body) {
        this.body = body;
    }
}
