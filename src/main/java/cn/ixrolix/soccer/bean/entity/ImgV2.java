/*
 * Mutable picture record: unlike the read-only entities, each of its three string fields has both
 * a getter and a setter, so callers can change a picture's text or address after it is parsed.
 */
package cn.ixrolix.soccer.bean.entity;

/**
 * One picture of a gallery.
 */
public class ImgV2 {

    private String title;
    private String desc;
    private String img_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
