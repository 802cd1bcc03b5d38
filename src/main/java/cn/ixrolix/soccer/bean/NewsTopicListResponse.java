/*
 * Response wrapper adding a NewsTopicListResponseBody field to the inherited header.
 */
package cn.ixrolix.soccer.bean;

public class NewsTopicListResponse extends BaseResponse {

	private NewsTopicListResponseBody body;

	public NewsTopicListResponseBody getBody() {
		return body;
	}

	public void setBody(NewsTopicListResponseBody body) {
		this.body = body;
	}
}
