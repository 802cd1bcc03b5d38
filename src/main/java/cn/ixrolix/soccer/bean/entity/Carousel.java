/*
 * Read-only banner record of strings filled from the response, with no setters.
 */
package cn.ixrolix.soccer.bean.entity;

/**
 * One banner item; type_id "2" is a gallery, the others open an article.
 */
public class Carousel {

    private String id;
    /**
     * Kept as a string, so a caller checking for the gallery case compares against the text "2",
     * not a number.
     */
    private String type_id;
    private String title;
    private String img_url;
    private String url;
    private String share_url;
    private String is_collected;
    /**
     * openid is carried through untouched; nothing here interprets it.
     */
    private String openid;

    public String getId() {
        return id;
    }

    public String getType_id() {
        return type_id;
    }

    public String getTitle() {
        return title;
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

    public String getOpenid() {
        return openid;
    }
}
