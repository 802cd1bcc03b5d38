/*
 * Request subclass storing a NewsColumnListRequestBody, returned through the overriding getBody.
 */
package cn.ixrolix.soccer.bean;

public class NewsColumnListRequest extends BaseRequest {

	private NewsColumnListRequestBody body;

	@Override
	public NewsColumnListRequestBody getBody() {
		return body;
	}

	public void setBody(NewsColumnListRequestBody body) {
		this.body = body;
	}
	
	
}
