/*
 * Tests push routing two ways: as a full broadcast of JPush's notification-opened action that goes
 * through the manifest receiver, and as direct calls to Router.openByPushBundle, reading whatever
 * activity that call starts. Both ways build the same bundle: a fixed title plus the extras JSON
 * under test. Every routing waits first, on both the real clock and the main looper, so that
 * several routings in one test each count. Extras types 1 to 4 each open their own screen. Bad or
 * incomplete extras must start nothing.
 */
package cn.ixrolix.soccer.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import cn.ixrolix.soccer.JobTestSupport;
import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.MainActivity;
import cn.ixrolix.soccer.activity.home.ArticleDetailNewActivity;
import cn.ixrolix.soccer.activity.home.ImageDetailActivity;
import cn.ixrolix.soccer.util.Router;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * An opened push notification, broadcast as JPush broadcasts it, reaches the receiver of the
 * manifest, which opens the main screen and then the pushed article or gallery.
 */
public class PushJobTest extends JobTestSupport {

    /**
     * The extras string may be null or not JSON. The fixed title comes back later as the share
     * title of the opened article.
     */
    private static Bundle push(String extras) {
        Bundle bundle = new Bundle();
        bundle.putString(JPushInterface.EXTRA_NOTIFICATION_TITLE, "推送标题");
        bundle.putString(JPushInterface.EXTRA_EXTRA, extras);
        return bundle;
    }

    /** Lets time pass, on the clock of Router's fast-click guard too. */
    private static void pass(long millis) throws InterruptedException {
        // Thread.sleep moves real time. idleFor moves the main looper's clock and runs whatever
        // becomes due in that span.
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the notification as JPush does: a broadcast to the app, then the main screen it starts. */
    private static void openNotification(String extras) throws Exception {
        pass(500);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        // The package category is what makes the queried intent resolve to this app. The assertion
        // below checks that the manifest receiver matches it first, so a routing failure can be
        // told apart from a manifest failure.
        intent.addCategory(app.getPackageName());
        intent.putExtras(push(extras));
        assertEquals(JPushReceiver.class.getName(),
                app.getPackageManager().queryBroadcastReceivers(intent, 0).get(0).activityInfo.name);
        app.sendBroadcast(intent);
        // Runs the receiver, which is queued on the main looper by sendBroadcast.
        shadowOf(Looper.getMainLooper()).idle();
        next(MainActivity.class);
        // Lets work left pending after the main screen opens run before the test looks for the
        // next screen.
        pass(500);
    }

    /** What Router.openByPushBundle starts for these extras, or null. */
    private static Intent routed(String extras) throws Exception {
        // Router ignores calls that come faster than a person taps.
        pass(500);
        Router.openByPushBundle(RuntimeEnvironment.getApplication(), push(extras));
        // Returns null when nothing was started, and consumes the intent, so each call sees only
        // its own start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void openedArticleNotificationOpensMainThenTheArticle() throws Exception {
        openNotification("{\"id\":\"n1\",\"type\":\"1\",\"url\":\"/article/n1.html\"}");
        ArticleDetailNewActivity article = next(ArticleDetailNewActivity.class);
        WebView page = (WebView) article.findViewById(R.id.web_filechooser1);
        // The page URL is the test server's base URL followed by the relative url from the extras.
        assertEquals(baseUrl() + "/article/n1.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void openedGalleryNotificationOpensMainThenTheGallery() throws Exception {
        openNotification("{\"id\":\"g1\",\"type\":\"2\"}");
        final ImageDetailActivity gallery = next(ImageDetailActivity.class);
        // Polls for the description instead of reading it once, because it is not shown as soon as
        // the gallery starts.
        idleUntil("the gallery", new Callable<Boolean>() {
            public Boolean call() {
                return texts(gallery.findViewById(R.id.tv_img_desc)).contains("球员们在做热身。");
            }
        });
    }

    @Test
    public void articleTypesOpenTheArticlePageWithTheOpenIidWhenThereIsOne() throws Exception {
        // The openid here is the literal text "null". Type 3 is expected to open the push mode,
        // with the bundle title as the share title.
        Intent video = routed("{\"id\":\"v1\",\"type\":\"3\",\"url\":\"/article/v1.html\",\"openid\":\"null\"}");
        assertEquals(ArticleDetailNewActivity.MODE_PUSH, video.getIntExtra("extra_mode", -1));
        assertEquals("推送标题", ((cn.ixrolix.soccer.bean.entity.UMShareCom) video.getSerializableExtra("extra_umshare")).getTitle());
        // Type 4 with a real openid opens goods mode and passes the openid on as extra_openiid.
        Intent goods = routed("{\"id\":\"s1\",\"type\":\"4\",\"url\":\"/article/s1.html\",\"openid\":\"AAH\"}");
        assertEquals(ArticleDetailNewActivity.MODE_GOODS, goods.getIntExtra("extra_mode", -1));
        assertEquals("AAH", goods.getStringExtra("extra_openiid"));
    }

    @Test
    public void pushesWithoutAnItemOpenNothing() throws Exception {
        // Each case is missing something: type 0, no id, no type, text that is not JSON, and no
        // extras at all. Because routed pauses first, a null here comes from the extras and not
        // from the click guard.
        assertNull(routed("{\"id\":\"n1\",\"type\":\"0\"}"));
        assertNull(routed("{\"type\":\"1\"}"));
        assertNull(routed("{\"id\":\"n1\"}"));
        assertNull(routed("not json"));
        assertNull(routed(null));
    }
}
