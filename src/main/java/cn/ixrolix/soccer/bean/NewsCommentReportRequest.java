/*
 * Request subclass holding a NewsCommentReportRequestBody in its own field, read via the
 * overriding getBody.
 */
package cn.ixrolix.soccer.bean;

public class NewsCommentReportRequest extends BaseRequest {

	private NewsCommentReportRequestBody body;

	@Override
	public NewsCommentReportRequestBody getBody() {
		return body;
	}

	public void setBody(NewsCommentReportRequestBody body) {
		this.body = body;
	}
}
