/*
 * Mutable, flattened form of a feed card: each field has a getter and setter except
 * info_type_position, which can only be written, so a builder can copy the filled part of a
 * NewsColumn into one shape the adapters read. Almost everything is a string, counts and price
 * included; the exceptions are img_url_list, goodses and the nested video_2.
 */
package cn.ixrolix.soccer.bean.entity;

import java.util.List;

/**
 * A feed card flattened for the adapters, built from a NewsColumn.
 */
public class NewsCom {

    /**
     * Kept so adapters reading the flat form can still tell which of the card kinds it came from.
     */
    private String type_id;
    private String id;
    private String title;
    private String desc;
    private String img_url;
    /**
     * One more single-image field besides img_url and secondimg_url, while img_url_list holds any
     * number of images; which of them a card fills depends on the card.
     */
    private String img_url_2;
    private List<String> img_url_list;
    private String img_id;
    /**
     * The four plates_ fields belong together and describe one plate: image, type, id and name.
     */
    private String plates_img;
    private String plates_type;
    private String plates_id;
    private String plates_name;
    /**
     * Counts stay strings as received, so showing them needs no conversion but arithmetic would
     * need parsing.
     */
    private String read_number;
    private String comment_number;
    private String link_type;
    private String url;
    private String share_url;
    /**
     * topic_article_number is a string count, like the read and comment counts.
     */
    private String topic_id;
    private String topic_article_number;
    /**
     * A string flag, not a boolean, so callers compare its text.
     */
    private String is_collected;
    private String show_type;
    private String info_type;
    /**
     * Write-only: set by the builder, but no getter exists, so nothing in this class hands it back
     * out.
     */
    private String info_type_position;
    private String openid;
    /**
     * price is text, so it is shown as received and never rounded here.
     */
    private String price;
    private String secondimg_url;
    private String goodsGroupName;
    /**
     * The goods of a multi-goods card, held by reference to whatever list is passed to setGoodses.
     */
    private List<Goods> goodses;
    /**
     * A nested card of the same flat shape, letting one NewsCom carry a second item; it may itself
     * hold another video_2, and stays null when never set.
     */
    private NewsCom video_2;

    public String getType_id() {
        return type_id;
    }

    /**
     * Setters do no checking, so an id or url may be null or empty exactly as the builder passed
     * it.
     */
    public void setType_id(String type_id) {
        this.type_id = type_id;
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

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getImg_url_2() {
        return img_url_2;
    }

    public void setImg_url_2(String img_url_2) {
        this.img_url_2 = img_url_2;
    }

    public List<String> getImg_url_list() {
        return img_url_list;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * here.
     */
    public void setImg_url_list(List<String> img_url_list) {
        this.img_url_list = img_url_list;
    }

    public String getImg_id() {
        return img_id;
    }

    public void setImg_id(String img_id) {
        this.img_id = img_id;
    }

    public String getPlates_img() {
        return plates_img;
    }

    public void setPlates_img(String plates_img) {
        this.plates_img = plates_img;
    }

    public String getPlates_type() {
        return plates_type;
    }

    public void setPlates_type(String plates_type) {
        this.plates_type = plates_type;
    }

    public String getPlates_id() {
        return plates_id;
    }

    public void setPlates_id(String plates_id) {
        this.plates_id = plates_id;
    }

    public String getPlates_name() {
        return plates_name;
    }

    public void setPlates_name(String plates_name) {
        this.plates_name = plates_name;
    }

    public String getRead_number() {
        return read_number;
    }

    public void setRead_number(String read_number) {
        this.read_number = read_number;
    }

    public String getComment_number() {
        return comment_number;
    }

    public void setComment_number(String comment_number) {
        this.comment_number = comment_number;
    }

    public String getLink_type() {
        return link_type;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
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

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getTopic_article_number() {
        return topic_article_number;
    }

    public void setTopic_article_number(String topic_article_number) {
        this.topic_article_number = topic_article_number;
    }

    public String getIs_collected() {
        return is_collected;
    }

    public void setIs_collected(String is_collected) {
        this.is_collected = is_collected;
    }

    public String getShow_type() {
        return show_type;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    public String getInfo_type() {
        return info_type;
    }

    public void setInfo_type(String info_type) {
        this.info_type = info_type;
    }

    public void setInfo_type_position(String info_type_position) {
        this.info_type_position = info_type_position;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSecondimg_url() {
        return secondimg_url;
    }

    public void setSecondimg_url(String secondimg_url) {
        this.secondimg_url = secondimg_url;
    }

    public String getGoodsGroupName() {
        return goodsGroupName;
    }

    public void setGoodsGroupName(String goodsGroupName) {
        this.goodsGroupName = goodsGroupName;
    }

    public List<Goods> getGoodses() {
        return goodses;
    }

    public void setGoodses(List<Goods> goodses) {
        this.goodses = goodses;
    }

    public NewsCom getVideo_2() {
        return video_2;
    }

    public void setVideo_2(NewsCom video_2) {
        this.video_2 = video_2;
    }
}
