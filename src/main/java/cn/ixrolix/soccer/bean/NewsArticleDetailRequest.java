/*
 * Request subclass holding a NewsArticleDetailRequestBody in its own field, returned by the
 * overriding getBody.
 */
package cn.ixrolix.soccer.bean;

public class NewsArticleDetailRequest extends BaseRequest {

	private NewsArticleDetailRequestBody body;

	@Override
	public NewsArticleDetailRequestBody getBody() {
		return body;
	}

	public void setBody(NewsArticleDetailRequestBody body) {
		this.body = body;
	}

}
