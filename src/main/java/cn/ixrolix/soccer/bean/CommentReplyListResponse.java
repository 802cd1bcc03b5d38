/*
 * Response wrapper adding a CommentReplyListResponseBody field next to the inherited header.
 */
package cn.ixrolix.soccer.bean;

public class CommentReplyListResponse extends BaseResponse {
	private CommentReplyListResponseBody body;

	public CommentReplyListResponseBody getBody() {
		return body;
	}

	public void setBody(CommentReplyListResponseBody body) {
		this.body = body;
	}
	
}
