/*
 * Response whose body is an Article entity directly rather than a BaseResponseBody subclass.
 */
package cn.ixrolix.soccer.bean;

import cn.ixrolix.soccer.bean.entity.Article;

public class NewsArticleDetailResponse extends BaseResponse {

	private Article body;

	public Article getBody() {
		return body;
	}

	public void setBody(Article body) {
		this.body = body;
	}
	
}
