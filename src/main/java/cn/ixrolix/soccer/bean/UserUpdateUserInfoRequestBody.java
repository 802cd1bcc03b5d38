/*
 * Since the profile is sent back whole, every one of the five fields needs setting, including ones
 * the user did not change; a field never set stays null.
 */
package cn.ixrolix.soccer.bean;

/**
 * The editable profile fields, sent back whole.
 */
public class UserUpdateUserInfoRequestBody extends BaseRequestBody {

    private String nick_name;
    private String sex;
    private String birthdate;
    private String personal_signature;
    private String interested_tag;

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * birthdate is a plain string; its format is whatever the caller puts in.
     */
    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setPersonal_signature(String personal_signature) {
        this.personal_signature = personal_signature;
    }

    public void setInterested_tag(String interested_tag) {
        this.interested_tag = interested_tag;
    }
}
