/*
 * Request subclass storing a NewsArticleListRequestBody, returned through the overriding getBody.
 */
package cn.ixrolix.soccer.bean;

public class NewsArticleListRequest extends BaseRequest {

	private NewsArticleListRequestBody body;
	
	@Override
	public NewsArticleListRequestBody getBody() {
		return body;
	}
	
	public void setBody(NewsArticleListRequestBody body) {
		this.body = body;
	}
}
