/*
 * Request type that stores one SnsSubjectQueryRequestBody and overrides getBody with that narrower
 * return type.
 */
package cn.ixrolix.soccer.bean;

public class SnsSubjectQueryRequest extends BaseRequest {

    private SnsSubjectQueryRequestBody body;

    @Override
    public SnsSubjectQueryRequestBody getBody() {
        return body;
    }

    public void setBody(SnsSubjectQueryRequestBody body) {
        this.body = body;
    }
}
