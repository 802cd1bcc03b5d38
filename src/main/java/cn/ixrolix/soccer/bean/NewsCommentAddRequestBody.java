package cn.ixrolix.soccer.bean;

/**
 * Posts a comment; comment_id is "" for a top-level comment, else the id of the comment replied to.
 */
public class NewsCommentAddRequestBody extends BaseRequestBody {

    private String article_id;
    /**
     * Together with article_id, this names the commented item, as in NewsCommentListRequestBody.
     */
    private String type_id;
    private String comment_id;
    private String comment_content;

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }
}
