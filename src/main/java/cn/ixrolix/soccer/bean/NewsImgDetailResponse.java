/*
 * Response wrapper adding a NewsImgDetailResponseBody field to the inherited header.
 */
package cn.ixrolix.soccer.bean;

public class NewsImgDetailResponse extends BaseResponse {

	private NewsImgDetailResponseBody body;

	public NewsImgDetailResponseBody getBody() {
		return body;
	}

	public void setBody(NewsImgDetailResponseBody body) {
		this.body = body;
	}
}
