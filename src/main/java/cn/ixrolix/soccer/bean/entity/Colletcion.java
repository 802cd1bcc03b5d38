/*
 * Read-only record of one collected item; its fields match Carousel's except that the id is named
 * news_id and desc replaces is_collected.
 */
package cn.ixrolix.soccer.bean.entity;

/**
 * One collected article or gallery (the class name keeps its spelling); news_id is its id.
 */
public class Colletcion {

    /**
     * Named news_id rather than id, so code that handles Carousel or Article ids must read this
     * getter instead.
     */
    private String news_id;
    private String type_id;
    private String title;
    private String desc;
    private String img_url;
    private String url;
    private String share_url;
    private String openid;

    public String getNews_id() {
        return news_id;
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

    public String getOpenid() {
        return openid;
    }
}
