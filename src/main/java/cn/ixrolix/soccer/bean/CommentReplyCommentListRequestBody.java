package cn.ixrolix.soccer.bean;

/**
 * One page of a message-centre comment or praise list.
 */
public class CommentReplyCommentListRequestBody extends BaseRequestBody {

    /**
     * Both paging values are strings, for example page "1" with "10" rows.
     */
    private String page_number;
    private String page_rows;

    public void setPage_number(String page_number) {
        this.page_number = page_number;
    }

    public void setPage_rows(String page_rows) {
        this.page_rows = page_rows;
    }
}
