/*
 * Response wrapper that pairs the inherited header with an AppGetStartPicResponseBody held in its
 * own field.
 */
package cn.ixrolix.soccer.bean;

public class AppGetStartPicResponse extends BaseResponse {

	private AppGetStartPicResponseBody body;

	public AppGetStartPicResponseBody getBody() {
		return body;
	}

	public void setBody(AppGetStartPicResponseBody body) {
		this.body = body;
	}
	
}
