/*
 * Response wrapper adding a NewsColumnListResponseBody field to the inherited header.
 */
package cn.ixrolix.soccer.bean;

public class NewsColumnListResponse extends BaseResponse {

	private NewsColumnListResponseBody body;

	public NewsColumnListResponseBody getBody() {
		return body;
	}

	public void setBody(NewsColumnListResponseBody body) {
		this.body = body;
	}
}
