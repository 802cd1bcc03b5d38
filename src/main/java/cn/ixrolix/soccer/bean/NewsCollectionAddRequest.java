/*
 * Request subclass holding a NewsCollectionAddRequestBody in its own field, read via the
 * overriding getBody.
 */
package cn.ixrolix.soccer.bean;

public class NewsCollectionAddRequest extends BaseRequest {

	private NewsCollectionAddRequestBody body;

	@Override
	public NewsCollectionAddRequestBody getBody() {
		return body;
	}

	public void setBody(NewsCollectionAddRequestBody body) {
		this.body = body;
	}
	
}
