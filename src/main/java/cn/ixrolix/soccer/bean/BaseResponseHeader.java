package cn.ixrolix.soccer.bean;

/**
 * Header of every response. errorCode "0" means success.
 */
public class BaseResponseHeader {

    /**
     * A string, so compare it with "0", not the number 0.
     */
    private String errorCode;
    private String errorReason;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorReason() {
        return errorReason;
    }
}
