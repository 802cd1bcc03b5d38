/*
 * Gives a topic's title, image and description as plain strings, and its articles grouped by
 * SubCategory, each holding a name and its own article list; all are read-only.
 */
package cn.ixrolix.soccer.bean;

import cn.ixrolix.soccer.bean.entity.SubCategory;

import java.util.List;

/**
 * A topic with its sub-categories of articles.
 */
public class NewsTopicListResponseBody extends BaseResponseBody {

    private String topic_title;
    private String topic_img;
    private String topic_desc;
    private List<SubCategory> sub_category;

    public String getTopic_title() {
        return topic_title;
    }

    public String getTopic_img() {
        return topic_img;
    }

    public String getTopic_desc() {
        return topic_desc;
    }

    public List<SubCategory> getSub_category() {
        return sub_category;
    }
}
