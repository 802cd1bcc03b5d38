/*
 * Read-only holder for an item's id, title, picture URL and price as strings; with no setters or
 * constructor, only reflection-based deserialization fills the fields.
 */
package cn.ixrolix.soccer.bean.entity;

/**
 * One Taobao item of a seller.
 */
public class TaeItem {

    private String open_iid;
    private String title;
    private String pict_url;
    private String price;

    public String getOpen_iid() {
        return open_iid;
    }

    public String getTitle() {
        return title;
    }

    public String getPict_url() {
        return pict_url;
    }

    public String getPrice() {
        return price;
    }
}
