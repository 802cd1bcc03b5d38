/*
 * Response wrapper pairing the inherited header with a GoodsTradeSelectItemsResponseBody field
 * declared here.
 */
package cn.ixrolix.soccer.bean;

public class GoodsTradeSelectItemsResponse extends BaseResponse {
	
	private GoodsTradeSelectItemsResponseBody body;

	public GoodsTradeSelectItemsResponseBody getBody() {
		return body;
	}

	public void setBody(GoodsTradeSelectItemsResponseBody body) {
		this.body = body;
	}
}
