/*
 * type_id travels with article_id, as in the collection requests, to say whether the id is of an
 * article or a gallery; paging is two strings and unset fields stay null.
 */
package cn.ixrolix.soccer.bean;

/**
 * One page of the comments on an article or gallery.
 */
public class NewsCommentListRequestBody extends BaseRequestBody {

    private String type_id;
    private String article_id;
    private String page_number;
    private String page_rows;

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setPage_number(String page_number) {
        this.page_number = page_number;
    }

    public void setPage_rows(String page_rows) {
        this.page_rows = page_rows;
    }
}
