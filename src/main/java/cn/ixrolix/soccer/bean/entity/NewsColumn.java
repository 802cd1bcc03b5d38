package cn.ixrolix.soccer.bean.entity;

import java.util.List;

/**
 * One feed card; type_id "1" to "5" says which of the other fields is filled.
 */
public class NewsColumn {

    private String type_id;
    private News news;
    private Img img;
    /**
     * A list, unlike the single news, img and goods fields.
     */
    private List<Video> video;
    private Goods goods;
    /**
     * A list of goods kept beside the single goods field; type_id says which of the two is filled.
     */
    private List<Goods> goodses;

    public String getType_id() {
        return type_id;
    }

    public News getNews() {
        return news;
    }

    public Img getImg() {
        return img;
    }

    public List<Video> getVideo() {
        return video;
    }

    public Goods getGoods() {
        return goods;
    }

    public List<Goods> getGoodses() {
        return goodses;
    }
}
