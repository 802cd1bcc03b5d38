package cn.ixrolix.soccer.bean;

import cn.ixrolix.soccer.bean.entity.Carousel;
import cn.ixrolix.soccer.bean.entity.NewsColumn;

import java.util.List;

/**
 * A column feed: its carousel and one page of cards.
 */
public class NewsColumnListResponseBody extends BaseResponseBody {

    /**
     * Carousel items and cards are separate lists, and each follows its own type_id rules.
     */
    private List<Carousel> carousel;
    private List<NewsColumn> list;

    public List<Carousel> getCarousel() {
        return carousel;
    }

    public List<NewsColumn> getList() {
        return list;
    }
}
