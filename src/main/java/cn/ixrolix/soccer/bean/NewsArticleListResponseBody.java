package cn.ixrolix.soccer.bean;

import cn.ixrolix.soccer.bean.entity.NewsColumn;

import java.util.List;

/**
 * One page of feed cards of a column.
 */
public class NewsArticleListResponseBody extends BaseResponseBody {

    /**
     * This response has cards only, with no carousel, unlike NewsColumnListResponseBody.
     */
    private List<NewsColumn> list;

    public List<NewsColumn> getList() {
        return list;
    }
}
