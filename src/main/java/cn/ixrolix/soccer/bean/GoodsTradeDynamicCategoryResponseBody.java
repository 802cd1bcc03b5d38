/*
 * Response body wrapping an ArrayList of FilterData; the setter stores the given list reference
 * and the getter returns that same reference.
 */
package cn.ixrolix.soccer.bean;

import cn.ixrolix.soccer.bean.entity.FilterData;

import java.util.ArrayList;

public class GoodsTradeDynamicCategoryResponseBody extends BaseResponseBody {

	private ArrayList<FilterData> list;

	public ArrayList<FilterData> getList() {
		return list;
	}

	public void setList(ArrayList<FilterData> list) {
		this.list = list;
	}

}
