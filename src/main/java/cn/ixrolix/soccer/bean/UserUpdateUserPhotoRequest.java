/*
 * Request type that stores one UserUpdateUserPhotoRequestBody and overrides getBody with that
 * narrower return type.
 */
package cn.ixrolix.soccer.bean;

public class UserUpdateUserPhotoRequest extends BaseRequest {

    private UserUpdateUserPhotoRequestBody body;

    @Override
    public UserUpdateUserPhotoRequestBody getBody() {
        return body;
    }

    public void setBody(UserUpdateUserPhotoRequestBody body) {
        this.body = body;
    }

}
