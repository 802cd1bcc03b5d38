/*
 * Request type that stores one UserUpdateUserInfoRequestBody and overrides getBody with that
 * narrower return type.
 */
package cn.ixrolix.soccer.bean;

public class UserUpdateUserInfoRequest extends BaseRequest {

    private UserUpdateUserInfoRequestBody body;

    @Override
    public UserUpdateUserInfoRequestBody getBody() {
        return body;
    }

    public void setBody(UserUpdateUserInfoRequestBody body) {
        this.body = body;
    }

}
