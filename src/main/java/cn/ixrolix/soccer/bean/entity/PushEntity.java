/*
 * Read-only notification extras, all strings, except that title also has a setter, so it alone can
 * be replaced after parsing.
 */
package cn.ixrolix.soccer.bean.entity;

/**
 * The extras of a push notification; type "2" is a gallery, "1", "3" and "4" an article.
 */
public class PushEntity {

    private String id;
    private String type;
    private String title;
    private String remarks;
    /**
     * imageurl and share keep their own names, unlike the img_url and share_url of the other
     * entities.
     */
    private String imageurl;
    private String share;
    private String url;
    private String openid;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getShare() {
        return share;
    }

    public String getUrl() {
        return url;
    }

    public String getOpenid() {
        return openid;
    }
}
