/*
 * Adds nothing to BaseRequest and overrides no body accessor; it only names a distinct type.
 */
package cn.ixrolix.soccer.bean;

public class UserLoginOutRequest extends BaseRequest {

}
