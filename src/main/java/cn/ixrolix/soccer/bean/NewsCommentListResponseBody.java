/*
 * Response body holding a total comment count as a String and two independent Comment lists,
 * hot_comment_list and comment_list.
 */
package cn.ixrolix.soccer.bean;

import cn.ixrolix.soccer.bean.entity.Comment;

import java.util.List;

public class NewsCommentListResponseBody extends BaseResponseBody {
	/**
	 * Count stays a String; nothing here checks it against the size of either list, so callers
	 * parse it separately.
	 */
	private String total_comment_num;

	private List<Comment> hot_comment_list;

	private List<Comment> comment_list;

	public String getTotal_comment_num() {
		return total_comment_num;
	}

	public void setTotal_comment_num(String total_comment_num) {
		this.total_comment_num = total_comment_num;
	}

	public List<Comment> getHot_comment_list() {
		return hot_comment_list;
	}

	public void setHot_comment_list(List<Comment> hot_comment_list) {
		this.hot_comment_list = hot_comment_list;
	}

	public List<Comment> getComment_list() {
		return comment_list;
	}

	public void setComment_list(List<Comment> comment_list) {
		this.comment_list = comment_list;
	}
}
