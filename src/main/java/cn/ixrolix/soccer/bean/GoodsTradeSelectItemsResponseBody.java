/*
 * Response body holding a list of TaeItem entries plus two String fields, has_next and page_no.
 */
package cn.ixrolix.soccer.bean;

import cn.ixrolix.soccer.bean.entity.TaeItem;

import java.util.List;

public class GoodsTradeSelectItemsResponseBody extends BaseResponseBody {

	private List<TaeItem> items;
	
	/**
	 * Both fields are Strings, not boolean or int, so callers compare or parse the text
	 * themselves.
	 */
	private String has_next;
	private String page_no;

	public List<TaeItem> getItems() {
		return items;
	}

	public void setItems(List<TaeItem> items) {
		this.items = items;
	}

	public String getHas_next() {
		return has_next;
	}

	public void setHas_next(String has_next) {
		this.has_next = has_next;
	}

	public String getPage_no() {
		return page_no;
	}

	public void setPage_no(String page_no) {
		this.page_no = page_no;
	}
	
	
}
