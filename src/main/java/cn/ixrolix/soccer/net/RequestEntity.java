/*
 * A mutable request description that RequestBuilder reads when it builds the Volley request. The
 * URL is fixed at construction, the method and JSON body are optional, and form params collect in
 * a map.
 */
package cn.ixrolix.soccer.net;

import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求描述：地址、方法（默认POST）、JSON请求体和表单参数
 */
public class RequestEntity {

    private String mUrl;
    /** Volley的方法代码，0为GET，默认POST */
    private int mMethodCode = Request.Method.POST;
    /** JSON请求体，为空时发送表单参数 */
    private String mRequestBody;
    private Map<String, String> mParams = new HashMap<String, String>();

    public RequestEntity(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public int getMethodCode() {
        return mMethodCode;
    }

    public void setMethodCode(int methodCode) {
        mMethodCode = methodCode;
    }

    public String getRequestBody() {
        return mRequestBody;
    }

    public void setRequestBody(String requestBody) {
        mRequestBody = requestBody;
    }

    public Map<String, String> getParams() {
        return mParams;
    }

    /**
     * A repeated key replaces its earlier value. The HashMap also keeps no insertion order.
     */
    public void addParam(String key, String value) {
        mParams.put(key, value);
    }
}
