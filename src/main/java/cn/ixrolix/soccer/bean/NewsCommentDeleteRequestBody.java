package cn.ixrolix.soccer.bean;

/**
 * Deletes one of the user's comments.
 */
public class NewsCommentDeleteRequestBody extends BaseRequestBody {

    /**
     * Only the comment id is sent; no article or type is needed.
     */
    private String comment_id;

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }
}
