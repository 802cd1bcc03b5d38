// Stand-in for the Aliyun OSS SDK's OSSException (com.alibaba.sdk.android.oss.model).
package com.alibaba.sdk.android.oss.model;

/**
 * A failed upload, wrapping the exception that stopped it.
 */
public class OSSException extends Exception {

    public OSSException(Exception exception) {
        super(exception);
    }

    public Exception getException() {
        return (Exception) getCause();
    }
}
