/*
 * Request type that stores one UserGetUserInfoRequestBody and overrides getBody with that narrower
 * return type.
 */
package cn.ixrolix.soccer.bean;

public class UserGetUserInfoRequest extends BaseRequest {

    private UserGetUserInfoRequestBody body;

    @Override
    public UserGetUserInfoRequestBody getBody() {
        return body;
    }

    public void setBody(UserGetUserInfoRequestBody body) {
        this.body = body;
    }

}
