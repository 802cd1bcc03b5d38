/*
 * Unlike the article-list request, names the column by column_type alone, with paging as strings;
 * the setters only store values and nothing here reads them back.
 */
package cn.ixrolix.soccer.bean;

/**
 * One page of a column feed, chosen by column_type.
 */
public class NewsColumnListRequestBody extends BaseRequestBody {

    private String column_type;
    private String page_number;
    private String page_rows;

    public void setColumn_type(String column_type) {
        this.column_type = column_type;
    }

    public void setPage_number(String page_number) {
        this.page_number = page_number;
    }

    public void setPage_rows(String page_rows) {
        this.page_rows = page_rows;
    }
}
