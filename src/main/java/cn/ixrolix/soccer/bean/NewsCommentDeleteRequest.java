/*
 * Request subclass holding a NewsCommentDeleteRequestBody in its own field, read via the
 * overriding getBody.
 */
package cn.ixrolix.soccer.bean;

public class NewsCommentDeleteRequest extends BaseRequest {

	private NewsCommentDeleteRequestBody body;

	@Override
	public NewsCommentDeleteRequestBody getBody() {
		return body;
	}

	public void setBody(NewsCommentDeleteRequestBody body) {
		this.body = body;
	}
}
