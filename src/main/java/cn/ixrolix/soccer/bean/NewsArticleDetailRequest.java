package cn.ixrolix.soccer.bean;

/**
 * Extends BaseRequestBody, not BaseRequest, so it carries no header.
 */
public class NewsArticleDetailRequest extends BaseRequestBody {

	private NewsArticleDetailRequestBody body;

	public NewsArticleDetailRequestBody getBody() {
		return body;
	}

	public void setBody(NewsArticleDetailRequestBody body) {
		this.body = body;
	}

}
