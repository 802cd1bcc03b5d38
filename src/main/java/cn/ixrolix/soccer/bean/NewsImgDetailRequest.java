/*
 * Request subclass storing a NewsImgDetailRequestBody, returned through the overriding getBody.
 */
package cn.ixrolix.soccer.bean;

public class NewsImgDetailRequest extends BaseRequest {

	private NewsImgDetailRequestBody body;

	@Override
	public NewsImgDetailRequestBody getBody() {
		return body;
	}

	public void setBody(NewsImgDetailRequestBody body) {
		this.body = body;
	}

}
