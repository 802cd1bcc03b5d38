/*
 * End-to-end Robolectric jobs for start-up, the main screen and the home feed, with static helpers
 * that the article jobs reuse. Each main-screen job enters through openMain, which clears the
 * first-run flag, starts the splash and lets its timer open MainActivity. Views inside the pager's
 * fragments are found through page, which reads the fragment by the tag a FragmentPagerAdapter
 * gives it. The home feed is then awaited with rows, and driven by pull and assertOpens. Waiting
 * always goes through idleUntil or await, which advance the main looper so that network callbacks,
 * timers and animations can complete.
 */
package cn.ixrolix.soccer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.JobTestSupport;
import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.home.ArticleDetailNewActivity;
import cn.ixrolix.soccer.activity.home.ArticleListActivity;
import cn.ixrolix.soccer.activity.home.ImageDetailActivity;
import cn.ixrolix.soccer.activity.home.TopicListActivity;
import cn.ixrolix.soccer.event.ThemeChangeEvent;
import cn.ixrolix.soccer.event.UnreadCommentEvent;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.ThemeUtil;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Start-up (the start picture, the intro pages), the main screen's tabs, title icons and exit, and
 * the home feed: cached page, server columns, banner, cards, paging.
 */
public class MainJobsTest extends JobTestSupport {

    // ---- start-up ----

    @Test
    public void startPictureIsFetchedShownAndItsTapOpensMainThenItsLink() throws Exception {
        firstRun(false);
        final SplashActivity splash = start(SplashActivity.class, new Intent(App.get(), SplashActivity.class));
        // The same endpoint is asked directly, so the expected picture and link come from the
        // server's current answer and not from constants.
        JsonObject pic = post("app/getStartPic", "", new JsonObject()).getAsJsonObject("body");
        final String url = pic.get("pic_url").getAsString();
        final ImageView picture = (ImageView) splash.findViewById(R.id.iv_splash_content);
        // imgUrl is private, so it is read by reflection; renaming that field breaks this job.
        final Field imgUrl = SplashActivity.class.getDeclaredField("imgUrl");
        imgUrl.setAccessible(true);
        idleUntil("the start picture's address", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return url.equals(imgUrl.get(splash));
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        idleUntil("the server's start picture", new Callable<Boolean>() {
            public Boolean call() {
                // The drawable must be a bitmap held in ImageLoader's memory cache under the
                // server's URL, which rules out a placeholder or default image.
                return picture.getDrawable() instanceof BitmapDrawable && MemoryCacheUtils.findCachedBitmapsForImageUri(url,
                        ImageLoader.getInstance().getMemoryCache()).contains(((BitmapDrawable) picture.getDrawable()).getBitmap());
            }
        });
        tap(picture);
        // The tap finishes the splash straight away; the link is opened later, as the next steps
        // check.
        assertTrue(splash.isFinishing());
        // The link opens half a second after the main screen, past the fast-click guard.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), link.getComponent().getClassName());
        assertEquals(pic.get("link_url").getAsString(), link.getStringExtra("extra_web_view_url"));
        next(MainActivity.class);
    }

    @Test
    public void introPagesEndInTheMainScreen() throws Exception {
        firstRun(true);
        tap(start(SplashActivity.class, new Intent(App.get(), SplashActivity.class)).findViewById(R.id.tv_skip_video));
        IntroActivity intro = next(IntroActivity.class);
        ViewPager pager = (ViewPager) intro.findViewById(R.id.viewpager);
        // There are four dot ids, but the fourth dot is expected to be gone, so the loop below
        // visits only three pages.
        int[] dots = {R.id.iv_dot_1, R.id.iv_dot_2, R.id.iv_dot_3, R.id.iv_dot_4};
        assertEquals(View.GONE, intro.findViewById(dots[3]).getVisibility());
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(intro.findViewById(dots[i]).isSelected());
            // The enter button is shown only on the last page: for i = 0 and 1 it must be hidden,
            // for i = 2 visible.
            assertEquals(i == 2, page(intro, R.id.viewpager, i).findViewById(R.id.iv_enter).isShown());
        }
        tap(page(intro, R.id.viewpager, 2).findViewById(R.id.iv_enter));
        assertTrue(intro.isFinishing());
        next(MainActivity.class);
        // Leaving the intro through enter clears the first-run flag, so the next launch takes the
        // start-picture path.
        assertFalse(App.get().getSharedUtil().getConfigIsFirst());
    }

    // ---- main screen ----

    @Test
    public void tabsSwitchPagesWithTheirTitleIconsAndHomeIconScrollsToTop() throws Exception {
        MainActivity main = openMain();
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        int[] tabs = {R.id.tv_navi_home, R.id.tv_navi_video, R.id.tv_navi_equip, R.id.tv_navi_user};
        // The icons follow the tabs' order, so icons[i] belongs to tabs[i].
        int[] icons = {ThemeUtil.getHomeTitleIcon(), ThemeUtil.getVideoTitleIcon(), ThemeUtil.getEquipTitleIcon(), ThemeUtil.getUserTitleIcon()};
        // The loop runs from the user tab down to home, so every tap changes the page. (i + 1) % 4
        // checks a neighbour; for i = 3 that is tab 0, the home tab selected at start.
        for (int i = 3; i >= 0; i--) {
            tap(main.findViewById(tabs[i]));
            assertEquals(i, pager.getCurrentItem());
            assertTrue(main.findViewById(tabs[i]).isSelected());
            assertFalse(main.findViewById(tabs[(i + 1) % 4]).isSelected());
            // The title icon is compared by the resource id its drawable was created from.
            assertEquals(icons[i], shadowOf(titleIcon(main).getDrawable()).getCreatedFromResId());
        }
        final ListView list = homeList(main).getRefreshableView();
        await("home feed", rows(list, 10));
        // Selecting the last row scrolls the feed away from the top. Tapping the home title icon
        // then has to bring it back, and two seconds are given for the scroll.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getFirstVisiblePosition() > 0);
        tap(titleIcon(main));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, list.getFirstVisiblePosition());
    }

    @Test
    public void backPressedTwiceLeavesTheMainScreen() throws Exception {
        MainActivity main = openMain();
        // The first back press only shows the toast. The second, sent with no time passing in
        // between, finishes the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void unreadCommentWithNobodyLoggedInHidesTheDotAndARecreatedMainLeavesTheBus() throws Exception {
        // A subscriber's failure reaches the poster instead of the log.
        EventBus.builder().throwSubscriberException(true).installDefaultEventBus();
        MainActivity main = openMain();
        tap(main.findViewById(R.id.tv_navi_user));
        // With nobody logged in, the event must leave the user tab's dot gone. Because subscriber
        // errors are rethrown, a crash in the handler would fail the test here.
        EventBus.getDefault().post(new UnreadCommentEvent(false));
        assertEquals(View.GONE, main.findViewById(R.id.iv_navi_user_tag).getVisibility());
        // A theme change recreates the main screen. After idling, the old instance must no longer
        // be registered on the bus.
        EventBus.getDefault().post(new ThemeChangeEvent(ThemeUtil.THEME_WHITE));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(EventBus.getDefault().isRegistered(main));
    }

    // ---- home feed ----

    @Test
    @Config(qualifiers = "h2400dp")
    public void homeShowsTheServerColumnsThenTheCachedPageAtOnce() throws Exception {
        // The h2400dp qualifier makes the screen tall enough for the whole first page to be laid
        // out as child views, which texts and card read.
        MainActivity main = openMain();
        PullToRefreshListView home = homeList(main);
        await("home feed", rows(home.getRefreshableView(), 10));
        assertTrue(texts(home).containsAll(Arrays.asList("德比前瞻：红蓝双方谁能笑到最后", "训练场花絮",
                "专题：冬歇期观察", "本周十佳进球", "签名球衣 2014-15 客场")));
        assertTrue(home.findViewById(R.id.layout_category).isShown());
        // The banner pager is expected to hold three children.
        assertEquals(3, ((ViewGroup) home.findViewById(R.id.recyclerviewpager)).getChildCount());

        main.finish();
        MainActivity again = openMain();
        // The new main screen is checked with no waiting at all, so its ten rows can only come
        // from the page cached by the first run.
        assertTrue(rows(homeList(again).getRefreshableView(), 10).call());
    }

    @Test
    @Config(qualifiers = "h2400dp")
    public void homeBannerCardsAndPlatesOpenTheirItems() throws Exception {
        MainActivity main = openMain();
        PullToRefreshListView home = homeList(main);
        await("home feed", rows(home.getRefreshableView(), 10));
        // The first banner child is tapped as it stands.
        View banner = ((ViewGroup) home.findViewById(R.id.recyclerviewpager)).getChildAt(0);
        assertOpens(banner, ArticleDetailNewActivity.class, "extra_article_id", "n1");
        View article = card(home, "德比前瞻：红蓝双方谁能笑到最后");
        // extra_mode is compared as the Integer 0, since assertOpens uses equals against the
        // extra's boxed value.
        assertOpens(article.findViewById(R.id.layout_single), ArticleDetailNewActivity.class, "extra_mode", 0);
        assertOpens(article.findViewById(R.id.iv_plate_img), ArticleListActivity.class, "extra_article_list_id", "eec1d8d989a34b008684fdcf61454d24");
        assertOpens(card(home, "训练场花絮").findViewById(R.id.layout_single), ImageDetailActivity.class, "extra_image_detail_id", "g1");
        assertOpens(card(home, "本周十佳进球").findViewById(R.id.layout_single), ArticleDetailNewActivity.class, "extra_type_id", "3");
        assertOpens(card(home, "签名球衣 2014-15 客场").findViewById(R.id.layout_single), ArticleDetailNewActivity.class, "extra_openiid", "AAGs1stubitem");
        assertOpens(card(home, "专题：冬歇期观察").findViewById(R.id.layout_single), TopicListActivity.class, "extra_topic_list_id", "tp1");
        // The article's row recycled for the gallery (no plate) shows the default plate, which opens nothing.
        ((HeaderViewListAdapter) home.getRefreshableView().getAdapter()).getWrappedAdapter().getView(1, article, home.getRefreshableView());
        ImageView plate = (ImageView) article.findViewById(R.id.iv_plate_img);
        assertEquals(R.drawable.drawable_default_plate_img, shadowOf(plate.getDrawable()).getCreatedFromResId());
        tap(plate);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "h2400dp")
    public void homePullUpAppendsPullDownReplacesAndARefusedPullKeepsThePage() throws Exception {
        final PullToRefreshListView home = homeList(openMain());
        ListView list = home.getRefreshableView();
        await("home feed", rows(list, 10));
        // Pulling up appends the second page, which adds one row (10 to 11). Pulling down loads
        // the first page again, which replaces the list (back to 10).
        pull(home, true);
        await("second page appended", rows(list, 11));
        pull(home, false);
        await("first page again", rows(list, 10));

        // Prefixing the host with /refused/ makes the server reject the column request. The toast
        // must carry the server's reason, refreshing must stop, and the ten rows must stay.
        RequestAdapter.SERVER_HOST = baseUrl() + "/refused/";
        pull(home, false);
        await("the server's reason", new Callable<Boolean>() {
            public Boolean call() {
                return "接口不存在：refused/soccer-api/news/column/list".equals(ShadowToast.getTextOfLatestToast()) && !home.isRefreshing();
            }
        });
        assertTrue(rows(list, 10).call());
    }

    // ---- helpers, also used by the article jobs ----

    /** Waits for the condition while the clock runs on, for the screens' timers and animations. */
    public static void await(String what, final Callable<Boolean> condition) throws Exception {
        // Each poll first advances the main looper by 100 ms. Without that, delayed posts and
        // animations the condition waits on would never run.
        idleUntil(what, new Callable<Boolean>() {
            public Boolean call() throws Exception {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return condition.call();
            }
        });
    }

    /** Sets whether this is a first run. */
    public static void firstRun(boolean first) throws Exception {
        App.get().getSharedUtil().setConfigIsFirst(first);
    }

    /** A finger scrolls the list to its top (or end) and pulls it down (or up) far enough to refresh. */
    public static void pull(PullToRefreshAdapterViewBase<? extends AbsListView> view, boolean up) {
        // The list's own last row (before the refresh footer) can be selected.
        view.getRefreshableView().setSelection(up ? view.getRefreshableView().getCount() - 2 : 0);
        // A short idle lets the selection settle before the gesture starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The finger goes down 10 px inside the chosen edge and moves 40 steps of 20 px, 10 ms
        // apart, for 800 px of travel. It lifts at 410 ms, well past the pull-to-refresh
        // threshold.
        float x = view.getWidth() / 2f;
        float from = up ? view.getHeight() - 10 : 10;
        float step = up ? -20 : 20;
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 40; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x, from + step * i, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 410, MotionEvent.ACTION_UP, x, from + step * 40, 0));
        // Idling after the release runs the refresh listener that starts the request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Holds when the list shows this many rows of its own adapter. */
    public static Callable<Boolean> rows(final ListView list, final int count) {
        return new Callable<Boolean>() {
            public Boolean call() {
                // The list wraps its adapter with the pull header and footer, so only the wrapped
                // adapter is counted. A list with no adapter yet never holds.
                return list.getAdapter() != null && ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == count;
            }
        };
    }

    /** Taps the view and checks the screen it asks Android to open, by one of its extras. */
    public static void assertOpens(View view, Class<?> screen, String extra, Object value) throws Exception {
        tap(view);
        // Only the most recently reported start is checked, so earlier starts that were not
        // consumed could be read here instead.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The value is compared with equals, so its type must match the extra's: an int extra
        // needs an Integer, not a String.
        assertEquals(value, intent.getExtras().get(extra));
    }

    /** The main screen as a later run reaches it: the start screen's timer opens it. */
    public static MainActivity openMain() throws Exception {
        firstRun(false);
        calmClicks();
        start(SplashActivity.class, new Intent(App.get(), SplashActivity.class));
        // Four seconds cover the splash's timer on a later run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return next(MainActivity.class);
    }

    private static View page(FragmentActivity activity, int pagerId, int position) {
        // FragmentPagerAdapter tags each page as android:switcher:<pager id>:<position>. A page
        // not yet created gives null here, and getView then throws.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pagerId + ":" + position).getView();
    }

    public static PullToRefreshListView homeList(MainActivity main) {
        return (PullToRefreshListView) page(main, R.id.viewpager, 0).findViewById(R.id.listview);
    }

    private static ImageView titleIcon(MainActivity main) {
        // The title icon is taken as the first child of the title container.
        return (ImageView) ((ViewGroup) main.findViewById(R.id.layout_title_container)).getChildAt(0);
    }

    /** The row of the home list that shows this title. */
    private static View card(PullToRefreshListView home, String title) {
        ListView list = home.getRefreshableView();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row counts only if it also has layout_single. This skips rows such as the banner
            // or category header, and only laid-out children are searched.
            if (texts(list.getChildAt(i)).contains(title) && list.getChildAt(i).findViewById(R.id.layout_single) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no card " + title);
    }
}
