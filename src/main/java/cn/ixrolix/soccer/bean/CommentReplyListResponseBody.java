/*
 * Response body holding one Comment in reply_info and a list of Comments in reply_list.
 */
package cn.ixrolix.soccer.bean;

import cn.ixrolix.soccer.bean.entity.Comment;

import java.util.List;

public class CommentReplyListResponseBody extends BaseResponseBody {

	/**
	 * Single comment set on its own; nothing here ties it to the entries of reply_list.
	 */
	private Comment reply_info;
	private List<Comment> reply_list;

	public Comment getReply_info() {
		return reply_info;
	}

	public void setReply_info(Comment reply_info) {
		this.reply_info = reply_info;
	}

	public List<Comment> getReply_list() {
		return reply_list;
	}

	public void setReply_list(List<Comment> reply_list) {
		this.reply_list = reply_list;
	}

}
