/*
 * Holds the phone number, verification code, password and user type of a registration, all strings
 * set one at a time.
 */
package cn.ixrolix.soccer.bean;

/**
 * Registers a phone number; the password is sent AES-encrypted.
 */
public class UserRegRequestBody extends BaseRequestBody {

    private String phone_number;
    private String verification_code;
    private String user_password;
    private String user_type;

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setVerification_code(String verification_code) {
        this.verification_code = verification_code;
    }

    /**
     * Stored unchanged, so the caller must encrypt the password before setting it.
     */
    public void setUser_password(String user_password) {
        this.user_password = user_password;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
