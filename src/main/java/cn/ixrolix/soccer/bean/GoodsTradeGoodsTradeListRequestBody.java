/*
 * Request body carrying a seller nickname and a page number, both stored as Strings.
 */
package cn.ixrolix.soccer.bean;

public class GoodsTradeGoodsTradeListRequestBody extends BaseRequestBody {

	private String seller_nick;// 卖家昵称

	public String getSeller_nick() {
		return seller_nick;
	}

	public void setSeller_nick(String seller_nick) {
		this.seller_nick = seller_nick;
	}

	/**
	 * Page number is a String, so callers convert any integer page counter before setting it.
	 */
	private String page_number;// 页数

	public String getPage_number() {
		return page_number;
	}

	public void setPage_number(String page_number) {
		this.page_number = page_number;
	}
}
