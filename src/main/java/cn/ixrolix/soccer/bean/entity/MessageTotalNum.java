package cn.ixrolix.soccer.bean.entity;

/**
 * The unread count of one message type of the message centre.
 */
public class MessageTotalNum {

    private String message_type;
    /**
     * A count held as a string, so parse it before comparing it with zero.
     */
    private String total_num;

    public String getMessage_type() {
        return message_type;
    }

    public String getTotal_num() {
        return total_num;
    }
}
