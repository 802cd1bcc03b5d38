/*
 * Read-only article record: every field is a string exposed by a getter, with no setters, so
 * values come only from the parsed response.
 */
package cn.ixrolix.soccer.bean.entity;

/**
 * An article: the article detail body and the children of a topic sub-category.
 */
public class Article {

    private String id;
    private String type_id;
    private String title;
    private String desc;
    private String img_url;
    private String url;
    private String share_url;
    /**
     * is_collected, read_number and comment_number are strings as received, so a caller needing a
     * flag or a count must parse them itself.
     */
    private String is_collected;
    private String read_number;
    private String comment_number;

    public String getId() {
        return id;
    }

    public String getType_id() {
        return type_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getUrl() {
        return url;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getIs_collected() {
        return is_collected;
    }

    public String getRead_number() {
        return read_number;
    }

    public String getComment_number() {
        return comment_number;
    }
}
