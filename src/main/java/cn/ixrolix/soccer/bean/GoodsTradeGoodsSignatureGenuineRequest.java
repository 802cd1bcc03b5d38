/*
 * Request subclass with its own GoodsTradeGoodsSignatureGenuineRequestBody field; the overriding
 * getBody returns that field, not the base one.
 */
package cn.ixrolix.soccer.bean;

public class GoodsTradeGoodsSignatureGenuineRequest extends BaseRequest {

	private GoodsTradeGoodsSignatureGenuineRequestBody body;

	@Override
	public GoodsTradeGoodsSignatureGenuineRequestBody getBody() {
		return body;
	}

	public void setBody(GoodsTradeGoodsSignatureGenuineRequestBody body) {
		this.body = body;
	}
}
