/*
 * Request type that stores one SmsGetVerifyCodeRequestBody and overrides getBody with that
 * narrower return type.
 */
package cn.ixrolix.soccer.bean;

public class SmsGetVerifyCodeRequest extends BaseRequest {

    private SmsGetVerifyCodeRequestBody body;

    @Override
    public SmsGetVerifyCodeRequestBody getBody() {
        return body;
    }

    public void setBody(SmsGetVerifyCodeRequestBody body) {
        this.body = body;
    }
}
