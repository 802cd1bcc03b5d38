package cn.ixrolix.soccer.bean;

/**
 * Same two fields as the verify-code body; the names are JSON keys, so keep them underscored.
 */
public class UserCheckAccountRequestBody extends BaseRequestBody {

    private String phone_number;

    /**
     * Kept as a string; nothing here limits which values are sent.
     */
    private String send_type;

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }


    public String getSend_type() {
        return send_type;
    }

    public void setSend_type(String send_type) {
        this.send_type = send_type;
    }

}
