/*
 * Request type that stores one UserCollectionListRequestBody and overrides getBody with that
 * narrower return type.
 */
package cn.ixrolix.soccer.bean;

public class UserCollectionListRequest extends BaseRequest {

    private UserCollectionListRequestBody body;

    @Override
    public UserCollectionListRequestBody getBody() {
        return body;
    }

    public void setBody(UserCollectionListRequestBody body) {
        this.body = body;
    }

}
