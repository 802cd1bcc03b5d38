/*
 * Request subclass storing a NewsCommentListRequestBody, returned through the overriding getBody.
 */
package cn.ixrolix.soccer.bean;

public class NewsCommentListRequest extends BaseRequest {

	private NewsCommentListRequestBody body;

	@Override
	public NewsCommentListRequestBody getBody() {
		return body;
	}

	public void setBody(NewsCommentListRequestBody body) {
		this.body = body;
	}
}
