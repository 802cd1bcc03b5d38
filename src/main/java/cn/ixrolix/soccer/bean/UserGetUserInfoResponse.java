package cn.ixrolix.soccer.bean;

import cn.ixrolix.soccer.bean.entity.User;

/**
 * Response whose body is the User itself.
 */
public class UserGetUserInfoResponse extends BaseResponse {

    /**
     * This class extends BaseResponse rather than a response body, because the body field is typed
     * as User.
     */
    private User body;

    public User getBody() {
        return body;
    }
}
