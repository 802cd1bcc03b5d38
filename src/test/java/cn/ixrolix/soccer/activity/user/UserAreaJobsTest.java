/*
 * Tests the theme switch, the collection list and the footmark list of the user area, and provides
 * package-visible static helpers that the other user-area tests import. Data is set up through
 * post(); the screens are then driven with taps, long presses or synthetic touch drags. Because
 * replies and timers run on the main looper, checks poll with idleUntil or idleUntilShown,
 * advancing the looper between attempts. Results are checked both on screen and again through the
 * server's list endpoints.
 */
package cn.ixrolix.soccer.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.JobTestSupport;
import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.MainActivity;
import cn.ixrolix.soccer.activity.home.ArticleDetailNewActivity;
import cn.ixrolix.soccer.activity.home.CommentDetailActivity;
import cn.ixrolix.soccer.activity.home.ImageDetailActivity;
import cn.ixrolix.soccer.bean.entity.Footmark;
import cn.ixrolix.soccer.helper.GsonHelper;
import cn.ixrolix.soccer.util.SharedUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * The theme, the collection and the footmarks of the user area, against the stand-in server.
 */
public class UserAreaJobsTest extends JobTestSupport {

    /**
     * An explicit intent for the class, built on the Robolectric application.
     */
    static Intent intent(Class<?> activityClass) {
        return new Intent(RuntimeEnvironment.getApplication(), activityClass);
    }

    /**
     * The arguments alternate key and value. For example, body("a","1","b","2") gives
     * {"a":"1","b":"2"}. An odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    static JsonObject body(String... pairs) {
        JsonObject body = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            body.addProperty(pairs[i], pairs[i + 1]);
        }
        return body;
    }

    /** Comments on the item as the user; returns the comment's id. */
    static String comment(String token, String articleId, String content) throws Exception {
        // The add call's reply is not used. The id is recovered from the user's footmarks instead,
        // which needs the user's id first.
        post("news/comment/add", token, body("article_id", articleId, "comment_content", content));
        String userId = post("user/getUserInfo", token, new JsonObject()).getAsJsonObject("body").get("user_id").getAsString();
        JsonArray list = post("user/footmark/list", token, body("user_id", userId, "page_number", "1", "page_rows", "10"))
                .getAsJsonObject("body").getAsJsonArray("footmark_list");
        // Entry 0 is taken as the comment just added, which holds because the footmark list puts
        // the newest first.
        return list.get(0).getAsJsonObject().getAsJsonObject("article_comment").get("comment_id").getAsString();
    }

    /** Runs the replies and the timers of the screens until the view shows the text. */
    static void idleUntilShown(final View view, final String text) throws Exception {
        // Each attempt advances the main looper 100 ms, so both posted replies and delayed timers
        // get to run before the text is checked.
        idleUntil(text, new Callable<Boolean>() {
            public Boolean call() {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return texts(view).contains(text);
            }
        });
    }

    /** The list's row showing this text. */
    private static View row(ListView list, String text) {
        // Only the rows currently laid out as children are searched, so a row scrolled off screen
        // is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // Failing with the missing text names the row in the test report.
        throw new AssertionError("no row " + text);
    }

    /** A finger put on the row, moved dx sideways and lifted; dx 0 is a tap. */
    private static void drag(ListView list, View row, float dx) throws Exception {
        // A person's taps are further apart than the app's fast-click guard.
        Thread.sleep(500);
        long down = SystemClock.uptimeMillis();
        // The touch lands at 80% of the row's width and its vertical middle, in the list's own
        // coordinates, since getTop is relative to the list.
        float x = row.getWidth() * 0.8f;
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The move is split into four equal steps 10 ms apart. For dx −300 the finger passes x−75,
        // x−150, x−225 and x−300. With dx 0 the moves are skipped.
        for (int step = 1; step <= 4 && dx != 0; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x + dx * step / 4, y, 0));
        }
        // The lift comes 50 ms after the touch-down, at the final offset.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x + dx, y, 0));
        // One second of looper time lets the swipe animation or the click handler finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int drawableOf(View view) {
        // Reports which resource the ImageView's drawable was created from. The view must be an
        // ImageView, or the cast throws.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    // ---- theme ----

    @Test
    public void themeChosenInSettingsIsKeptAndTheListeningScreensComeBackBlack() throws Exception {
        // Theme id 1 shows the white icons checked just below.
        SharedUtil.get(App.get()).setThemeId(1);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                intent(MainActivity.class).putExtra("extra_mode", 0)).setup();
        assertEquals(R.drawable.ic_home_title_85_white, drawableOf(((ViewGroup) main.get().findViewById(R.id.layout_title_container)).getChildAt(0)));
        ActivityController<UserSettingActivity> settings = Robolectric.buildActivity(UserSettingActivity.class,
                intent(UserSettingActivity.class)).setup();
        UserSettingActivity white = settings.get();
        assertEquals(R.drawable.ic_c_back_white, drawableOf(((ViewGroup) white.findViewById(R.id.layout_left_container)).getChildAt(0)));
        tap(white.findViewById(R.id.layout_change_theme));
        UserChangeThemeActivity theme = next(UserChangeThemeActivity.class);
        assertTrue(((android.widget.RadioButton) theme.findViewById(R.id.rb_white)).isChecked());

        tap(theme.findViewById(R.id.rb_black));
        // The save action is the first child of the right-hand title container.
        tap(((ViewGroup) theme.findViewById(R.id.layout_right_container)).getChildAt(0));
        // The theme change is broadcast and the screens that listen for it recreate themselves
        // during this idle.
        idleFor(100);

        // Choosing black stores theme id 0.
        assertEquals(0, SharedUtil.get(App.get()).getThemeId());
        assertEquals("切换完成", ShadowToast.getTextOfLatestToast());
        // A different instance shows that the settings screen was recreated rather than restyled
        // in place.
        assertNotSame(white, settings.get());
        assertEquals(R.drawable.ic_c_back, drawableOf(((ViewGroup) settings.get().findViewById(R.id.layout_left_container)).getChildAt(0)));
        assertEquals(R.drawable.ic_home_title_85, drawableOf(((ViewGroup) main.get().findViewById(R.id.layout_title_container)).getChildAt(0)));
    }

    @Test
    public void savingTheSameThemeChangesNothing() throws Exception {
        // Theme id 0 preselects the black radio button, so saving changes nothing.
        SharedUtil.get(App.get()).setThemeId(0);
        UserChangeThemeActivity theme = start(UserChangeThemeActivity.class, intent(UserChangeThemeActivity.class));
        assertTrue(((android.widget.RadioButton) theme.findViewById(R.id.rb_black)).isChecked());
        tap(((ViewGroup) theme.findViewById(R.id.layout_right_container)).getChildAt(0));
        assertEquals("主题选择没有改变", ShadowToast.getTextOfLatestToast());
        assertEquals(0, SharedUtil.get(App.get()).getThemeId());
    }

    // ---- collection ----

    @Test
    public void collectionListsTheItemsASwipeDeletesOneATapOpensTheOther() throws Exception {
        String token = logInNewUser();
        // The g1 item, added with type_id "2", later opens ImageDetailActivity. The n items use
        // type_id "1" and open articles.
        post("news/collection/add", token, body("article_id", "g1", "type_id", "2"));
        post("news/collection/add", token, body("article_id", "n2", "type_id", "1"));
        UserCollectionActivity screen = start(UserCollectionActivity.class, intent(UserCollectionActivity.class));
        final ListView list = (ListView) screen.findViewById(android.R.id.list);
        idleUntilShown(list, "训练场花絮");
        // The item added last, n2, is listed above g1.
        assertTrue(texts(list).indexOf("门将的五个冷知识") < texts(list).indexOf("训练场花絮"));

        // A 300-pixel swipe to the left opens the row's menu, whose delete button appears as text.
        drag(list, row(list, "门将的五个冷知识"), -300);
        assertTrue(texts(list).contains("删除"));
        // The delete button is the row's second child.
        tap(((ViewGroup) row(list, "门将的五个冷知识")).getChildAt(1));
        idleUntil("row removed", new Callable<Boolean>() {
            public Boolean call() {
                return !texts(list).contains("门将的五个冷知识");
            }
        });
        // The server's list confirms that the swipe deleted the item there too, leaving only g1.
        JsonArray left = post("user/collection/list", token, body("page_number", "1", "page_rows", "10"))
                .getAsJsonObject("body").getAsJsonArray("collectionList");
        assertEquals(1, left.size());
        assertEquals("g1", left.get(0).getAsJsonObject().get("news_id").getAsString());

        // A zero-width drag is a plain tap, which opens the remaining image item.
        drag(list, row(list, "训练场花絮"), 0);
        next(ImageDetailActivity.class);
    }

    @Test
    public void aShortSwipeLeavesTheMenuClosedAndATapOnAnArticleOpensIt() throws Exception {
        String token = logInNewUser();
        post("news/collection/add", token, body("article_id", "n1", "type_id", "1"));
        UserCollectionActivity screen = start(UserCollectionActivity.class, intent(UserCollectionActivity.class));
        ListView list = (ListView) screen.findViewById(android.R.id.list);
        idleUntilShown(list, "德比前瞻：红蓝双方谁能笑到最后");
        View row = row(list, "德比前瞻：红蓝双方谁能笑到最后");
        // A 20-pixel swipe stays below the menu's threshold, so the row springs back to scroll 0.
        drag(list, row, -20);
        assertEquals(0, row.getScrollX());
        drag(list, row, 0);
        ArticleDetailNewActivity article = next(ArticleDetailNewActivity.class);
        // The tap passes the collected article's id in the launch extra.
        assertEquals("n1", article.getIntent().getStringExtra("extra_article_id"));
    }

    // ---- footmarks ----

    @Test
    public void ownFootmarksFromTheCommentersPhotoNewestFirstDeleteAndOpen() throws Exception {
        String token = logInNewUser();
        comment(token, "n1", "第一条足迹");
        String newest = comment(token, "n2", "第二条足迹");
        // Type id "1" is passed with the newest comment's id, so the detail screen loads that
        // comment.
        CommentDetailActivity detail = start(CommentDetailActivity.class, intent(CommentDetailActivity.class)
                .putExtra(CommentDetailActivity.EXTRA_COMMENT_ID, newest).putExtra(CommentDetailActivity.EXTRA_TYPE_ID, "1"));
        idleUntilShown(detail.getWindow().getDecorView(), "第二条足迹");
        // Tapping the commenter's photo opens that user's footmarks, here the user's own.
        tap(detail.findViewById(R.id.iv_avatar));
        UserFootmarkActivity footmarks = next(UserFootmarkActivity.class);
        final ListView list = (ListView) footmarks.findViewById(android.R.id.list);
        idleUntilShown(list, "第一条足迹");
        // The header shows the user's nickname, next to the two comments listed newest first.
        assertTrue(texts(list).contains(App.get().getUserInfo().getNick_name()));
        assertTrue(texts(list).indexOf("第二条足迹") < texts(list).indexOf("第一条足迹"));

        // On one's own footmark a long press asks to delete, and confirm() accepts.
        row(list, "第一条足迹").performLongClick();
        confirm();
        idleUntil("row removed", new Callable<Boolean>() {
            public Boolean call() {
                return !texts(list).contains("第一条足迹");
            }
        });
        // The server still lists one footmark, the newer one.
        assertEquals(1, post("user/footmark/list", token, body("user_id", App.get().getAccountUserId()))
                .getAsJsonObject("body").getAsJsonArray("footmark_list").size());

        drag(list, row(list, "第二条足迹"), 0);
        // The tap opens the comment detail for the remaining footmark, with its comment id in the
        // extra.
        assertEquals(newest, next(CommentDetailActivity.class).getIntent().getStringExtra(CommentDetailActivity.EXTRA_COMMENT_ID));
    }

    @Test
    public void aRecycledFootmarkRowKeepsNothingOfTheFootmarkBefore() throws Exception {
        UserFootmarkAdapter adapter = new UserFootmarkAdapter(RuntimeEnvironment.getApplication());
        // Row 0 has every field and a picture served by the test server. Row 1 has an empty
        // comment object.
        adapter.setList(Arrays.asList(GsonHelper.get().fromJson("[{article_comment:{comment_time:'2016-05-01 10:00',"
                + "comment_content:'第一条足迹',article_title:'德比前瞻',article_img_url:'" + baseUrl() + "/img/n1.png'}},{article_comment:{}}]", Footmark[].class)));
        final View row = adapter.getView(0, null, null);
        final ImageView picture = (ImageView) row.findViewById(R.id.iv_article_img);
        // The picture loads asynchronously, so it is awaited before the row is reused.
        idleUntil("picture", new Callable<Boolean>() {
            public Boolean call() {
                return picture.getDrawable() != null;
            }
        });
        // Passing the row back as convertView must return that same view, now bound to the empty
        // footmark.
        assertSame(row, adapter.getView(1, row, null));
        for (int id : new int[] {R.id.tv_time, R.id.tv_content, R.id.tv_article_title}) {
            // Each text field must be cleared rather than keep the first footmark's text.
            assertEquals("", ((TextView) row.findViewById(id)).getText().toString());
        }
        assertNull(picture.getDrawable());
    }

    @Test
    public void anothersFootmarkIsReportedNotDeleted() throws Exception {
        // The first login makes the account whose footmark is reported. The second login then
        // switches the app to a new user.
        String other = logInNewUser();
        String otherId = App.get().getAccountUserId();
        comment(other, "n3", "别人的足迹");
        logInNewUser();
        UserFootmarkActivity footmarks = start(UserFootmarkActivity.class, intent(UserFootmarkActivity.class)
                .putExtra(UserFootmarkActivity.EXTRA_USER_ID, otherId).putExtra(UserFootmarkActivity.EXTRA_IS_SHOW_HEADER, true));
        ListView list = (ListView) footmarks.findViewById(android.R.id.list);
        idleUntilShown(list, "别人的足迹");
        row(list, "别人的足迹").performLongClick();
        assertEquals("确定要举报吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        idleUntil("report toast", new Callable<Boolean>() {
            public Boolean call() {
                return "已举报".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // Reporting leaves the row on screen and the footmark on the server, still one entry.
        assertTrue(texts(list).contains("别人的足迹"));
        assertEquals(1, post("user/footmark/list", other, body("user_id", otherId))
                .getAsJsonObject("body").getAsJsonArray("footmark_list").size());
    }
}
