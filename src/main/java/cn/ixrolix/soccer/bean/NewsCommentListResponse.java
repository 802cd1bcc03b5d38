/*
 * Response wrapper adding a NewsCommentListResponseBody field to the inherited header.
 */
package cn.ixrolix.soccer.bean;

public class NewsCommentListResponse extends BaseResponse {
	private NewsCommentListResponseBody body;

	public NewsCommentListResponseBody getBody() {
		return body;
	}

	public void setBody(NewsCommentListResponseBody body) {
		this.body = body;
	}
}
