/*
 * Decides whether a server reply failed. A missing reply or header counts as a failure, and a
 * non-success code also shows the header's error reason as a toast.
 */
package cn.ixrolix.soccer.util;

import android.content.Context;

import cn.ixrolix.soccer.bean.BaseResponse;

/**
 * 响应检查
 */
public class ResponseUtil {

    /**
     * 响应缺失或errorCode不是"0"时返回true；有错误原因时提示
     */
    public static boolean checkResponseError(Context context, BaseResponse response) {
        if (response == null || response.getHeader() == null) {
            return true;
        }
        // The constant is compared first, so a null errorCode counts as an error instead of
        // throwing.
        if (!Params.ERROR_CODE_SUCCESS.equals(response.getHeader().getErrorCode())) {
            ToastUtil.show(context, response.getHeader().getErrorReason());
            return true;
        }
        return false;
    }
}
