/*
 * Holds only the topic list, read through its getter; it stays null if never filled.
 */
package cn.ixrolix.soccer.bean;

import cn.ixrolix.soccer.bean.entity.Topic;

import java.util.List;

/**
 * One page of topics.
 */
public class NewsTopicAllResponseBody extends BaseResponseBody {

    private List<Topic> topicList;

    public List<Topic> getTopicList() {
        return topicList;
    }
}
