/*
 * Declares no fields; it only gives BaseResponseBody a distinct type here.
 */
package cn.ixrolix.soccer.bean;

public class UserCheckAccountResponseBody extends BaseResponseBody {

}
