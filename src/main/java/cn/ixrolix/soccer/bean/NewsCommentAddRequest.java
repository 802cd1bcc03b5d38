/*
 * Request subclass storing a NewsCommentAddRequestBody, returned through the overriding getBody.
 */
package cn.ixrolix.soccer.bean;

public class NewsCommentAddRequest extends BaseRequest {

	private NewsCommentAddRequestBody body;

	@Override
	public NewsCommentAddRequestBody getBody() {
		return body;
	}

	public void setBody(NewsCommentAddRequestBody body) {
		this.body = body;
	}
}
