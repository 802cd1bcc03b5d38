/*
 * Request subclass holding a GoodsTradeGoodsTradeListRequestBody, returned through the overriding
 * getBody rather than the base field.
 */
package cn.ixrolix.soccer.bean;

public class GoodsTradeGoodsTradeListRequest extends BaseRequest {
	private GoodsTradeGoodsTradeListRequestBody body;

	@Override
	public GoodsTradeGoodsTradeListRequestBody getBody() {
		return body;
	}

	public void setBody(GoodsTradeGoodsTradeListRequestBody body) {
		this.body = body;
	}

}
