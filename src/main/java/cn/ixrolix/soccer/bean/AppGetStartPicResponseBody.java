package cn.ixrolix.soccer.bean;

/**
 * The splash picture and the link opened when it is tapped.
 */
public class AppGetStartPicResponseBody extends BaseResponseBody {

    /**
     * There are no setters, so both values are only read here.
     */
    private String pic_url;
    private String link_url;

    public String getPic_url() {
        return pic_url;
    }

    public String getLink_url() {
        return link_url;
    }
}
