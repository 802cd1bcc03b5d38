/*
 * Request type that stores one UserCheckAccountRequestBody and overrides getBody with that
 * narrower return type.
 */
package cn.ixrolix.soccer.bean;

public class UserCheckAccountRequest extends BaseRequest {

    private UserCheckAccountRequestBody body;

    @Override
    public UserCheckAccountRequestBody getBody() {
        return body;
    }

    public void setBody(UserCheckAccountRequestBody body) {
        this.body = body;
    }
}
