/*
 * Response wrapper pairing the inherited header with a CommentReplyCommentListResponseBody kept in
 * a field declared here.
 */
package cn.ixrolix.soccer.bean;

public class CommentReplyCommentListResponse extends BaseResponse {
	
	private CommentReplyCommentListResponseBody body;

	public CommentReplyCommentListResponseBody getBody() {
		return body;
	}

	public void setBody(CommentReplyCommentListResponseBody body) {
		this.body = body;
	}
	
}
