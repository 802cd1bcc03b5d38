/*
 * Response type adding one UserCollectionListResponseBody to BaseResponse, read and replaced
 * through plain accessors.
 */
package cn.ixrolix.soccer.bean;

public class UserCollectionListResponse extends BaseResponse {

    private UserCollectionListResponseBody body;

    public UserCollectionListResponseBody getBody() {
        return body;
    }

    public void setBody(UserCollectionListResponseBody body) {
        this.body = body;
    }
}
