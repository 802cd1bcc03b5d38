/*
 * Request subclass storing a NewsTopicListRequestBody, returned through the overriding getBody.
 */
package cn.ixrolix.soccer.bean;

public class NewsTopicListRequest extends BaseRequest {

	private NewsTopicListRequestBody body;
	
	@Override
	public NewsTopicListRequestBody getBody() {
		return body;
	}

	public void setBody(NewsTopicListRequestBody body) {
		this.body = body;
	}
}
