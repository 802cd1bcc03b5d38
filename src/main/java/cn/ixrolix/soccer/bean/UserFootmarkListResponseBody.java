/*
 * Response body pairing a list of Footmark entries with one User record, both plain fields set and
 * read through accessors with no checks.
 */
package cn.ixrolix.soccer.bean;

import cn.ixrolix.soccer.bean.entity.Footmark;
import cn.ixrolix.soccer.bean.entity.User;

import java.util.List;

public class UserFootmarkListResponseBody extends BaseResponseBody {

    /**
     * The setter keeps the caller's list reference as given.
     */
    private List<Footmark> footmark_list;

    private User user_info;

    public List<Footmark> getFootmark_list() {
        return footmark_list;
    }

    public void setFootmark_list(List<Footmark> footmark_list) {
        this.footmark_list = footmark_list;
    }

    public User getUser_info() {
        return user_info;
    }

    public void setUser_info(User user_info) {
        this.user_info = user_info;
    }
}
