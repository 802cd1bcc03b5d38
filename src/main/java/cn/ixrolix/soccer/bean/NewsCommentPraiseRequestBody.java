/*
 * Sends a single comment id as a string; nothing else is set.
 */
package cn.ixrolix.soccer.bean;

/**
 * Praises a comment.
 */
public class NewsCommentPraiseRequestBody extends BaseRequestBody {

    private String comment_id;

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }
}
