/*
 * Pairs a Comment with a footmark_type string. The Comment is held by reference, so changes made
 * to it after setArticle_comment show through getArticle_comment.
 */
package cn.ixrolix.soccer.bean.entity;

public class Footmark {
    private Comment article_comment;
    private String footmark_type;

    public String getFootmark_type() {
        return footmark_type;
    }

    public void setFootmark_type(String footmark_type) {
        this.footmark_type = footmark_type;
    }

    public Comment getArticle_comment() {
        return article_comment;
    }

    public void setArticle_comment(Comment article_comment) {
        this.article_comment = article_comment;
    }
}
