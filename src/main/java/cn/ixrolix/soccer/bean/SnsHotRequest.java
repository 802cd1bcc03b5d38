/*
 * Request type holding one SnsHotRequestBody, returned by a getBody override with that narrower
 * type.
 */
package cn.ixrolix.soccer.bean;

public class SnsHotRequest extends BaseRequest {

    private SnsHotRequestBody body;

    @Override
    public SnsHotRequestBody getBody() {
        return body;
    }

    public void setBody(SnsHotRequestBody body) {
        this.body = body;
    }
}
