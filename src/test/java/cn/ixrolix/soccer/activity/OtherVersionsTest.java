/*
 * Robolectric jobs for screens that no route reaches: the ad screen, the old article and comment
 * pages, and the temp screen with its adapter. Each job builds the screen's intent with the intent
 * helper and starts it directly. Jobs that tap twice in a row call pass, which lets both the wall
 * clock and the looper clock run on so the Router's fast-click guard lets the second tap through.
 */
package cn.ixrolix.soccer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.JobTestSupport;
import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.home.ArticleDetailActivity;
import cn.ixrolix.soccer.activity.home.CommentListActivity;
import cn.ixrolix.soccer.activity.test.TempActivity;
import cn.ixrolix.soccer.activity.test.TempAdapter;
import cn.ixrolix.soccer.bean.entity.NewsColumn;
import cn.ixrolix.soccer.helper.GsonHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Screens of other versions that no route reaches: each starts from its intent and shows its
 * content.
 */
public class OtherVersionsTest extends JobTestSupport {

    private static Intent intent(Class<? extends Activity> activityClass, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activityClass);
        // Extras come as key and value pairs. An odd count would fail on the missing value.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** Lets time pass, on the wall clock of Router's fast-click guard too. */
    private static void pass(long millis) throws InterruptedException {
        // The sleep moves the wall clock that the guard reads, and the idle moves the looper clock
        // that the screens' timers run on; the guard needs both.
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static ADActivity ad(String picUrl, String linkUrl) throws InterruptedException {
        // The half-second pause keeps one ad's tap from being swallowed by the guard after the
        // previous job's tap.
        pass(500);
        App.get().getSharedUtil().setConfigIsFirst(false);
        return start(ADActivity.class, intent(ADActivity.class, ADActivity.EXTRA_PIC_URL, picUrl, ADActivity.EXTRA_LINK_URL, linkUrl));
    }

    private static ArticleDetailActivity article(int mode, String openIid) {
        Intent intent = intent(ArticleDetailActivity.class, ArticleDetailActivity.EXTRA_ARTICLE_ID, "s1",
                ArticleDetailActivity.EXTRA_ARTICLE_URL, "/article/s1.html", ArticleDetailActivity.EXTRA_TYPE_ID, "4",
                ArticleDetailActivity.EXTRA_OPEN_IID, openIid);
        // The mode is an int extra, so it is added outside the string-only helper.
        return start(ArticleDetailActivity.class, intent.putExtra(ArticleDetailActivity.EXTRA_MODE, mode));
    }

    @Test
    public void adShowsItsPictureAndATapOpensTheAppThenTheLink() throws Exception {
        final ADActivity ad = ad(baseUrl() + "/img/newsapp/example/splash.png", baseUrl() + "/article/n1.html");
        idleUntil("the ad picture", new Callable<Boolean>() {
            public Boolean call() {
                return ((ImageView) ad.findViewById(R.id.iv_ad)).getDrawable() != null;
            }
        });
        tap(ad.findViewById(R.id.iv_ad));
        next(MainActivity.class);
        // The link screen opens half a second after the main screen, so time is passed before it
        // is fetched.
        pass(500);
        WebViewActivity page = next(WebViewActivity.class);
        assertEquals(baseUrl() + "/article/n1.html", page.getIntent().getStringExtra(WebViewActivity.EXTRA_WEB_VIEW_URL));
        assertTrue(ad.isFinishing());
    }

    @Test
    public void adWithoutPictureGoesStraightInAndWithoutLinkWaitsThreeSecondsUnlessLeft() throws Exception {
        // An empty picture URL makes the ad finish during start.
        assertTrue(ad("", "").isFinishing());
        next(MainActivity.class);
        ADActivity ad = ad(baseUrl() + "/img/newsapp/example/splash.png", "");
        // With no link, a tap on the picture opens nothing. Only the three-second timer leads on
        // to the main screen.
        tap(ad.findViewById(R.id.iv_ad));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        next(MainActivity.class);
        assertTrue(ad.isFinishing());

        // A fresh ad from the same intent is left with back and destroyed. Three seconds later its
        // timer must have started nothing.
        ActivityController<ADActivity> left = Robolectric.buildActivity(ADActivity.class, ad.getIntent()).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void oldArticlePageLoadsTheArticle() throws Exception {
        ArticleDetailActivity article = article(ArticleDetailActivity.MODE_NORMAL, null);
        WebView page = (WebView) article.findViewById(R.id.web_filechooser);
        // The article path from the extra is loaded against the server's base URL.
        assertEquals(baseUrl() + "/article/s1.html", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, article.findViewById(R.id.layout_menu).getVisibility());
        assertEquals(View.GONE, article.findViewById(R.id.layout_menu_goods).getVisibility());
    }

    @Test
    public void oldArticlePageOfGoodsBuysThroughTaobaoWhichFails() throws Exception {
        // Goods mode shows the goods menu, and buying goes through Taobao trade, which fails with
        // the toast below.
        ArticleDetailActivity article = article(ArticleDetailActivity.MODE_GOODS, "AAH--Ux2ACQ5D58PxjswNosp");
        assertEquals(View.VISIBLE, article.findViewById(R.id.layout_menu_goods).getVisibility());
        tap(article.findViewById(R.id.iv_menu_buy_goods));
        assertEquals("Taobao trade is not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oldCommentListShowsHotAndNewComments() throws Exception {
        final CommentListActivity comments = start(CommentListActivity.class, intent(CommentListActivity.class,
                CommentListActivity.EXTRA_ARTICLE_ID, "n1", CommentListActivity.EXTRA_TYPE_ID, "1"));
        idleUntil("the comments", new Callable<Boolean>() {
            public Boolean call() {
                java.util.List<String> texts = texts(comments.findViewById(R.id.expandablelistview));
                // Different first and last indexes mean the comment text appears at least twice,
                // once under hot comments and once under new ones.
                return texts.indexOf("这场德比太期待了！") != texts.lastIndexOf("这场德比太期待了！");
            }
        });
    }

    @Test
    public void tempScreenPlaysItsVideo() {
        TempActivity temp = start(TempActivity.class, intent(TempActivity.class));
        ShadowVideoView video = shadowOf((VideoView) temp.findViewById(R.id.videoview));
        assertTrue(video.getVideoURIString().contains("p01763yy94v.mp4"));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void tempRowRecycledForAnItemWithoutTypeShowsNothingOfTheEarlierOne() throws Exception {
        TempAdapter adapter = new TempAdapter(start(TempActivity.class, intent(TempActivity.class)));
        adapter.setList(Arrays.asList(GsonHelper.get().fromJson("{type_id:'1',news:{title:'德比前瞻',desc:'周末',read_number:'1280',"
                + "comment_number:'2',plates_type:'0',plates_id:'eec1d8d989a34b008684fdcf61454d24'}}", NewsColumn.class), new NewsColumn()));
        // The row built for item 0 is passed back as the convert view for item 1, which has no
        // type. This checks rebinding against a recycled row.
        View row = adapter.getView(1, adapter.getView(0, null, null), null);
        String shown = "";
        for (int id : new int[]{R.id.tv_title, R.id.tv_desc, R.id.tv_read, R.id.tv_comment}) {
            shown += ((TextView) row.findViewById(id)).getText();
        }
        // The four texts are joined, so an empty result means every one of them was cleared.
        assertEquals("", shown);
        tap(row.findViewById(R.id.iv_plate_img));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
