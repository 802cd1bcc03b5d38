/*
 * Response wrapper pairing the inherited header with a CommentGetTotalNumListResponseBody stored
 * in a field declared here.
 */
package cn.ixrolix.soccer.bean;

public class CommentGetTotalNumListResponse extends BaseResponse {

	private CommentGetTotalNumListResponseBody body;
	
	public CommentGetTotalNumListResponseBody getBody() {
		return body;
	}

	public void setBody(CommentGetTotalNumListResponseBody body) {
		this.body = body;
	}
}
