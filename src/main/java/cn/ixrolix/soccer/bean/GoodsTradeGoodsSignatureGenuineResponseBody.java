/*
 * Response body carrying a list of NewsColumn items plus a separate total_number count.
 */
package cn.ixrolix.soccer.bean;

import cn.ixrolix.soccer.bean.entity.NewsColumn;

import java.util.ArrayList;

public class GoodsTradeGoodsSignatureGenuineResponseBody extends
		BaseResponseBody {

	private ArrayList<NewsColumn> list;

	/**
	 * Count kept as a String, so callers must parse it before using it in arithmetic.
	 */
	private String total_number;

	public ArrayList<NewsColumn> getList() {
		return list;
	}

	public void setList(ArrayList<NewsColumn> list) {
		this.list = list;
	}

	public String getTotal_number() {
		return total_number;
	}

	public void setTotal_number(String total_number) {
		this.total_number = total_number;
	}

}
