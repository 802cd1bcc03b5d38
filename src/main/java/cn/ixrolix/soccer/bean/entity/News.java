/*
 * Holds one news list entry as a mutable bean of String fields: identifiers, links, an image,
 * counters, channel (plates_*) data and extras such as openid, price and a second image. Getters
 * return what setters stored, with no parsing, defaults or copies, so unset fields read as null.
 * The same field names and types appear in Goods, so a record of either shape can carry the same
 * data.
 */
package cn.ixrolix.soccer.bean.entity;

public class News
{
    //id
    private String id;
    //文章标题
    private String title;
    //文章描述
    private String desc;
    //文章地址
    private String url;
    //分享地址
    private String share_url;
    //文章类型
    private String info_type;
    //图片地址
    private String img_url;
    //评论数量
    private String comment_number;
    //意见返回的类型
    private String show_type;
    //链接类型
    private String link_type;
    //专辑ID
    private String topic_id;
    //读取的位置
    private String info_type_position;
    //用户是否收藏
    private String is_collected;
    //阅读次数
    private String read_number;
    //栏目类型
    private String plates_type;
    //栏目的名称
    private String plates_name;
    //新栏目的名称
    private String plates_new_name;
    //栏目的链接地址
    private String plates_id;
    //栏目的logo
    private String plates_img;
    //新栏目的logo
    private String plates_new_img;
    //栏目的展示类型。0:原生携带参数 1:H5携带参数
    private String plates_column_type;
    //实用 ，比分，赛程进来可以关注
    private String openid;
    /**
     * topic_article_number pairs with topic_id, but neither is checked against the other, so
     * either can be set alone.
     */
    private String topic_article_number;
    //拍拍详情页
    private String price;
    /**
     * secondimg_url is a second image address separate from img_url; writing one never changes the
     * other.
     */
    private String secondimg_url;

    /**
     * getPlates_type sits ahead of the other accessors but, like the rest, only returns the stored
     * String.
     */
    public String getPlates_type() {
        return plates_type;
    }

    public String getSecondimg_url() {
        return secondimg_url;
    }

    public void setSecondimg_url(String secondimg_url) {
        this.secondimg_url = secondimg_url;
    }

    /**
     * price is held as text, so any currency formatting is kept as given, and arithmetic needs the
     * caller to parse it.
     */
    public String getPrice() {

        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPlates_type(String plates_type) {
        this.plates_type = plates_type;
    }

    /**
     * plates_name and plates_new_name, like plates_img and plates_new_img, are independent. A
     * caller choosing between old and new values decides that outside this class.
     */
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

    /**
     * The value is not checked against the two codes listed on the field, so any other String, or
     * null, is stored and returned as is.
     */
    public String getPlates_column_type() {
        return plates_column_type;
    }

    public void setPlates_column_type(String plates_column_type) {
        this.plates_column_type = plates_column_type;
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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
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

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    /**
     * comment_number and read_number are counts kept as Strings, so a null or non-numeric value
     * passes through unchanged. A caller must parse, adjust and set them again to change the
     * count.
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
}
