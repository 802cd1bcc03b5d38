/*
 * Carries the comment id and paging of a reply-list request as strings; only setters exist, so
 * nothing here reads the values back, and unset fields stay null.
 */
package cn.ixrolix.soccer.bean;

/**
 * One page of the replies to a comment.
 */
public class CommentReplyListRequestBody extends BaseRequestBody {

    private String comment_id;
    private String page_number;
    private String page_rows;

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setPage_number(String page_number) {
        this.page_number = page_number;
    }

    public void setPage_rows(String page_rows) {
        this.page_rows = page_rows;
    }
}
