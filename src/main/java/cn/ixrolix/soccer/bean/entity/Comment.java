/*
 * Holds one comment record as a mutable bean: the article it sits under, the replier, the comment
 * itself, its parent's sender and one praise entry. Every value is a String set and read through
 * paired accessors. Nesting uses three self-typed members, a single levelComment, the
 * tow_level_comment list and commentList, so one Comment can carry a tree of others. No accessor
 * validates, converts or copies anything. Each getter returns exactly the reference its setter
 * stored, and any field never set stays null. Because the class is Serializable, writing an
 * instance also writes every comment reachable from it.
 */
package cn.ixrolix.soccer.bean.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field is either a String, a Comment or a list of Comment, so Java serialization descends
 * into nested comments. Whatever list object is stored at runtime must itself be serializable, or
 * writing the record fails with NotSerializableException.
 */
public class Comment implements Serializable{
    /**
     * The article_* group copies the containing article's title, description, links, image,
     * comment count and collected flag onto the comment. These fields are independent of the
     * comment_* fields, and nothing here keeps the two in step.
     */
    private String article_id;
    private String article_title;
    private String article_desc;
    private String article_url;
    private String share_url;
    private String article_img_url;
    /**
     * Counts are kept as Strings, not numbers, so a caller needing arithmetic must parse them. A
     * null or non-numeric value passes through unchanged.
     */
    private String article_comment_number;
    /**
     * Flags such as article_is_collected, is_praised and is_self_comment are plain Strings too;
     * this class gives them no meaning and compares nothing.
     */
    private String article_is_collected;

    /**
     * The replier_* pair is separate from comment_sender_*, so both can be filled on the same
     * record and neither setter touches the other.
     */
    private String replier_id;
    private String replier_nickname;

    /**
     * comment_id identifies this comment; the sender, time, content, praise count and reply count
     * that follow describe it rather than the article.
     */
    private String comment_id;
    private String comment_sender_id;
    private String comment_sender;
    private String comment_sender_photo;
    private String comment_time;
    private String comment_content;
    private String comment_praise_number;
    private String reply_number;
    private String is_praised;
    private String is_self_comment;

    /**
     * openid and type_id are stored with the comment, but no method here reads them beyond their
     * own getters.
     */
    private String openid;
    private String type_id;

    /**
     * The parent_comment_sender pair names the writer of the comment this one answers only as
     * text; it holds no reference to the parent Comment object.
     */
    private String parent_comment_sender_id;
    private String parent_comment_sender;

    /**
     * The praise_* group records a single praise sender, photo and time; since these are single
     * fields and not a list, one record carries at most one such entry.
     */
    private String praise_sender;
    private String praise_sender_id;
    private String praise_sender_photo;
    private String praise_time;

    /**
     * Returns the same Comment last passed to setLevelComment, or null, so changes made through
     * the result alter this record's nested data.
     */
    public Comment getLevelComment() {
        return levelComment;
    }

    public void setLevelComment(Comment levelComment) {
        this.levelComment = levelComment;
    }

    /**
     * If levelComment points back to this object or an ancestor, Java serialization still finishes
     * because it tracks objects already written. A recursive walk written by a caller would not
     * finish.
     */
    private Comment levelComment;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public String getArticle_desc() {
        return article_desc;
    }

    public void setArticle_desc(String article_desc) {
        this.article_desc = article_desc;
    }

    public String getArticle_url() {
        return article_url;
    }

    public void setArticle_url(String article_url) {
        this.article_url = article_url;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getArticle_img_url() {
        return article_img_url;
    }

    public void setArticle_img_url(String article_img_url) {
        this.article_img_url = article_img_url;
    }

    public String getArticle_comment_number() {
        return article_comment_number;
    }

    public void setArticle_comment_number(String article_comment_number) {
        this.article_comment_number = article_comment_number;
    }

    public String getArticle_is_collected() {
        return article_is_collected;
    }

    public void setArticle_is_collected(String article_is_collected) {
        this.article_is_collected = article_is_collected;
    }

    public String getReplier_id() {
        return replier_id;
    }

    public void setReplier_id(String replier_id) {
        this.replier_id = replier_id;
    }

    public String getReplier_nickname() {
        return replier_nickname;
    }

    public void setReplier_nickname(String replier_nickname) {
        this.replier_nickname = replier_nickname;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getComment_sender_id() {
        return comment_sender_id;
    }

    public void setComment_sender_id(String comment_sender_id) {
        this.comment_sender_id = comment_sender_id;
    }

    public String getComment_sender() {
        return comment_sender;
    }

    public void setComment_sender(String comment_sender) {
        this.comment_sender = comment_sender;
    }

    public String getComment_sender_photo() {
        return comment_sender_photo;
    }

    public void setComment_sender_photo(String comment_sender_photo) {
        this.comment_sender_photo = comment_sender_photo;
    }

    public String getComment_time() {
        return comment_time;
    }

    public void setComment_time(String comment_time) {
        this.comment_time = comment_time;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public String getComment_praise_number() {
        return comment_praise_number;
    }

    public void setComment_praise_number(String comment_praise_number) {
        this.comment_praise_number = comment_praise_number;
    }

    public String getReply_number() {
        return reply_number;
    }

    public void setReply_number(String reply_number) {
        this.reply_number = reply_number;
    }

    public String getIs_praised() {
        return is_praised;
    }

    public void setIs_praised(String is_praised) {
        this.is_praised = is_praised;
    }

    public String getIs_self_comment() {
        return is_self_comment;
    }

    public void setIs_self_comment(String is_self_comment) {
        this.is_self_comment = is_self_comment;
    }

    public String getPraise_sender() {
        return praise_sender;
    }

    public void setPraise_sender(String praise_sender) {
        this.praise_sender = praise_sender;
    }

    public String getPraise_sender_id() {
        return praise_sender_id;
    }

    public void setPraise_sender_id(String praise_sender_id) {
        this.praise_sender_id = praise_sender_id;
    }

    public String getPraise_sender_photo() {
        return praise_sender_photo;
    }

    public void setPraise_sender_photo(String praise_sender_photo) {
        this.praise_sender_photo = praise_sender_photo;
    }

    public String getPraise_time() {
        return praise_time;
    }

    public void setPraise_time(String praise_time) {
        this.praise_time = praise_time;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this Comment's contents.
     */
    public List<Comment> getTow_level_comment() {
        return tow_level_comment;
    }

    public void setTow_level_comment(List<Comment> tow_level_comment) {
        this.tow_level_comment = tow_level_comment;
    }

    /**
     * tow_level_comment is declared as List, so its setter accepts any List implementation, and
     * serializability depends on what the caller passes in.
     */
    private List<Comment> tow_level_comment;

    /**
     * commentList is declared as the concrete ArrayList, so setCommentList only accepts an
     * ArrayList or a subclass of it.
     */
    private ArrayList<Comment> commentList;

    public ArrayList<Comment> getCommentList() {
        return commentList;
    }

    public void setCommentList(ArrayList<Comment> commentList) {
        this.commentList = commentList;
    }

    public String getParent_comment_sender_id() {
        return parent_comment_sender_id;
    }

    public void setParent_comment_sender_id(String parent_comment_sender_id) {
        this.parent_comment_sender_id = parent_comment_sender_id;
    }

    public String getParent_comment_sender() {
        return parent_comment_sender;
    }

    public void setParent_comment_sender(String parent_comment_sender) {
        this.parent_comment_sender = parent_comment_sender;
    }
}
