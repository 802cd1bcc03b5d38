/*
 * Adds nothing to BaseResponse; it only names a distinct type for this response.
 */
package cn.ixrolix.soccer.bean;

public class UserLoginOutResponse extends BaseResponse {

}
