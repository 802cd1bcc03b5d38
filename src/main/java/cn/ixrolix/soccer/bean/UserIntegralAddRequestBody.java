/*
 * Request body with a single string field, integral_type, stored without any check on its value.
 */
package cn.ixrolix.soccer.bean;

public class UserIntegralAddRequestBody extends BaseRequestBody {

    private String integral_type;

    public String getIntegral_type() {
        return integral_type;
    }

    public void setIntegral_type(String integral_type) {
        this.integral_type = integral_type;
    }

}
