package cn.ixrolix.soccer.bean;

/**
 * Same fields as the register answer: tokenId and expired_time.
 */
public class UserLoginResponseBody extends UserRegResponseBody {

}
