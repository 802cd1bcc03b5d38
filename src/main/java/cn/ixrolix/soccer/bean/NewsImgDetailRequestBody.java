package cn.ixrolix.soccer.bean;

/**
 * Asks for the pictures of one gallery.
 */
public class NewsImgDetailRequestBody extends BaseRequestBody {

    /**
     * A gallery is asked for by img_id, not by article_id.
     */
    private String img_id;

    public void setImg_id(String img_id) {
        this.img_id = img_id;
    }
}
