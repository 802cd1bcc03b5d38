/*
 * Holds a list of SinaStatuses on top of BaseResponse and turns whole responses into JSON text and
 * back through GsonHelper.get().
 */
package cn.ixrolix.soccer.bean;

import cn.ixrolix.soccer.bean.entity.SinaStatuses;
import cn.ixrolix.soccer.helper.GsonHelper;

import java.util.List;

public class SinaStatusesResponse extends BaseResponse {

    private List<SinaStatuses> statuses;

    /**
     * Serializes the given response object to a JSON string.
     */
    public static String getData(SinaStatusesResponse result) {
        return GsonHelper.get().toJson(result);
    }

    /**
     * Parses JSON text into a new SinaStatusesResponse instance.
     */
    public static SinaStatusesResponse getObject(String data) {
        return GsonHelper.get().fromJson(data, SinaStatusesResponse.class);
    }

    public List<SinaStatuses> getStatuses() {
        return statuses;
    }

    public void setStatuses(List<SinaStatuses> statuses) {
        this.statuses = statuses;
    }
}
