/*
 * Runs the message centre and the settings screen end to end under Robolectric. Each test first
 * sets up data by posting straight to the server with post(), then opens screens by building or
 * tapping them, and waits on the main looper until the views show the server's replies. The
 * helpers body, comment, confirm, intent and idleUntilShown come from UserAreaJobsTest. The
 * unqualified helpers, such as logInNewUser, tap, next, start, texts and idleFor, are inherited
 * from JobTestSupport.
 */
package cn.ixrolix.soccer.activity.user;

import static cn.ixrolix.soccer.activity.user.UserAreaJobsTest.body;
import static cn.ixrolix.soccer.activity.user.UserAreaJobsTest.comment;
import static cn.ixrolix.soccer.activity.user.UserAreaJobsTest.confirm;
import static cn.ixrolix.soccer.activity.user.UserAreaJobsTest.idleUntilShown;
import static cn.ixrolix.soccer.activity.user.UserAreaJobsTest.intent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.JobTestSupport;
import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.MainActivity;
import cn.ixrolix.soccer.activity.WebViewActivity;
import cn.ixrolix.soccer.activity.home.ArticleDetailNewActivity;
import cn.ixrolix.soccer.activity.test.DebugActivity;
import cn.ixrolix.soccer.encode.AESUtil;
import cn.ixrolix.soccer.util.DirectoryUtil;
import cn.ixrolix.soccer.util.UserUtil;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * The message centre with its comment, praise and system screens, and the settings screen,
 * against the stand-in server.
 */
public class MessageSettingJobsTest extends JobTestSupport {

    /** Another user's token, the app staying with its own user. */
    private static String otherUser() throws Exception {
        // A second account is created with its own password. Logging it in through post rather
        // than through the screens yields a token that only the test holds. The password goes
        // through AESUtil.encrypt in the request body.
        String phone = newUser("secret2");
        return post("user/login", "", body("phone_number", phone, "user_password", AESUtil.encrypt("secret2")))
                .getAsJsonObject("body").get("tokenId").getAsString();
    }

    /** The main screen on its user tab, as the app opens it. */
    private static ActivityController<MainActivity> userTab() throws Exception {
        // setup() runs the activity through create, start and resume, so the tab bar exists before
        // the tap.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                intent(MainActivity.class).putExtra("extra_mode", 0)).setup();
        // The controller, not the activity, is returned so callers can pause and resume the main
        // screen later to make it reload.
        tap(main.get().findViewById(R.id.tv_navi_user));
        return main;
    }

    private static View root(Activity activity) {
        // The decor view covers the whole window, so texts() finds titles in the action area as
        // well as the content.
        return activity.getWindow().getDecorView();
    }

    /** The page at the URL, fetched as the app's own fetch goes (through the test proxy). */
    private static String html(String url) throws Exception {
        // The whole body is read and decoded as UTF-8, because the assertions compare against
        // Chinese text.
        return new String(new URL(url).openStream().readAllBytes(), "UTF-8");
    }

    // ---- message centre ----

    @Test
    public void messageCentreShowsRepliesAndPraisesBothWaysAndReadingClearsTheMark() throws Exception {
        String me = logInNewUser();
        // The comment id is needed so the second user can reply to and praise exactly this
        // comment.
        String myComment = comment(me, "n4", "鞋不错");
        String other = otherUser();
        // One reply and one praise from the other user give the centre one unread item of each
        // kind.
        post("news/comment/add", other, body("comment_id", myComment, "comment_content", "同意楼主"));
        post("news/comment/praise", other, body("comment_id", myComment));
        // The user's own praise of comment c3 is the other direction the praise list must show,
        // next to the praise received.
        post("news/comment/praise", me, body("comment_id", "c3"));

        ActivityController<MainActivity> main = userTab();
        final View mark = main.get().findViewById(R.id.iv_message_tag);
        // The unread mark is set by an asynchronous reply, so each poll advances the main looper
        // by 100 ms before checking.
        idleUntil("unread mark", new Callable<Boolean>() {
            public Boolean call() {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return mark.getVisibility() == View.VISIBLE;
            }
        });
        tap(main.get().findViewById(R.id.layout_message));
        // The intent started by the tap is built into a real controller, so the centre's lifecycle
        // can be driven below.
        ActivityController<UserMessageActivity> centre = Robolectric.buildActivity(UserMessageActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // The comment count is asserted right after the praise count appears, without waiting on
        // it separately.
        idleUntilShown(centre.get().findViewById(R.id.tv_praise_num), "1");
        assertEquals("1", texts(centre.get().findViewById(R.id.tv_comment_num)).get(0));

        tap(centre.get().findViewById(R.id.layout_comment));
        // The comment list shows the reply together with the quoted original under the "my
        // comment" prefix.
        View comments = root(next(UserMessageCommentActivity.class));
        idleUntilShown(comments, "同意楼主");
        assertTrue(texts(comments).contains("我的评论：鞋不错"));
        idleUntilShown(comments, "鞋不错");

        tap(centre.get().findViewById(R.id.layout_praise));
        View praises = root(next(UserMessagePraiseActivity.class));
        // The praise list must hold both rows: the praise on the user's comment and the user's
        // praise on another user's comment.
        idleUntilShown(praises, "我的评论：鞋不错");
        idleUntilShown(praises, "用户 绿茵老李 的评论：训练场的气氛真好。");

        tap(centre.get().findViewById(R.id.layout_system));
        assertTrue(texts(root(next(UserMessageSystemActivity.class))).contains("系统消息"));

        // Pausing and resuming makes the centre fetch its counts again. Having opened the lists,
        // both counts are now expected to be blank.
        centre.pause().resume();
        idleFor(500);
        assertTrue(texts(centre.get().findViewById(R.id.tv_comment_num)).isEmpty());
        assertTrue(texts(centre.get().findViewById(R.id.tv_praise_num)).isEmpty());
        // The main screen only rechecks the mark on resume, so it is cycled as well before polling
        // for GONE.
        main.pause().resume();
        idleUntil("mark cleared", new Callable<Boolean>() {
            public Boolean call() {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return mark.getVisibility() == View.GONE;
            }
        });
    }

    @Test
    public void messageListsRefuseAFailedLogin() throws Exception {
        // A token the server does not know makes every list request fail on login.
        App.get().getSharedUtil().setAccountTokenId("no-such-token");
        View comments = root(start(UserMessageCommentActivity.class, intent(UserMessageCommentActivity.class)));
        // Only the toast is polled here. The server's refusal text must reach it unchanged.
        idleUntil("the server's reason", new Callable<Boolean>() {
            public Boolean call() {
                return "请先登录".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertFalse(texts(comments).contains("我的评论："));
    }

    // ---- settings ----

    @Test
    public void clearingTheCachesEmptiesTheImageCacheAfterTheConfirmation() throws Exception {
        // The directory is emptied first so the reported size comes only from the file written
        // next.
        File dir = new File(DirectoryUtil.get().APP_CACHE_IMAGE);
        for (File old : dir.listFiles()) {
            old.delete();
        }
        File cached = new File(dir, "cached.png");
        // 2048 zero bytes are reported as "2KB" in the confirmation message below.
        java.nio.file.Files.write(cached.toPath(), new byte[2048]);
        UserSettingActivity settings = start(UserSettingActivity.class, intent(UserSettingActivity.class));
        tap(settings.findViewById(R.id.layout_clear));
        assertEquals("当前图片缓存大小：2KB，确认清理缓存？",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // confirm() clicks the dialog's positive button and drains the looper, so the deletion and
        // the toast happen before the asserts.
        confirm();
        assertEquals("清理缓存成功", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
    }

    @Test
    public void updateCheckFindsNoneAndALongPressShowsTheVersion() throws Exception {
        UserSettingActivity settings = start(UserSettingActivity.class, intent(UserSettingActivity.class));
        tap(settings.findViewById(R.id.layout_update));
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        // The long press on the same row shows the version name instead of checking for updates.
        settings.findViewById(R.id.layout_update).performLongClick();
        assertEquals("1.3.1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackOpensTheFeedbackPageWithItsComments() throws Exception {
        // The comment is posted on a fixed article id, which the feedback page's comment list is
        // expected to show.
        post("news/comment/add", otherUser(), body("article_id", "815fb88df24c4f3d8d52c426a96e5d10", "comment_content", "希望加个夜间模式"));
        UserSettingActivity settings = start(UserSettingActivity.class, intent(UserSettingActivity.class));
        tap(settings.findViewById(R.id.layout_feedback));
        ArticleDetailNewActivity page = next(ArticleDetailNewActivity.class);
        idleUntilShown(root(page), "希望加个夜间模式");
        // The page's own URL, taken from the launch extra, is fetched separately to prove the body
        // text is served.
        assertTrue(html(page.getIntent().getStringExtra(ArticleDetailNewActivity.EXTRA_ARTICLE_URL)).contains("欢迎在下方评论区"));
    }

    @Test
    public void userAgreementOpensItsPage() throws Exception {
        UserSettingActivity settings = start(UserSettingActivity.class, intent(UserSettingActivity.class));
        tap(settings.findViewById(R.id.layout_rules));
        WebViewActivity page = next(WebViewActivity.class);
        assertTrue(texts(root(page)).contains("用户服务协议"));
        WebView webView = (WebView) page.findViewById(R.id.webview);
        // Only the file-name suffix is compared, so the host part of the URL does not matter.
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("-93cb09068bcb4a1d87e003783d028a70.html"));
        assertTrue(html(shadowOf(webView).getLastLoadedUrl()).contains("使用本应用即表示您同意遵守本协议。"));
    }

    @Test
    public void logoutFromTheUserTabEndsTheTokenAndLogsTheTabOut() throws Exception {
        String token = logInNewUser();
        MainActivity main = userTab().get();
        // Waiting for the nickname proves the tab has loaded the logged-in user before settings
        // opens.
        idleUntilShown(root(main), App.get().getUserInfo().getNick_name());
        tap(main.findViewById(R.id.layout_setting));
        UserSettingActivity settings = next(UserSettingActivity.class);
        // The password row being visible confirms the settings screen sees a logged-in user before
        // the logout.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.layout_change_pwd).getVisibility());
        tap(settings.findViewById(R.id.layout_logout));
        confirm();
        // The logout request and the return to the tab finish during this idle, before the four
        // checks below.
        idleFor(500);

        assertFalse(UserUtil.checkLoginStatus(App.get()));
        assertEquals(View.GONE, settings.findViewById(R.id.layout_logout).getVisibility());
        assertTrue(texts(root(main)).contains("请立即登录获取积分"));
        // The old token is sent again. Any errorCode other than "0" shows that the server ended it
        // on logout.
        assertFalse("0".equals(post("user/getUserInfo", token, new JsonObject())
                .getAsJsonObject("header").get("errorCode").getAsString()));
    }

    @Test
    public void sevenQuickTapsOpenTheDebugScreenOnlyWithTheDebugFlag() throws Exception {
        UserSettingActivity settings = start(UserSettingActivity.class, intent(UserSettingActivity.class));
        // The flag is static, so it is saved here and restored in finally to keep other tests
        // unaffected.
        boolean flag = App.DEBUG_TEST;
        try {
            // Without the flag the seventh tap only shows "DONE". With it, the tap also starts the
            // debug screen.
            for (boolean debug : new boolean[]{false, true}) {
                App.DEBUG_TEST = debug;
                // Taps more than two seconds apart don't count together.
                Thread.sleep(2100);
                for (int i = 0; i < 7; i++) {
                    tap(settings.findViewById(R.id.layout_debug));
                }
                assertEquals(debug ? "打开调试模式" : "DONE", ShadowToast.getTextOfLatestToast());
                if (debug) {
                    next(DebugActivity.class);
                } else {
                    // Null means no activity was started during the taps without the flag.
                    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
                }
            }
        } finally {
            App.DEBUG_TEST = flag;
        }
        // The taps also leave a detail file in the log directory, which is checked after both
        // rounds.
        assertTrue(new File(DirectoryUtil.get().APP_LOG, "app-info-detail.data").exists());
    }
}
