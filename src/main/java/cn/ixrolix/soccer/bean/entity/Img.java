/*
 * Holds one image entry as a mutable bean: an img_id, links, counts, channel (plates_*) data, a
 * title, a description and a list of image URLs. News and Goods also declare img_url, but there it
 * is one String; here it is a List<String>, so the same name holds several addresses. Getters
 * return stored references and setters overwrite without checks, leaving unset fields null.
 */
package cn.ixrolix.soccer.bean.entity;

import java.util.List;

/**
 * 描述：图片
 */
public class Img {

    //图片ID
    private String img_id;
    //p,拍拍url
    private String url;
    //分享地址
    private String share_url;
    //图片数量
    private String img_number;
    //评论数量
    private String comment_number;

    /**
     * Img identifies itself by img_id and declares no id field, unlike News and Goods, so records
     * of these kinds cannot be keyed through the same getter name.
     */
    public String getImg_id() {
        return img_id;
    }

    public void setImg_id(String img_id) {
        this.img_id = img_id;
    }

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


    private String title;
    private String desc;
    /**
     * img_url is null until set. An empty list and null are different states, and nothing here
     * turns one into the other.
     */
    private List<String> img_url;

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

    /**
     * img_number is a String kept apart from img_url. It is not derived from the list's size and
     * can disagree with it.
     */
    public String getImg_number() {
        return img_number;
    }

    public void setImg_number(String img_number) {
        this.img_number = img_number;
    }

    public String getComment_number() {
        return comment_number;
    }

    public void setComment_number(String comment_number) {
        this.comment_number = comment_number;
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
     * is_collected and read_number are Strings with no defined values here; a null or non-numeric
     * value is returned exactly as stored.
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

    public String getPlates_type() {
        return plates_type;
    }

    public void setPlates_type(String plates_type) {
        this.plates_type = plates_type;
    }

    /**
     * plates_name and plates_new_name are independent fields, as are plates_img and
     * plates_new_img; setting one member of a pair leaves the other unchanged.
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

    public String getPlates_column_type() {
        return plates_column_type;
    }

    public void setPlates_column_type(String plates_column_type) {
        this.plates_column_type = plates_column_type;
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing URLs through the result
     * changes this Img.
     */
    public List<String> getImg_url() {
        return img_url;
    }

    public void setImg_url(List<String> img_url) {
        this.img_url = img_url;
    }

}
