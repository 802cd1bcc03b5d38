/*
 * Request type that stores one UserIntegralAddRequestBody and overrides getBody with that narrower
 * return type.
 */
package cn.ixrolix.soccer.bean;

public class UserIntegralAddRequest extends BaseRequest {

    private UserIntegralAddRequestBody body;

    @Override
    public UserIntegralAddRequestBody getBody() {
        return body;
    }

    public void setBody(UserIntegralAddRequestBody body) {
        this.body = body;
    }
}
