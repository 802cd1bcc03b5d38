/*
 * Declares no fields; any content comes from what it inherits from BaseRequestBody.
 */
package cn.ixrolix.soccer.bean;

public class UserGetUserInfoRequestBody extends BaseRequestBody {

}
