/*
 * Request subclass whose typed GoodsTradeSellercatsListGetRequsetBody lives in its own field and
 * is returned by the overriding getBody.
 */
package cn.ixrolix.soccer.bean;

public class GoodsTradeSellercatsListGetRequset extends BaseRequest {
	
	private GoodsTradeSellercatsListGetRequsetBody body;

	@Override
	public GoodsTradeSellercatsListGetRequsetBody getBody() {
		return body;
	}

	public void setBody(GoodsTradeSellercatsListGetRequsetBody body) {
		this.body = body;
	}

}
