/*
 * Base request holding a header and a body; subclasses declare their own typed body field and
 * override getBody so it returns that field.
 */
package cn.ixrolix.soccer.bean;

public class BaseRequest {

	private BaseRequestHeader header;
	private BaseRequestBody body;

	public BaseRequestBody getBody() {
		return body;
	}

	public void setBody(BaseRequestBody body) {
		this.body = body;
	}

	public BaseRequestHeader getHeader() {
		return header;
	}

	public void setHeader(BaseRequestHeader header) {
		this.header = header;
	}

}
