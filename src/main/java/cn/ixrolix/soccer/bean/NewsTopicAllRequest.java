/*
 * Request subclass storing a NewsTopicAllRequestBody, returned through the overriding getBody.
 */
package cn.ixrolix.soccer.bean;

public class NewsTopicAllRequest extends BaseRequest {

	private NewsTopicAllRequestBody body;
	
	@Override
	public NewsTopicAllRequestBody getBody() {
		return body;
	}

	public void setBody(NewsTopicAllRequestBody body) {
		this.body = body;
	}
}
