/*
 * Response type that adds one SnsHotResponseBody to BaseResponse through plain accessors.
 */
package cn.ixrolix.soccer.bean;

public class SnsHotResponse extends BaseResponse {

    private SnsHotResponseBody body;

    public SnsHotResponseBody getBody() {
        return body;
    }

    public void setBody(SnsHotResponseBody body) {
        this.body = body;
    }
}
