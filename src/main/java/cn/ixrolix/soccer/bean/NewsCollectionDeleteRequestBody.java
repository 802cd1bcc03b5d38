package cn.ixrolix.soccer.bean;

/**
 * Removes an article or gallery from the user's collection.
 */
public class NewsCollectionDeleteRequestBody extends BaseRequestBody {

    /**
     * Takes the same type_id and article_id pair that was sent when the item was added.
     */
    private String type_id;
    private String article_id;

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }
}
