/*
 * Request body carrying one string, new_photo, set and read through plain accessors with no
 * validation.
 */
package cn.ixrolix.soccer.bean;

public class UserUpdateUserPhotoRequestBody extends BaseRequestBody{

    private String new_photo;

    public String getNew_photo() {
        return new_photo;
    }

    public void setNew_photo(String new_photo) {
        this.new_photo = new_photo;
    }
}
