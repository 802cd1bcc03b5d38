package cn.ixrolix.soccer.bean;

/**
 * Header sent with every request; the field names are the JSON keys.
 */
public class BaseRequestHeader {

    /**
     * Only setters exist, so the header is written and never read back. Renaming a field changes
     * its JSON key.
     */
    private String requestId;
    private String tokenId;
    private String appVersion;
    private String signature;

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
