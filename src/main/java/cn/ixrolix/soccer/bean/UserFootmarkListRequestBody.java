/*
 * Picks the user by user_id and the page by number and row count; all three are strings and stay
 * null until set.
 */
package cn.ixrolix.soccer.bean;

/**
 * One page of a user's footmarks.
 */
public class UserFootmarkListRequestBody extends BaseRequestBody {

    private String user_id;
    private String page_number;
    private String page_rows;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setPage_number(String page_number) {
        this.page_number = page_number;
    }

    public void setPage_rows(String page_rows) {
        this.page_rows = page_rows;
    }
}
