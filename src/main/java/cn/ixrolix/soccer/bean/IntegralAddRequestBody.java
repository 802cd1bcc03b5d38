/*
 * Request body carrying one String field, integra_type, with a plain getter and setter.
 */
package cn.ixrolix.soccer.bean;

public class IntegralAddRequestBody extends BaseRequestBody {
	
	private String integra_type;

	public String getIntegra_type() {
		return integra_type;
	}

	public void setIntegra_type(String integra_type) {
		this.integra_type = integra_type;
	}

}
