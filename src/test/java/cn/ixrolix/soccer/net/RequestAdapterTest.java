/*
 * Runs RequestAdapter against a loopback HttpServer on a free port, after pointing the static
 * SERVER_HOST at it. The handler records each request as method, path and body, then answers with
 * whatever mReply holds at that moment. The DataResponse callback keeps a copy of every Message.
 * awaitMessage pumps the main looper until exactly one copy is there. The tests check the signed
 * JSON header that the server receives and the parsed response that the callback gets. A reply
 * that is not JSON, and a server that is down, must both give the usual what with a null obj.
 */
package cn.ixrolix.soccer.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.bean.BaseRequestBody;
import cn.ixrolix.soccer.bean.NewsColumnListRequestBody;
import cn.ixrolix.soccer.bean.UserGetUserInfoResponse;
import cn.ixrolix.soccer.encode.SignatureUtil;
import cn.ixrolix.soccer.util.ConvertUtil;
import cn.ixrolix.soccer.util.SharedUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * RequestAdapter through RequestBuilder against a loopback listener: what the server receives and
 * what reaches the DataResponse callback.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestAdapterTest {

    private HttpServer mServer;
    /**
     * The server thread writes to these lists while the test thread reads them, so copy-on-write
     * lists are used. mReply is volatile because the test thread sets it and the server thread
     * reads it.
     */
    private final List<String> mReceived = new CopyOnWriteArrayList<String>();
    private volatile String mReply;
    private final List<Message> mMessages = new CopyOnWriteArrayList<Message>();
    // DataHandler holds the callback weakly, so the test keeps it.
    private final RequestAdapter.DataResponse mDataResponse = new RequestAdapter.DataResponse() {
        @Override
        public void callback(Message msg) {
            // The Message is recycled once dispatch returns, so the callback keeps a copy instead
            // of the original.
            mMessages.add(Message.obtain(msg));
        }
    };

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port. Backlog 0 means the system default.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                // The entry format is "METHOD path", a newline, then the body. The test splits it
                // with limit 2, so newlines inside the body survive.
                mReceived.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + "\n"
                        + ConvertUtil.convertStreamToString(exchange.getRequestBody()).trim());
                byte[] bytes = mReply.getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
                // The length is the UTF-8 byte count, not the char count. Each Chinese character
                // in the reply takes three bytes.
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            }
        });
        mServer.start();
        // SERVER_HOST is static, so every adapter made after this point talks to this port.
        RequestAdapter.SERVER_HOST = "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    @After
    public void tearDown() {
        mServer.stop(0);
    }

    private Message awaitMessage() throws InterruptedException {
        // Tries at most 500 rounds of 20 ms, about ten seconds in all, idling the looper each
        // round so the reply can be delivered.
        for (int i = 0; i < 500 && mMessages.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Exactly one message is required, so a second delivery for the same call fails the test.
        assertEquals(1, mMessages.size());
        return mMessages.remove(0);
    }

    @Test
    public void postsSignedJsonAndDeliversParsedResponse() throws Exception {
        // The stored token must be in place before the call, because it is sent as the header's
        // tokenId.
        SharedUtil.get(App.get()).setAccountTokenId("token-1");
        mReply = "{\"header\":{\"errorCode\":\"0\",\"errorReason\":\"\"},\"body\":{\"user_id\":\"7\",\"nick_name\":\"球迷\"}}";

        new RequestAdapter(this, App.get(), mDataResponse).userGetUserInfo(new BaseRequestBody());
        Message msg = awaitMessage();

        String[] received = mReceived.get(0).split("\n", 2);
        assertEquals("POST /soccer-api/user/getUserInfo", received[0]);
        JsonObject request = JsonParser.parseString(received[1]).getAsJsonObject();
        JsonObject header = request.getAsJsonObject("header");
        assertEquals("token-1", header.get("tokenId").getAsString());
        assertEquals("21", header.get("appVersion").getAsString());
        // The expected signature is recomputed from the requestId the server actually received.
        assertEquals(SignatureUtil.getSignature(header.get("requestId").getAsString()), header.get("signature").getAsString());
        assertEquals(20, header.get("signature").getAsString().length());
        assertEquals(0, request.getAsJsonObject("body").size());

        // 417 is the what this adapter call reports, taken as it stands.
        assertEquals(417, msg.what);
        UserGetUserInfoResponse response = (UserGetUserInfoResponse) msg.obj;
        assertEquals("0", response.getHeader().getErrorCode());
        assertEquals("球迷", response.getBody().getNick_name());
    }

    @Test
    public void noJsonOrNoAnswerGivesSameWhatWithNullObj() throws Exception {
        RequestAdapter adapter = new RequestAdapter(this, App.get(), mDataResponse);
        // An HTML body cannot be parsed as the expected JSON.
        mReply = "<html>maintenance</html>";
        adapter.newsColumnList(new NewsColumnListRequestBody());
        Message msg = awaitMessage();
        assertEquals(421, msg.what);
        assertNull(msg.obj);
        assertTrue(mReceived.get(0).startsWith("POST /soccer-api/news/column/list"));

        // With the server stopped, the second request cannot connect. The check below shows
        // nothing new was recorded, yet the callback still arrives with the same what and a null
        // obj.
        mServer.stop(0);
        adapter.newsColumnList(new NewsColumnListRequestBody());
        msg = awaitMessage();
        assertEquals(421, msg.what);
        assertNull(msg.obj);
        assertEquals(1, mReceived.size());
    }
}
