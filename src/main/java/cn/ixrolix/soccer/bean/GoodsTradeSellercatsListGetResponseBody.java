/*
 * Response body wrapping a list of TaeSellerCategory entries; the setter stores the given list
 * itself and the getter returns it unchanged.
 */
package cn.ixrolix.soccer.bean;

import cn.ixrolix.soccer.bean.entity.TaeSellerCategory;

import java.util.List;

public class GoodsTradeSellercatsListGetResponseBody extends
		BaseResponseBody {

	private List<TaeSellerCategory> sellerCats;

	public List<TaeSellerCategory> getSellerCats() {
		return sellerCats;
	}

	public void setSellerCats(List<TaeSellerCategory> sellerCats) {
		this.sellerCats = sellerCats;
	}
}
