/*
 * Holds one feed entry's article, plate and display fields, each of them a String with a plain
 * getter and setter and no validation, defaults or derived values. Counts, flags and type codes
 * are strings too, so code reading them must parse or compare text. Any field that is never set
 * stays null. No accessor reads or changes any field but its own.
 */
package cn.ixrolix.soccer.bean.entity;

public class Video {

    private String id;//文章id号
    private String openid;//文章id号
    /**
     * Kept as text because the value arrives already formatted for display (e.g. "2w" rather than
     * 20000), so Integer.parseInt would throw on such values.
     */
    private String topic_article_number;//文章得阅读量 1500  2000 2w 10w 此种形式返回
    private String title;//文章标题
    private String secondimg_url;//第二个图片url
    private String desc;//文章描述
    private String url;//文章连接
    private String share_url;//分享连接
    private String img_url;//图片连接
    /**
     * A string, not a number: to increment it, parse it and write the result back through
     * setComment_number; a parse fails on null or on non-numeric text.
     */
    private String comment_number;//评论人数
    /**
     * Codes are compared as strings, so a check must use "1".equals(show_type); == on a String
     * compares references, and a null value matches no code.
     */
    private String show_type;//消息展示类型 1文字 2文字+图片 3文字+图片+视频
    /**
     * The same string-code rule as show_type applies: values such as "4" need equals, and null
     * matches none of the listed types.
     */
    private String info_type;//首页信息播放类型 1正常信息 2漫画信息 3vip专区 4广告 5视频入口
    private String info_type_position;
    /**
     * Not a boolean: null, or any value other than the two listed codes, means neither state, so
     * test for "2" explicitly rather than assuming that anything other than "1" means collected.
     */
    private String is_collected;//查看文章是否被收藏过 1没有收藏 2收藏过
    private String read_number;//文章阅读人数
    private String plates_type;//当前板块栏目类型 1热点 2数据 3美图

    private String plates_name;//当前得板块名称
    /**
     * Stored alongside plates_name, and neither overrides the other; choosing which name to show
     * is left to whoever reads this object.
     */
    private String plates_new_name;//当前的板块新命名
    private String plates_id;       // 栏目ID
    private String plates_img;//栏目预备图片
    /**
     * plates_img and plates_new_img are also independent; nothing here falls back from one to the
     * other when one is null.
     */
    private String plates_new_img;//栏目现有得图片
    private String plates_column_type;//板块类型  1 板块 2 addON  3视频播放
    private String link_type;       //链接类型
    private String topic_id;        //专题id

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
