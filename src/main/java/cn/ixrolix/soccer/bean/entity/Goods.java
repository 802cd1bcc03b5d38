/*
 * Holds one goods item as a mutable bean of String fields with paired getters and setters. Nothing
 * is parsed, validated or defaulted, so unset fields stay null. Its field names and types match
 * those declared in News one for one, so data shaped for a News entry fits a Goods and the
 * reverse. Link, topic, channel and image data sit side by side, and the class gives no field
 * precedence over another.
 */
package cn.ixrolix.soccer.bean.entity;

/**
 * Each getter returns the stored reference, and each setter overwrites without checks. A caller
 * reading a field it never set receives null, not an empty string.
 */
public class Goods {
    //ID
    private String id;
    //标题
    private String title;
    //图片地址
    private String img_url;
    //描述
    private String desc;
    //评论数量
    private String comment_number;
    //布局类型
    private String show_type;
    //p,拍拍url
    private String url;
    //分享地址
    private String share_url;
    //价格
    private String price;
    //链接类型
    private String link_type;
    //专辑ID
    private String topic_id;
    /**
     * topic_article_number sits beside topic_id. Both are Strings and neither is checked against
     * the other, so a count with no topic id is accepted.
     */
    private String topic_article_number;
    //咨词类型
    private String info_type;
    //读取的位置
    private String info_type_position;
    //用户是否收藏
    private String is_collected;
    //阅读次数
    private String read_number;
    //板块栏目类型
    private String plates_type;
    //标签名称
    private String plates_name;
    //标签名称
    private String plates_new_name;
    //标签ID
    private String plates_id;
    //标签图片
    private String plates_img;
    //标签图片
    private String plates_new_img;
    //标签的栏目类型
    private String plates_column_type;
    /**
     * openid is stored with each goods record, but nothing here reads it beyond its getter.
     */
    private String openid;
    /**
     * secondimg_url is a separate image field from img_url; setting one leaves the other
     * unchanged.
     */
    private String secondimg_url;


    public String getSecondimg_url() {
        return secondimg_url;
    }

    public void setSecondimg_url(String secondimg_url) {
        this.secondimg_url = secondimg_url;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getTopic_article_number() {
        return topic_article_number;
    }

    public void setTopic_article_number(String topic_article_number) {
        this.topic_article_number = topic_article_number;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * comment_number and read_number are counts stored as Strings. They are never incremented
     * here, so a changed count must be parsed by the caller and written back through the setter.
     */
    public String getComment_number() {
        return comment_number;
    }

    public void setComment_number(String comment_number) {
        this.comment_number = comment_number;
    }

    public String getShow_type() {
        return show_type;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    /**
     * price is text, so formatting such as currency symbols or decimal places is kept exactly as
     * given. Any arithmetic needs the caller to parse it first.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getLink_type() {
        return link_type;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getInfo_type() {
        return info_type;
    }

    public void setInfo_type(String info_type) {
        this.info_type = info_type;
    }

    public String getInfo_type_position() {
        return info_type_position;
    }

    public void setInfo_type_position(String info_type_position) {
        this.info_type_position = info_type_position;
    }

    /**
     * is_collected is a String flag, and this class defines no accepted values for it.
     */
    public String getIs_collected() {
        return is_collected;
    }

    public void setIs_collected(String is_collected) {
        this.is_collected = is_collected;
    }

    public String getRead_number() {
        return read_number;
    }

    public void setRead_number(String read_number) {
        this.read_number = read_number;
    }

    /**
     * The plates_* fields come in old and new pairs, plates_name with plates_new_name and
     * plates_img with plates_new_img. Each field is independent, so a caller choosing which one to
     * show must decide that itself.
     */
    public String getPlates_type() {
        return plates_type;
    }

    public void setPlates_type(String plates_type) {
        this.plates_type = plates_type;
    }

    public String getPlates_name() {
        return plates_name;
    }

    public void setPlates_name(String plates_name) {
        this.plates_name = plates_name;
    }

    public String getPlates_new_name() {
        return plates_new_name;
    }

    public void setPlates_new_name(String plates_new_name) {
        this.plates_new_name = plates_new_name;
    }

    public String getPlates_id() {
        return plates_id;
    }

    public void setPlates_id(String plates_id) {
        this.plates_id = plates_id;
    }

    public String getPlates_img() {
        return plates_img;
    }

    public void setPlates_img(String plates_img) {
        this.plates_img = plates_img;
    }

    public String getPlates_new_img() {
        return plates_new_img;
    }

    public void setPlates_new_img(String plates_new_img) {
        this.plates_new_img = plates_new_img;
    }

    public String getPlates_column_type() {
        return plates_column_type;
    }

    public void setPlates_column_type(String plates_column_type) {
        this.plates_column_type = plates_column_type;
    }
}
