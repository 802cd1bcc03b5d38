/*
 * Request body carrying a single String seller_nick with a plain getter and setter.
 */
package cn.ixrolix.soccer.bean;

public class GoodsTradeSellercatsListGetRequsetBody extends BaseRequestBody {
	
	private String seller_nick;

	public String getSeller_nick() {
		return seller_nick;
	}

	public void setSeller_nick(String seller_nick) {
		this.seller_nick = seller_nick;
	}
	
	

}
