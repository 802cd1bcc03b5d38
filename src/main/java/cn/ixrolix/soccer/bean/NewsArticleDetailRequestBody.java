package cn.ixrolix.soccer.bean;

/**
 * Asks for one article by id.
 */
public class NewsArticleDetailRequestBody extends BaseRequestBody {

    /**
     * The article is named by its id alone, with no type_id.
     */
    private String article_id;

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }
}
