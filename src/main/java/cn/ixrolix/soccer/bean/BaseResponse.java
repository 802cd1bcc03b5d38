/*
 * Base response holding only a header; each subclass adds its own typed body field.
 */
package cn.ixrolix.soccer.bean;

public class BaseResponse {

	private BaseResponseHeader header;

	public BaseResponseHeader getHeader() {
		return header;
	}

	public void setHeader(BaseResponseHeader header) {
		this.header = header;
	}

}
