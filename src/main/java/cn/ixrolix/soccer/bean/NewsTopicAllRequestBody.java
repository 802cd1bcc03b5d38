/*
 * Selects a topic column by topic_column_id and one page of it by number and row count, all
 * strings stored by setters and never read back here.
 */
package cn.ixrolix.soccer.bean;

/**
 * One page of the topics of a topic column.
 */
public class NewsTopicAllRequestBody extends BaseRequestBody {

    private String topic_column_id;
    private String page_number;
    private String page_rows;

    public void setTopic_column_id(String topic_column_id) {
        this.topic_column_id = topic_column_id;
    }

    public void setPage_number(String page_number) {
        this.page_number = page_number;
    }

    public void setPage_rows(String page_rows) {
        this.page_rows = page_rows;
    }
}
