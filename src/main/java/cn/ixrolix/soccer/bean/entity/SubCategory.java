package cn.ixrolix.soccer.bean.entity;

import java.util.List;

/**
 * A named group of a topic's articles.
 */
public class SubCategory {

    private String category_name;
    /**
     * Uses the same Article entity as the article detail.
     */
    private List<Article> article_list;

    public String getCategory_name() {
        return category_name;
    }

    public List<Article> getArticle_list() {
        return article_list;
    }
}
