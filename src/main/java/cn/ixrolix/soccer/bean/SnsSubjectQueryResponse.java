/*
 * Response type adding one SnsSubjectQueryResponseBody to BaseResponse, read and replaced through
 * plain accessors.
 */
package cn.ixrolix.soccer.bean;

public class SnsSubjectQueryResponse extends BaseResponse {

    private SnsSubjectQueryResponseBody body;

    public SnsSubjectQueryResponseBody getBody() {
        return body;
    }

    public void setBody(SnsSubjectQueryResponseBody body) {
        this.body = body;
    }
}
