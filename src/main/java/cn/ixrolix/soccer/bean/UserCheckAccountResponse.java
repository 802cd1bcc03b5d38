/*
 * Response type adding one UserCheckAccountResponseBody to BaseResponse, read and replaced through
 * plain accessors.
 */
package cn.ixrolix.soccer.bean;

public class UserCheckAccountResponse extends BaseResponse {

    private UserCheckAccountResponseBody body;

    public UserCheckAccountResponseBody getBody() {
        return body;
    }

    public void setBody(UserCheckAccountResponseBody body) {
        this.body = body;
    }
}
