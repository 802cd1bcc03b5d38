/*
 * Request subclass holding a NewsCommentPraiseRequestBody in its own field, read via the
 * overriding getBody.
 */
package cn.ixrolix.soccer.bean;

public class NewsCommentPraiseRequest extends BaseRequest {

	private NewsCommentPraiseRequestBody body;

	@Override
	public NewsCommentPraiseRequestBody getBody() {
		return body;
	}

	public void setBody(NewsCommentPraiseRequestBody body) {
		this.body = body;
	}
}
