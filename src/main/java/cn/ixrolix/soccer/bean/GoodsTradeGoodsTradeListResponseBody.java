/*
 * Exposes the three parts of the trade page through getters only, so the lists are filled when the
 * response is read rather than by Java callers, and a part never filled stays null.
 */
package cn.ixrolix.soccer.bean;

import cn.ixrolix.soccer.bean.entity.Carousel;
import cn.ixrolix.soccer.bean.entity.NewsColumn;
import cn.ixrolix.soccer.bean.entity.TaeSellerCategory;

import java.util.List;

/**
 * The trade page: carousel, seller categories and feed cards.
 */
public class GoodsTradeGoodsTradeListResponseBody extends BaseResponseBody {

    private List<Carousel> carousel;
    private List<TaeSellerCategory> taobaoItemsCategory;
    private List<NewsColumn> list;

    public List<Carousel> getCarousel() {
        return carousel;
    }

    public List<TaeSellerCategory> getTaobaoItemsCategory() {
        return taobaoItemsCategory;
    }

    public List<NewsColumn> getList() {
        return list;
    }
}
