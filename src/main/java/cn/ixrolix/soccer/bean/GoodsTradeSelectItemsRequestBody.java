package cn.ixrolix.soccer.bean;

/**
 * One page of a seller's items, optionally in some seller categories.
 */
public class GoodsTradeSelectItemsRequestBody extends BaseRequestBody {

    private String seller_nick;
    private String seller_cids;
    /**
     * Paging here uses page_no and sends no row count, unlike the other list requests.
     */
    private String page_no;

    public void setSeller_nick(String seller_nick) {
        this.seller_nick = seller_nick;
    }

    public void setSeller_cids(String seller_cids) {
        this.seller_cids = seller_cids;
    }

    public void setPage_no(String page_no) {
        this.page_no = page_no;
    }
}
