/*
 * Response type adding one UserFootmarkListResponseBody to BaseResponse, read and replaced through
 * plain accessors.
 */
package cn.ixrolix.soccer.bean;

public class UserFootmarkListResponse extends BaseResponse {

    private UserFootmarkListResponseBody body;

    public UserFootmarkListResponseBody getBody() {
        return body;
    }

    public void setBody(UserFootmarkListResponseBody body) {
        this.body = body;
    }
}
