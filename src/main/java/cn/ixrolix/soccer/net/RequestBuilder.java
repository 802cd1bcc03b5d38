/*
 * Turns a RequestEntity into a Volley request that carries this builder's tag, and adds it to the
 * shared queue. The body is decoded with the charset from the response headers. It is kept as text
 * when the target class is String and parsed by Gson otherwise. The result reaches the Handler as
 * a Message with the caller's what. A network or parse failure sends the same what with a null
 * obj, so null is how the receiver tells failure from success. executeGet is a separate blocking
 * fetch that does not go through Volley.
 */
package cn.ixrolix.soccer.net;

import android.os.Handler;
import android.os.Message;

import cn.ixrolix.soccer.helper.GsonHelper;
import cn.ixrolix.soccer.util.ConvertUtil;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * 把RequestEntity变成Volley请求：响应解析为指定的类（String.class为原文），以Message交给Handler；
 * 网络或解析出错时同一个what、obj为null
 */
public class RequestBuilder {

    private static final String CHARSET = "UTF-8";

    /**
     * Set on every request built here, so cancelAll can drop them all at once.
     */
    private Object mTag;
    private RequestQueue mRequestQueue;
    /** 可为null（没有Looper的线程），此时不发送结果 */
    private Handler mHandler;

    public RequestBuilder(Object tag, RequestQueue requestQueue, Handler handler) {
        mTag = tag;
        mRequestQueue = requestQueue;
        mHandler = handler;
    }

    public <T> void buildAndAddRequest(final RequestEntity entity, final Class<T> clazz, final int what) {
        Request<T> request = new Request<T>(entity.getMethodCode(), entity.getUrl(), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures reuse the caller's what, so handlers must null-check obj before casting
                // it.
                sendMessage(what, null);
            }
        }) {
            @Override
            protected Response<T> parseNetworkResponse(NetworkResponse response) {
                try {
                    // The charset comes from the Content-Type header and falls back to UTF-8 when
                    // the header names none.
                    String text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, CHARSET));
                    T result = clazz == String.class ? clazz.cast(text) : GsonHelper.get().fromJson(text, clazz);
                    return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
                } catch (Exception e) {
                    // Any exception here, including a Gson syntax error, becomes a ParseError.
                    // Volley routes that to the error listener, which sends a null message.
                    return Response.error(new ParseError(e));
                }
            }

            @Override
            protected void deliverResponse(T response) {
                sendMessage(what, response);
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley only form-encodes these when getBody falls back to super. They are
                // therefore not sent when a JSON body is set, and not sent for GET, which has no
                // body.
                return entity.getParams();
            }

            @Override
            public String getBodyContentType() {
                // With no JSON body, the superclass form content type applies, which matches the
                // encoded params.
                if (entity.getRequestBody() == null) {
                    return super.getBodyContentType();
                }
                return "application/json; charset=" + CHARSET;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                if (entity.getRequestBody() == null) {
                    return super.getBody();
                }
                try {
                    return entity.getRequestBody().getBytes(CHARSET);
                } catch (UnsupportedEncodingException e) {
                    // getBody may only throw AuthFailureError, so the encoding failure is wrapped
                    // in one.
                    throw new AuthFailureError(e.getMessage());
                }
            }
        };
        request.setTag(mTag);
        // 同一地址的POST请求体不同，不能使用缓存
        request.setShouldCache(false);
        mRequestQueue.add(request);
    }

    private void sendMessage(int what, Object obj) {
        if (mHandler != null) {
            mHandler.sendMessage(mHandler.obtainMessage(what, obj));
        }
    }

    /**
     * 取消本tag的全部请求
     */
    public void cancelAll() {
        mRequestQueue.cancelAll(mTag);
    }

    /**
     * 同步GET，返回页面文本；须在工作线程调用
     */
    public static String executeGet(String url) throws Exception {
        // Blocks until the whole body is read. HttpURLConnection throws from getInputStream on an
        // HTTP error status, so the caller gets an exception rather than the error page.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            return ConvertUtil.convertStreamToString(connection.getInputStream());
        } finally {
            // Runs even when reading throws, so the connection is always released.
            connection.disconnect();
        }
    }
}
