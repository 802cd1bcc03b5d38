/*
 * Holds the four login fields as strings, written by setters and never read back here.
 */
package cn.ixrolix.soccer.bean;

/**
 * Logs in by phone number; the password is sent AES-encrypted.
 */
public class UserLoginRequestBody extends BaseRequestBody {

    private String phone_number;
    private String user_password;
    private String login_type;
    private String user_type;

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    /**
     * Stored unchanged, so the caller must encrypt the password before setting it.
     */
    public void setUser_password(String user_password) {
        this.user_password = user_password;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
