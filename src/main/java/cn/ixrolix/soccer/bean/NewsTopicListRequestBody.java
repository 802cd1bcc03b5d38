package cn.ixrolix.soccer.bean;

/**
 * Asks for one topic with its sub-categories.
 */
public class NewsTopicListRequestBody extends BaseRequestBody {

    /**
     * There are no paging fields, only the topic id.
     */
    private String topic_id;

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }
}
