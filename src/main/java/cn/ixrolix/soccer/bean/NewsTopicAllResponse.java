/*
 * Response wrapper adding a NewsTopicAllResponseBody field to the inherited header.
 */
package cn.ixrolix.soccer.bean;

public class NewsTopicAllResponse extends BaseResponse {

	private NewsTopicAllResponseBody body;

	public NewsTopicAllResponseBody getBody() {
		return body;
	}

	public void setBody(NewsTopicAllResponseBody body) {
		this.body = body;
	}
}
