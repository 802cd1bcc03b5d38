/*
 * Carries a share's title, description, image URL and link. All four are fixed by the constructor
 * except the description, which setDesc can replace. Every field is a String, so default
 * serialization covers the whole object.
 */
package cn.ixrolix.soccer.bean.entity;

import java.io.Serializable;

/**
 * What a share sends. Serializable, because it travels as an Intent extra.
 */
public class UMShareCom implements Serializable {

    private String title;
    private String desc;
    private String img_url;
    private String share_url;

    public UMShareCom(String title, String desc, String img_url, String share_url) {
        this.title = title;
        this.desc = desc;
        this.img_url = img_url;
        this.share_url = share_url;
    }

    public String getTitle() {
        return title;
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

    public String getShare_url() {
        return share_url;
    }
}
