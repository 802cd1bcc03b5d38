/*
 * Response wrapper pairing the inherited header with a GoodsTradeDynamicCategoryResponseBody
 * stored in a field declared here.
 */
package cn.ixrolix.soccer.bean;

public class GoodsTradeDynamicCategoryResponse extends BaseResponse {

	private GoodsTradeDynamicCategoryResponseBody body;

	public GoodsTradeDynamicCategoryResponseBody getBody() {
		return body;
	}

	public void setBody(GoodsTradeDynamicCategoryResponseBody body) {
		this.body = body;
	}
}
