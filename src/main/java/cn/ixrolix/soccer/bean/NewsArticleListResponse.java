/*
 * Response wrapper adding a NewsArticleListResponseBody field to the inherited header.
 */
package cn.ixrolix.soccer.bean;

public class NewsArticleListResponse extends BaseResponse {

	private NewsArticleListResponseBody body;
	
	public NewsArticleListResponseBody getBody() {
		return body;
	}
	
	public void setBody(NewsArticleListResponseBody body) {
		this.body = body;
	}
	
}
