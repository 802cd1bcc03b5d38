/*
 * Response body carrying two separate lists of Comment entities, each with its own getter and
 * setter and nothing linking one list to the other.
 */
package cn.ixrolix.soccer.bean;

import cn.ixrolix.soccer.bean.entity.Comment;

import java.util.List;

public class CommentReplyCommentListResponseBody extends BaseResponseBody {

	private List<Comment> articleCommentReplyList;
	
	/**
	 * Underscore-named field, unlike its camel-case sibling; its accessors keep the same
	 * underscore spelling, so renaming one breaks callers of the other.
	 */
	private List<Comment> my_comment_info_list;

	public List<Comment> getArticleCommentReplyList() {
		return articleCommentReplyList;
	}

	public void setArticleCommentReplyList(List<Comment> articleCommentReplyList) {
		this.articleCommentReplyList = articleCommentReplyList;
	}

	public List<Comment> getMy_comment_info_list() {
		return my_comment_info_list;
	}

	public void setMy_comment_info_list(List<Comment> my_comment_info_list) {
		this.my_comment_info_list = my_comment_info_list;
	}
}
