/*
 * Request body carrying two Strings, content_type and report_content_id.
 */
package cn.ixrolix.soccer.bean;

public class NewsCommentReportRequestBody extends BaseRequestBody {

	/**
	 * Both values are taken as given; no check limits content_type to particular values.
	 */
	private String content_type;
	private String report_content_id;
	
	public String getContent_type() {
		return content_type;
	}
	public void setContent_type(String content_type) {
	 this.content_type = content_type;
	}
	public String getReport_content_id() {
		return report_content_id;
	}
	public void setReport_content_id(String report_content_id) {
	 this.report_content_id = report_content_id;
	}
}
