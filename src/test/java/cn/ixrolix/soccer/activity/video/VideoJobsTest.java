/*
 * Covers the three pages of the video tab inside the main screen's pager, and holds public helpers
 * that the equipment tests also use. Tabs and pages are looked up by the tags that
 * FragmentPagerAdapter gives its fragments, "android:switcher:<pager id>:<position>". The inner
 * pager's id is read from the tab's private mViewPager field. The Callable factories advance the
 * main looper 100 ms on each poll, so idleUntil lets network replies and timers run. pull and
 * tapRow act like a user's pull gesture and item tap.
 */
package cn.ixrolix.soccer.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import cn.ixrolix.soccer.JobTestSupport;
import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.MainActivity;
import cn.ixrolix.soccer.activity.home.ArticleDetailNewActivity;
import cn.ixrolix.soccer.activity.home.TopicListActivity;
import cn.ixrolix.soccer.bean.NewsColumnListResponseBody;
import cn.ixrolix.soccer.helper.GsonHelper;
import cn.ixrolix.soccer.util.CacheUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * The video tab: recommended videos under their turning banner, exclusive topics and highlights,
 * each refreshed on first sight, paged by a pull up and opening what is tapped.
 */
public class VideoJobsTest extends JobTestSupport {

    @Test
    public void recommendedVideosTurnTheirBannerAndOpenInTheWebView() throws Exception {
        // Tab 1 of the main pager is the video tab. Page 0 of its inner pager is the recommended
        // list.
        VideoRecommendFragment page = (VideoRecommendFragment) page(openTab(R.id.tv_navi_video, 1), 0);
        idleUntil("videos", refreshed(page.mListView));
        assertTrue(texts(page.getView()).contains("赛后更衣室"));
        RecyclerViewPager banner = (RecyclerViewPager) page.getView().findViewById(R.id.recyclerviewpager);
        // Two visible dots and a hidden third mean the banner has exactly two items.
        View[] dots = {page.getView().findViewById(R.id.iv_dot_1), page.getView().findViewById(R.id.iv_dot_2)};
        assertEquals(View.VISIBLE, dots[1].getVisibility());
        assertEquals(View.GONE, page.getView().findViewById(R.id.iv_dot_3).getVisibility());
        // With two items, the next position is the other one: 1 − 0 = 1, or 1 − 1 = 0.
        int turned = 1 - banner.getCurrentPosition();
        // Four seconds of looper time must be enough for the banner's timer to turn it once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(turned, banner.getCurrentPosition());
        assertTrue(dots[turned].isSelected());

        // The second half of the double video row opens its page in the web view, at v2.html on
        // the test server.
        tap(page.getView().findViewById(R.id.layout_double_video_2));
        ArticleDetailNewActivity video = next(ArticleDetailNewActivity.class);
        WebView web = (WebView) video.findViewById(R.id.web_filechooser1);
        assertEquals(baseUrl() + "/article/v2.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void exclusiveTopicsShowTheVideoHintAndOpenTheTopic() throws Exception {
        Fragment tab = openTab(R.id.tv_navi_video, 1);
        // The exclusive label switches the inner pager to page 1.
        tap(tab.getView().findViewById(R.id.tv_exclusive));
        VideoExclusiveFragment page = (VideoExclusiveFragment) page(tab, 1);
        idleUntil("topics", shows(page.getView(), "战术板"));
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.iv_video_hint).getVisibility());
        // Position 0 counts past the list's headers, as tapRow adds them.
        tapRow(page.mListView.getRefreshableView(), 0);
        assertEquals("独家访谈", next(TopicListActivity.class).getIntent().getStringExtra("extra_topic_list_name"));
    }

    @Test
    public void highlightsPullUpAppendsPullDownStartsAgainAndOpenTheVideo() throws Exception {
        Fragment tab = openTab(R.id.tv_navi_video, 1);
        // The highlights button switches the inner pager to page 2.
        tap(tab.getView().findViewById(R.id.iv_hailai));
        final VideoHailaiFragment page = (VideoHailaiFragment) page(tab, 2);
        // The first page brings 10 items. Pulling up appends the 2 remaining ones for 12, and
        // pulling down reloads only the first 10.
        idleUntil("first page", rows(page.mListView, 10));
        pull(page.mListView, true);
        idleUntil("second page", rows(page.mListView, 12));
        pull(page.mListView, false);
        idleUntil("first page again", rows(page.mListView, 10));
        tapRow(page.mListView.getRefreshableView(), 2);
        assertTrue(next(ArticleDetailNewActivity.class).getIntent().getStringExtra("extra_article_url").endsWith("/v1.html"));
    }

    @Test
    public void cachedFirstPageShowsAtOnceThenTheRefreshReplacesItAndShowsItsBanner() throws Exception {
        // The cache is written before the main screen starts, so the page's first draw shows the
        // cached video without a request.
        CacheUtil.get(RuntimeEnvironment.getApplication()).setCacheVideoRecommend(GsonHelper.get().fromJson(
                "{list:[{type_id:'3',video:[{id:'old',type_id:'3',title:'缓存的视频',url:'x'}]}]}",
                NewsColumnListResponseBody.class));
        MainActivity main = startMain();
        VideoRecommendFragment page = (VideoRecommendFragment) page(tab(main, 1), 0);
        assertTrue(texts(page.getView()).contains("缓存的视频"));
        // The tab's first sight starts the refresh that replaces the cached list, and the reply's
        // second banner item brings the second dot.
        tap(main.findViewById(R.id.tv_navi_video));
        idleUntil("refreshed", shows(page.getView(), "赛后更衣室"));
        assertFalse(texts(page.getView()).contains("缓存的视频"));
        assertTrue(page.getView().findViewById(R.id.iv_dot_2).isShown());
    }

    // ---- shared with the equipment tests ----

    /** The main screen as the app opens it, a second after it started. */
    private static MainActivity startMain() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_MODE, MainActivity.MODE_NORMAL);
        MainActivity main = start(MainActivity.class, intent);
        // The second of idle time lets the screen finish its start-up work before a test taps
        // anything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    private static Fragment tab(MainActivity main, int index) {
        // The main pager's adapter tags tab fragments by the pager's view id and the tab index.
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + index);
    }

    /** The main screen switched to the tab of this navi button, once the tab's first refresh is on its way; returns the tab. */
    public static Fragment openTab(int navi, int index) throws Exception {
        MainActivity main = startMain();
        tap(main.findViewById(navi));
        // After 300 ms the tab is selected and its first refresh has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return tab(main, index);
    }

    /** The page at this position of the tab's inner pager. */
    public static Fragment page(Fragment tab, int position) throws Exception {
        // Pages are looked up in the tab's fragment manager under tags built from the tab's own
        // inner pager id.
        return tab.getFragmentManager().findFragmentByTag("android:switcher:" + pagerId(tab) + ":" + position);
    }

    private static int pagerId(Fragment tab) throws Exception {
        // getDeclaredField only sees fields declared on the tab's own class, so a tab inheriting
        // mViewPager from a superclass throws NoSuchFieldException.
        Field field = tab.getClass().getDeclaredField("mViewPager");
        field.setAccessible(true);
        return ((View) field.get(tab)).getId();
    }

    public static Callable<Boolean> shows(final View view, final String text) {
        return new Callable<Boolean>() {
            public Boolean call() {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return texts(view).contains(text);
            }
        };
    }

    /** The list's refresh has come back. */
    public static Callable<Boolean> refreshed(final PullToRefreshBase<?> list) {
        return new Callable<Boolean>() {
            public Boolean call() {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // This is true whenever no refresh is running, so it relies on the refresh already
                // having started, as openTab waits for.
                return !list.isRefreshing();
            }
        };
    }

    /** The list holds this many items (its headers not counted). */
    public static Callable<Boolean> rows(final PullToRefreshBase<? extends AbsListView> list, final int count) {
        return new Callable<Boolean>() {
            public Boolean call() {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return items(list) == count;
            }
        };
    }

    private static int items(PullToRefreshBase<? extends AbsListView> list) {
        ListAdapter adapter = list.getRefreshableView().getAdapter();
        int footers = list.getRefreshableView() instanceof ListView ? ((ListView) list.getRefreshableView()).getFooterViewsCount() : 0;
        // Header and footer views are counted by the adapter the ListView wraps around its own.
        // For example, 10 items, 1 header and 1 footer give getCount 12 and a result of 10. No
        // adapter yet counts as 0.
        return adapter == null ? 0 : adapter.getCount() - headers(list.getRefreshableView()) - footers;
    }

    private static int headers(AbsListView view) {
        return view instanceof ListView ? ((ListView) view).getHeaderViewsCount() : 0;
    }

    /** A tap on the list's item at this position (its headers not counted), past the fast-click guard as tap(). */
    public static void tapRow(AbsListView list, int position) throws Exception {
        calmClicks();
        // performItemClick counts header rows, so the header count is added to the position given.
        list.performItemClick(null, position + headers(list), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's pull on the list: drags down (or up) until the list, at its top (or end), starts a refresh. */
    public static void pull(PullToRefreshBase<? extends AbsListView> list, boolean up) throws Exception {
        float x = list.getWidth() / 2f;
        // Pulling up drags from 90% to 10% of the height, and pulling down the other way. At 1000
        // pixels, an up pull moves the finger from 900 to 100 in ten 80-pixel steps.
        float from = list.getHeight() * (up ? 0.9f : 0.1f);
        float to = list.getHeight() * (up ? 0.1f : 0.9f);
        // Up to ten drags are tried, stopping as soon as one starts a refresh. A drag may only
        // scroll the list to its end first.
        for (int drag = 0; drag < 10 && !list.isRefreshing(); drag++) {
            long time = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int i = 1; i <= 10; i++) {
                list.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
            }
            // The lift comes 110 ms after the touch-down, 10 ms after the last move.
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + 110, MotionEvent.ACTION_UP, x, to, 0));
            if (!list.isRefreshing()) {
                // Idling a second lets a fling or a bounce settle before the next drag.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
        }
        assertTrue("no refresh started", list.isRefreshing());
    }
}
