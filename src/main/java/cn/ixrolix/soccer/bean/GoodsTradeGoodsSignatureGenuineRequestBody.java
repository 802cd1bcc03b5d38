/*
 * Holds the query for a page of shirt mounts: four filter strings and two paging strings, each
 * written by its own setter and never read back here.
 */
package cn.ixrolix.soccer.bean;

/**
 * One page of shirt mounts; filters left unset are not sent.
 */
public class GoodsTradeGoodsSignatureGenuineRequestBody extends BaseRequestBody {

    /**
     * Each filter keeps the Java default null until its setter runs, which is how a filter stays
     * unset.
     */
    private String type;
    private String playertype;
    private String clubtype;
    private String seasontype;
    private String page_number;
    private String page_rows;

    public void setType(String type) {
        this.type = type;
    }

    public void setPlayertype(String playertype) {
        this.playertype = playertype;
    }

    public void setClubtype(String clubtype) {
        this.clubtype = clubtype;
    }

    public void setSeasontype(String seasontype) {
        this.seasontype = seasontype;
    }

    public void setPage_number(String page_number) {
        this.page_number = page_number;
    }

    public void setPage_rows(String page_rows) {
        this.page_rows = page_rows;
    }
}
