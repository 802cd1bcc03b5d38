package cn.ixrolix.soccer.bean.entity;

/**
 * A Taobao seller category; cid and parent_cid are numeric strings.
 */
public class TaeSellerCategory {

    /**
     * The ids are strings, so compare them with equals and not with ==.
     */
    private String cid;
    private String parent_cid;
    private String name;

    public String getCid() {
        return cid;
    }

    public String getParent_cid() {
        return parent_cid;
    }

    public String getName() {
        return name;
    }
}
