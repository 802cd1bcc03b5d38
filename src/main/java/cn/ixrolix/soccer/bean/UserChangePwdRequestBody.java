/*
 * The setters store the given strings unchanged, so encrypting both passwords is up to the caller
 * before they are set.
 */
package cn.ixrolix.soccer.bean;

/**
 * Changes the password; both passwords are sent AES-encrypted.
 */
public class UserChangePwdRequestBody extends BaseRequestBody {

    private String old_password;
    private String new_password;

    public void setOld_password(String old_password) {
        this.old_password = old_password;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }
}
