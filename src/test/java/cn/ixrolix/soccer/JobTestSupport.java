package cn.ixrolix.soccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ixrolix.soccer.bean.entity.User;
import cn.ixrolix.soccer.encode.AESUtil;
import cn.ixrolix.soccer.helper.GsonHelper;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.ClickUtil;
import cn.ixrolix.soccer.util.UserUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stub.server.StubServer;

/**
 * Runs a job as the app runs it: in Robolectric, with App started from the manifest and
 * RequestAdapter pointed at the stand-in server of stubs/server on the loopback address.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestSupport {

    /** The server of this test: each test starts from the seed, as a fresh start of the app does. */
    protected static StubServer server;

    /**
     * Added to the time in newUser, so two users made in the same microsecond still get different
     * phones.
     */
    private static int mPhones;

    @Before
    public void pointAppAtServer() throws Exception {
        // 0 is passed, and the port actually used is read back through port().
        server = StubServer.start(0);
        RequestAdapter.SERVER_HOST = baseUrl() + "/";
        RequestAdapter.SERVER_ARTICLE_PREFIX = baseUrl();
        // Pages that the code names on fixed hosts go to the stand-in (which knows no such page):
        // plain HTTP to anything but loopback takes it as its proxy.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        // Screens never leave the bus, so those of earlier tests would take this test's events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the static field null, EventBus.getDefault() builds a new bus on its next call.
        bus.set(null, null);
        // Nor has a fresh start a last tap.
        calmClicks();
    }

    @After
    public void stopServer() {
        // Each test stops its own server; the next test starts a new one from the seed.
        server.stop();
    }

    protected static String baseUrl() {
        return "http://127.0.0.1:" + server.port();
    }

    /** Serves one page on a loopback port of its own, as another site would; the test stops it. */
    protected static HttpServer site(final String html) throws IOException {
        // Port 0 lets the system pick a free port; a backlog of 0 takes the system default.
        HttpServer site = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        site.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                // The length is in bytes, not chars: a character such as é takes two UTF-8 bytes.
                byte[] page = html.getBytes("UTF-8");
                exchange.sendResponseHeaders(200, page.length);
                exchange.getResponseBody().write(page);
                exchange.close();
            }
        });
        site.start();
        return site;
    }

    /** Runs the main looper (and the network replies it receives) until the condition holds. */
    protected static void idleUntil(String what, Callable<Boolean> condition) throws Exception {
        // Fails after 15 seconds of real time.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Replies that arrive on network threads are posted to the main looper and run only
            // when it idles.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // Gives network threads time to deliver before the next check.
            Thread.sleep(10);
        }
        fail("timed out waiting for " + what);
    }

    /** Runs the main looper for a while, for replies that the screen is not expected to show. */
    protected static void idleFor(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    protected static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        // setup takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    /** Starts the activity that the app asked Android to start last, as Android would. */
    protected static <T extends Activity> T next(Class<T> activityClass) {
        // getNextStartedActivity takes the intent off the queue, so each started activity is
        // returned once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        return start(activityClass, intent);
    }

    /** Lets a Router call through ClickUtil's guard, as after a person's pause. */
    protected static void calmClicks() throws Exception {
        // Private field read by name; renaming it breaks this only at run time.
        Field last = ClickUtil.class.getDeclaredField("mLastClickTime");
        last.setAccessible(true);
        // 0 makes the last tap look long ago.
        last.setLong(null, 0);
    }

    /** A user's tap: the app ignores taps that come too fast after the last one, a person doesn't. */
    protected static void tap(View view) throws Exception {
        // Reset before every tap, so two taps in a row both count.
        calmClicks();
        view.performClick();
        // Runs what the click posted before the test looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text shown under the view. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only shown, non-empty TextViews count; buttons and edit fields count too, since they
        // extend TextView.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Depth first, in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** One action of the stand-in server, as the app posts it; returns the whole answer. */
    protected static JsonObject post(String action, String tokenId, JsonObject body) throws Exception {
        JsonObject header = new JsonObject();
        header.addProperty("tokenId", tokenId);
        JsonObject request = new JsonObject();
        request.add("header", header);
        request.add("body", body);
        // The action is the path under soccer-api, e.g. baseUrl() + "/soccer-api/user/login".
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + "/soccer-api/" + action).openConnection();
        // Writing to the output stream makes this a POST.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(request.toString().getBytes("UTF-8"));
        }
        try (InputStream in = connection.getInputStream()) {
            // A reply with an error status makes getInputStream throw IOException.
            return JsonParser.parseString(new String(in.readAllBytes(), "UTF-8")).getAsJsonObject();
        }
    }

    /** Registers a new user on the server with this password; returns its phone number. */
    protected static String newUser(String password) throws Exception {
        // "139" plus eight digits: with nanoTime / 1000 = 5000123456789 and the counter at 1,
        // 5000123456790 % 100000000 = 23456790 gives 13923456790; smaller remainders are
        // zero-padded.
        String phone = String.format("139%08d", (System.nanoTime() / 1000 + ++mPhones) % 100000000L);
        JsonObject body = new JsonObject();
        body.addProperty("phone_number", phone);
        body.addProperty("send_type", "1");
        // A code is asked for first, so server.smsCode(phone) has one to return.
        post("sms/getVerifyCode", "", body);
        body.addProperty("verification_code", server.smsCode(phone));
        // The password goes AES-encrypted, as the app sends it.
        body.addProperty("user_password", AESUtil.encrypt(password));
        // Registration reuses the body: phone, send type, code and password.
        post("user/reg", "", body);
        return phone;
    }

    /** Logs a new user in as the login screen leaves the app: its token and user kept. Returns the token. */
    protected static String logInNewUser() throws Exception {
        String phone = newUser("secret1");
        JsonObject body = new JsonObject();
        body.addProperty("phone_number", phone);
        body.addProperty("user_password", AESUtil.encrypt("secret1"));
        // The token is read from body.tokenId of the login answer.
        String token = post("user/login", "", body).getAsJsonObject("body").get("tokenId").getAsString();
        // Kept where the app reads it, so the app counts as logged in.
        App.get().getSharedUtil().setAccountTokenId(token);
        JsonObject user = post("user/getUserInfo", token, new JsonObject()).getAsJsonObject("body");
        UserUtil.doGetUserInfo(App.get(), GsonHelper.get().fromJson(user, User.class));
        return token;
    }
}
