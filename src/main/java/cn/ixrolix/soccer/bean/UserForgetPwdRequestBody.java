/*
 * Request body with three string fields, phone number, new password and verification code, each
 * read and written through plain accessors.
 */
package cn.ixrolix.soccer.bean;

public class UserForgetPwdRequestBody extends BaseRequestBody {

    private String phone_number;

    /**
     * Stored exactly as given; this class applies no hashing, trimming or length check.
     */
    private String new_password;

    private String verification_code;

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getNew_password() {
        return new_password;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }

    public String getVerification_code() {
        return verification_code;
    }

    public void setVerification_code(String verification_code) {
        this.verification_code = verification_code;
    }

}
