/*
 * Request subclass holding a field-less GoodsTradeDynamicCategoryRequestBody, exposed via an
 * overriding getBody and a typed setter.
 */
package cn.ixrolix.soccer.bean;

public class GoodsTradeDynamicCategoryRequest extends BaseRequest {

	private GoodsTradeDynamicCategoryRequestBody body;

	@Override
	public GoodsTradeDynamicCategoryRequestBody getBody() {
		return body;
	}

	public void setBody(GoodsTradeDynamicCategoryRequestBody body) {
		this.body = body;
	}
}
