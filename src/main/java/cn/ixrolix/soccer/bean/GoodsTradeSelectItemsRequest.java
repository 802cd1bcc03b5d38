/*
 * Request subclass storing a GoodsTradeSelectItemsRequestBody in its own field, read through the
 * overriding getBody.
 */
package cn.ixrolix.soccer.bean;

public class GoodsTradeSelectItemsRequest extends BaseRequest {

	private GoodsTradeSelectItemsRequestBody body;

	@Override
	public GoodsTradeSelectItemsRequestBody getBody() {
		return body;
	}

	public void setBody(GoodsTradeSelectItemsRequestBody body) {
		this.body = body;
	}

}
