/*
 * Request type holding one UserChangePwdRequestBody, which its getBody override returns with that
 * narrower type.
 */
package cn.ixrolix.soccer.bean;

public class UserChangePwdRequest extends BaseRequest {

    private UserChangePwdRequestBody body;

    @Override
    public UserChangePwdRequestBody getBody() {
        return body;
    }

    public void setBody(UserChangePwdRequestBody body) {
        this.body = body;
    }
}
