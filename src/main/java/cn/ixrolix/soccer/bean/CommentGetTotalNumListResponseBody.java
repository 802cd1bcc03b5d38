package cn.ixrolix.soccer.bean;

import cn.ixrolix.soccer.bean.entity.MessageTotalNum;

import java.util.List;

/**
 * The unread counts of the message centre, one per message type.
 */
public class CommentGetTotalNumListResponseBody extends BaseResponseBody {

    /**
     * Each entry names its own type in message_type.
     */
    private List<MessageTotalNum> list;

    public List<MessageTotalNum> getList() {
        return list;
    }
}
