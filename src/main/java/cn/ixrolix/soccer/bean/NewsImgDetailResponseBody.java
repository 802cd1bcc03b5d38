/*
 * Response body wrapping a list of ImgV2 entries; the setter stores the given list and the getter
 * returns it.
 */
package cn.ixrolix.soccer.bean;

import cn.ixrolix.soccer.bean.entity.ImgV2;

import java.util.List;

public class NewsImgDetailResponseBody extends BaseResponseBody {
	
	private List<ImgV2> img;

	public List<ImgV2> getImg() {
		return img;
	}

	public void setImg(List<ImgV2> img) {
		this.img = img;
	}
}
