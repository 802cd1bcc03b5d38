/*
 * Read-only holder for a topic's id, title, description, image, read count and article count, all
 * as strings. With no setters or constructor, only reflection-based deserialization fills them, so
 * the field names must match the source keys.
 */
package cn.ixrolix.soccer.bean.entity;

/**
 * One topic of a topic column.
 */
public class Topic {

    private String topic_id;
    private String topic_title;
    private String topic_desc;
    private String topic_img;
    private String read_number;
    private String topic_article_number;

    public String getTopic_id() {
        return topic_id;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public String getTopic_desc() {
        return topic_desc;
    }

    public String getTopic_img() {
        return topic_img;
    }

    public String getRead_number() {
        return read_number;
    }

    public String getTopic_article_number() {
        return topic_article_number;
    }
}
