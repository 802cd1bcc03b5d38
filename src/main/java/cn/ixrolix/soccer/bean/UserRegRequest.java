/*
 * Request type holding one UserRegRequestBody, returned by a getBody override with that narrower
 * type.
 */
package cn.ixrolix.soccer.bean;

public class UserRegRequest extends BaseRequest {

    private UserRegRequestBody body;

    @Override
    public UserRegRequestBody getBody() {
        return body;
    }

    public void setBody(UserRegRequestBody body) {
        this.body = body;
    }

}
