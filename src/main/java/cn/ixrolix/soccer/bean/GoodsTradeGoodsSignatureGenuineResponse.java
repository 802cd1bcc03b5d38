/*
 * Response wrapper that adds a GoodsTradeGoodsSignatureGenuineResponseBody field alongside the
 * header inherited from BaseResponse.
 */
package cn.ixrolix.soccer.bean;

public class GoodsTradeGoodsSignatureGenuineResponse extends BaseResponse {

	private GoodsTradeGoodsSignatureGenuineResponseBody body;

	public GoodsTradeGoodsSignatureGenuineResponseBody getBody() {
		return body;
	}

	public void setBody(GoodsTradeGoodsSignatureGenuineResponseBody body) {
		this.body = body;
	}

}
