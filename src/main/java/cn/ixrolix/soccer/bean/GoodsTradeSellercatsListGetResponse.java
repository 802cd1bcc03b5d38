/*
 * Response wrapper adding a GoodsTradeSellercatsListGetResponseBody field beside the header
 * inherited from BaseResponse.
 */
package cn.ixrolix.soccer.bean;

public class GoodsTradeSellercatsListGetResponse extends BaseResponse {

	private GoodsTradeSellercatsListGetResponseBody body;

	public GoodsTradeSellercatsListGetResponseBody getBody() {
		return body;
	}

	public void setBody(GoodsTradeSellercatsListGetResponseBody body) {
		this.body = body;
	}
	
}
