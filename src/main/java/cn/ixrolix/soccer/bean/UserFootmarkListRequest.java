/*
 * Request type that stores one UserFootmarkListRequestBody and overrides getBody with that
 * narrower return type.
 */
package cn.ixrolix.soccer.bean;

public class UserFootmarkListRequest extends BaseRequest {

    private UserFootmarkListRequestBody body;

    @Override
    public UserFootmarkListRequestBody getBody() {
        return body;
    }

    public void setBody(UserFootmarkListRequestBody body) {
        this.body = body;
    }

}
