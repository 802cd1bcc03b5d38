/*
 * Request whose typed body lives in its own field; getBody overrides the base getter, so callers
 * using a BaseRequest reference read this field.
 */
package cn.ixrolix.soccer.bean;

public class CommentReplyCommentListRequest extends BaseRequest {

	private CommentReplyCommentListRequestBody body;
	
	@Override
	public CommentReplyCommentListRequestBody getBody() {
		return body;
	}

	public void setBody(CommentReplyCommentListRequestBody body) {
		this.body = body;
	}
}
