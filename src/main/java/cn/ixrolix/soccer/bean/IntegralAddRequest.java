/*
 * Request subclass holding an IntegralAddRequestBody, exposed through an overriding getBody.
 */
package cn.ixrolix.soccer.bean;

public class IntegralAddRequest extends BaseRequest {

	private IntegralAddRequestBody body;

	@Override
	public IntegralAddRequestBody getBody() {
		return body;
	}

	public void setBody(IntegralAddRequestBody body) {
		this.body = body;
	}
}
