/*
 * Response wrapper adding a GoodsTradeGoodsTradeListResponseBody field beside the header inherited
 * from BaseResponse.
 */
package cn.ixrolix.soccer.bean;

public class GoodsTradeGoodsTradeListResponse extends BaseResponse {

	private GoodsTradeGoodsTradeListResponseBody body;

	public GoodsTradeGoodsTradeListResponseBody getBody() {
		return body;
	}

	public void setBody(GoodsTradeGoodsTradeListResponseBody body) {
		this.body = body;
	}
}
