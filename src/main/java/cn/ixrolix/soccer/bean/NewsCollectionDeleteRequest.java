/*
 * Request subclass holding a NewsCollectionDeleteRequestBody in its own field, read via the
 * overriding getBody.
 */
package cn.ixrolix.soccer.bean;

public class NewsCollectionDeleteRequest extends BaseRequest {

	private NewsCollectionDeleteRequestBody body;

	@Override
	public NewsCollectionDeleteRequestBody getBody() {
		return body;
	}

	public void setBody(NewsCollectionDeleteRequestBody body) {
		this.body = body;
	}
}
