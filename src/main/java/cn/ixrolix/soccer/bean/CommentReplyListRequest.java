/*
 * Request subclass that stores a CommentReplyListRequestBody and returns it through an overriding
 * getBody.
 */
package cn.ixrolix.soccer.bean;

public class CommentReplyListRequest extends BaseRequest {

	private CommentReplyListRequestBody body;

	@Override
	public CommentReplyListRequestBody getBody() {
		return body;
	}

	public void setBody(CommentReplyListRequestBody body) {
		this.body = body;
	}
}
