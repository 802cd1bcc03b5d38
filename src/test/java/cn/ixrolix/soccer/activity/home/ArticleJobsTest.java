/*
 * Drives the article screens end to end in Robolectric against the server reached through post and
 * baseUrl. A home-category tap opens a column list that pages forward and refreshes back, and each
 * Router overload must open ArticleDetailNewActivity in its own mode with the web view loading the
 * address the server gives. Comments are seeded through the server's API, then shown nested and
 * paged until the list's mode turns DISABLED. The helpers url, comment and picture build that data
 * and those addresses, while assertPage, groups and gallery wrap the waits. Before each screen is
 * opened, calmClicks resets the fast-click guard, because the tests open screens in quick
 * succession.
 */
package cn.ixrolix.soccer.activity.home;

import static cn.ixrolix.soccer.activity.MainJobsTest.await;
import static cn.ixrolix.soccer.activity.MainJobsTest.pull;
import static cn.ixrolix.soccer.activity.MainJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.JobTestSupport;
import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.MainActivity;
import cn.ixrolix.soccer.activity.MainJobsTest;
import cn.ixrolix.soccer.bean.entity.Comment;
import cn.ixrolix.soccer.bean.entity.NewsColumn;
import cn.ixrolix.soccer.bean.entity.UMShareCom;
import cn.ixrolix.soccer.helper.GsonHelper;
import cn.ixrolix.soccer.util.Router;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * A column's article list (from its home category) and an article: its page in the web view in
 * each of Router's modes, and its comments with their replies, page by page to the end.
 */
public class ArticleJobsTest extends JobTestSupport {

    private static final String DAKA = "eec1d8d989a34b008684fdcf61454d24";

    /**
     * Covers paging in a column, the row tap that starts the article, and a recycled row that is
     * cleared for a bare item.
     */
    @Test
    public void columnListFromItsHomeCategoryPagesAndOpensAnArticle() throws Exception {
        // The home feed's ten rows are awaited first, so the category tap acts on a loaded feed.
        PullToRefreshListView home = MainJobsTest.homeList(MainJobsTest.openMain());
        await("home feed", rows(home.getRefreshableView(), 10));
        tap(home.findViewById(R.id.tv_category_daka));
        ArticleListActivity column = next(ArticleListActivity.class);
        assertTrue(texts(column.getWindow().getDecorView()).contains("大咖"));
        PullToRefreshListView articles = (PullToRefreshListView) column.findViewById(R.id.listview);
        ListView list = articles.getRefreshableView();
        await("first page", rows(list, 10));
        // Pulling with true must append one row (10 to 11), as the await label says, and pulling
        // with false brings the list back to the ten rows of page one.
        pull(articles, true);
        await("next page appended", rows(list, 11));
        pull(articles, false);
        await("first page again", rows(list, 10));

        // The child index is the header count minus the first visible position, which is the first
        // data row as laid out now; with one header and no scroll, that is child 1.
        View first = list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition());
        assertTrue(texts(first).contains("德比前瞻：红蓝双方谁能笑到最后"));
        calmClicks();
        // The position passed is the header count, the adapter position of the first article; the
        // started intent must name ArticleDetailNewActivity and carry that row's id, n1.
        list.performItemClick(first, list.getHeaderViewsCount(), 0);
        Intent article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArticleDetailNewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("n1", article.getStringExtra(ArticleDetailNewActivity.EXTRA_ARTICLE_ID));

        // The row recycled for an article without picture, title or counts keeps nothing of the first.
        ArticleListAdapter other = new ArticleListAdapter(column);
        other.setList(Arrays.asList(GsonHelper.get().fromJson("{type_id:'1',news:{id:'n9'}}", NewsColumn.class)));
        // first is passed as convertView, so the zero-text and null-drawable checks run on the
        // same view instance that showed the derby article.
        assertEquals(0, texts(other.getView(0, first, list)).size());
        assertNull(((ImageView) first.findViewById(R.id.iv_img)).getDrawable());
    }

    @Test
    public void columnTheServerDoesNotKnowShowsItsReason() throws Exception {
        MainActivity main = MainJobsTest.openMain();
        calmClicks();
        // The column id is one the server rejects; the condition waits for the server's toast text
        // and also for the refresh to end, so the empty-list check runs once loading has settled.
        Router.openArticleListActivity(main, "no-such-column", "谣言");
        final ArticleListActivity column = next(ArticleListActivity.class);
        await("the server's reason", new Callable<Boolean>() {
            public Boolean call() {
                return "栏目不存在".equals(ShadowToast.getTextOfLatestToast())
                        && !((PullToRefreshListView) column.findViewById(R.id.listview)).isRefreshing();
            }
        });
        // The Callable from rows(..., 0) is called once here and its result asserted, not awaited.
        assertTrue(rows(((PullToRefreshListView) column.findViewById(R.id.listview)).getRefreshableView(), 0).call());
    }

    @Test
    public void articleLoadsItsPageInEachModeRouterOpensItWith() throws Exception {
        // One share object, with empty last two fields, serves every overload that takes one.
        UMShareCom share = new UMShareCom("t", "d", "", "");
        App app = App.get();
        calmClicks();
        // Each overload is paired with the mode it must choose: id, url, "1", "0" and share give
        // MODE_NORMAL; the form without "0" gives MODE_PUSH; the id alone gives MODE_RELATION; id
        // and address give MODE_FEEDBACK; and a trailing item id gives MODE_GOODS.
        Router.openArticleDetailActivity(app, "n1", url("n1"), "1", "0", share);
        assertPage(url("n1"), ArticleDetailNewActivity.MODE_NORMAL);
        calmClicks();
        Router.openArticleDetailActivity(app, "n4", url("n4"), "1", share);
        assertPage(url("n4"), ArticleDetailNewActivity.MODE_PUSH);
        calmClicks();
        Router.openArticleDetailActivity(app, "n2");
        assertPage(url("n2"), ArticleDetailNewActivity.MODE_RELATION);
        calmClicks();
        Router.openArticleDetailActivity(app, "815fb88df24c4f3d8d52c426a96e5d10", url("815fb88df24c4f3d8d52c426a96e5d10"));
        assertPage(url("815fb88df24c4f3d8d52c426a96e5d10"), ArticleDetailNewActivity.MODE_FEEDBACK);
        calmClicks();
        Router.openArticleDetailActivity(app, "s1", url("s1"), "4", "0", share, "AAGs1stubitem");
        ArticleDetailNewActivity goods = assertPage(url("s1"), ArticleDetailNewActivity.MODE_GOODS);
        assertTrue(goods.findViewById(R.id.layout_menu_goods).isShown());
        // In goods mode the goods menu is shown, and a tap on its buy control must end in exactly
        // this toast text.
        tap(goods.findViewById(R.id.iv_menu_buy_goods));
        assertEquals("Taobao trade is not available", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The h2400dp qualifier runs this test on a very tall screen, so the list can lay out many
     * comment rows.
     */
    @Test
    @Config(qualifiers = "h2400dp")
    public void commentsOpenFromThePageWithRepliesNestedAndMorePagesToTheEnd() throws Exception {
        String token = logInNewUser();
        // Eleven top-level comments are one more than the first page's ten groups, so a second
        // page is needed.
        for (int i = 1; i <= 11; i++) {
            comment(token, "", "第" + i + "条评论");
        }
        JsonObject page = new JsonObject();
        page.addProperty("article_id", "n3");
        page.addProperty("page_number", "1");
        // Index 0 of page 1 is taken as the newest comment, and that comment then gets the one
        // reply.
        String newest = post("comment/commentList", token, page).getAsJsonObject("body")
                .getAsJsonArray("comment_list").get(0).getAsJsonObject().get("comment_id").getAsString();
        comment(token, newest, "这是一条回复");

        calmClicks();
        Router.openArticleDetailActivity(App.get(), "n3", url("n3"), "1", "0", null);
        ArticleDetailNewActivity article = next(ArticleDetailNewActivity.class);
        calmClicks();
        // Handing the web view client a baseUrl /comment/n3 address, as the page's link would,
        // must start a second ArticleDetailNewActivity in MODE_IMAGE.
        shadowOf(article.webView).getWebViewClient().shouldOverrideUrlLoading(article.webView, baseUrl() + "/comment/n3");
        final ArticleDetailNewActivity comments = next(ArticleDetailNewActivity.class);
        assertEquals(ArticleDetailNewActivity.MODE_IMAGE, comments.getIntent().getIntExtra(ArticleDetailNewActivity.EXTRA_MODE, -1));
        await("first page of comments", groups(comments, 10));
        ExpandableListView list = comments.mExpandableListView.getRefreshableView();
        // Group 0 is the newest comment, "第11条评论", and its one child is the reply.
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));
        assertTrue(texts(list).containsAll(Arrays.asList("第11条评论", "这是一条回复")));

        pull(comments.mExpandableListView, true);
        // The wait ends when refreshing stops and the group count has left 10; group 10, the
        // eleventh, must then be the oldest comment.
        await("more comments", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return !comments.mExpandableListView.isRefreshing() && !groups(comments, 10).call();
            }
        });
        assertEquals("第1条评论", ((Comment) list.getExpandableListAdapter().getGroup(10)).getComment_content());
        // Further pulls go on until the mode becomes DISABLED, the state asserted below; the bound
        // of five keeps a mode that never changes from looping forever.
        for (int i = 0; i < 5 && comments.mExpandableListView.getMode() != PullToRefreshBase.Mode.DISABLED; i++) {
            pull(comments.mExpandableListView, true);
            await("a page", new Callable<Boolean>() {
                public Boolean call() {
                    return !comments.mExpandableListView.isRefreshing();
                }
            });
        }
        assertEquals(PullToRefreshBase.Mode.DISABLED, comments.mExpandableListView.getMode());
        // Selecting the last position scrolls the footer into view, and its text is then searched
        // among the rendered texts.
        list.setSelection(list.getCount() - 1);
        await("no more", new Callable<Boolean>() {
            public Boolean call() {
                return texts(comments.mExpandableListView).contains("没有更多了");
            }
        });
    }

    @Test
    public void imageLinksOpenThePagesPicturesInPageOrderOnBothArticleScreens() throws Exception {
        // Another site's page, on one line: a link, then a jpg and a png of each screen's image host.
        final StringBuilder html = new StringBuilder("<p><a href=\"http://www.example.com/\">link</a>");
        // Each screen must keep only its own host's pictures, in page order, and skip the link:
        // newsapp for ArticleDetailNewActivity, news-site for ArticleDetailActivity.
        for (String host : new String[] {"newsapp", "news-site"}) {
            html.append("<img src=\"").append(picture(host, "a.jpg")).append("\"><img src=\"").append(picture(host, "b.png")).append("\">");
        }
        HttpServer site = site(html + "</p>");
        // The finally block stops the local server even when an assertion fails.
        try {
            String url = "http://127.0.0.1:" + site.getAddress().getPort() + "/page.html";
            calmClicks();
            Router.openArticleDetailActivity(App.get(), "n1", url);
            ArticleDetailNewActivity article = next(ArticleDetailNewActivity.class);
            assertEquals(picture("newsapp", "a.jpg") + "," + picture("newsapp", "b.png"), gallery(article.webView));
            // The older screen is started directly with its own MODE_FEEDBACK intent, so its
            // x5WebView can be asserted the same way.
            ArticleDetailActivity older = start(ArticleDetailActivity.class, new Intent(App.get(), ArticleDetailActivity.class)
                    .putExtra(ArticleDetailActivity.EXTRA_MODE, ArticleDetailActivity.MODE_FEEDBACK)
                    .putExtra(ArticleDetailActivity.EXTRA_ARTICLE_ID, "n1").putExtra(ArticleDetailActivity.EXTRA_ARTICLE_URL, url));
            assertEquals(picture("news-site", "a.jpg") + "," + picture("news-site", "b.png"), gallery(older.x5WebView));
        } finally {
            site.stop(0);
        }
    }

    /**
     * For example, picture("newsapp", "a.jpg") gives baseUrl() + "/img/newsapp/example/a.jpg".
     */
    private static String picture(String host, String name) {
        return baseUrl() + "/img/" + host + "/example/" + name;
    }

    /** Taps the page's link to its second picture until the gallery opens there; returns the pictures it gets. */
    private static String gallery(final android.webkit.WebView page) throws Exception {
        // Each try resets the guard and replays the /images/index/1 address until some activity
        // start is queued; peek leaves that start for getNextStartedActivity below.
        idleUntil("the gallery", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                calmClicks();
                shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, baseUrl() + "/images/index/1");
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            }
        });
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImageDetailActivity.class.getName(), gallery.getComponent().getClassName());
        // Index "1" is the second picture, matching the last segment of the tapped address.
        assertEquals("1", gallery.getStringExtra(ImageDetailActivity.EXTRA_IMG_INDEX));
        return gallery.getStringExtra(ImageDetailActivity.EXTRA_IMG_URLS);
    }

    /** The item's page address, as the server gives it. */
    private static String url(String id) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("article_id", id);
        // The request is sent with an empty token.
        return post("news/article/detail", "", body).getAsJsonObject("body").get("url").getAsString();
    }

    /**
     * Always posts on n3 with type "1"; an empty replyTo makes a top-level comment and a comment
     * id makes a reply.
     */
    private static void comment(String token, String replyTo, String text) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("article_id", "n3");
        body.addProperty("type_id", "1");
        body.addProperty("comment_id", replyTo);
        body.addProperty("comment_content", text);
        post("news/comment/add", token, body);
    }

    /** Starts the article screen Router asked for and waits until its web view loads the address. */
    private static ArticleDetailNewActivity assertPage(final String url, int mode) throws Exception {
        final ArticleDetailNewActivity article = next(ArticleDetailNewActivity.class);
        assertEquals(mode, article.getIntent().getIntExtra(ArticleDetailNewActivity.EXTRA_MODE, -1));
        // The web view may still be null when the activity is returned, so the condition checks
        // for null before reading the last loaded URL.
        await("the page of " + url, new Callable<Boolean>() {
            public Boolean call() {
                return article.webView != null && url.equals(shadowOf(article.webView).getLastLoadedUrl());
            }
        });
        return article;
    }

    /**
     * Returns a condition rather than a value, so callers can poll it; it reads false while the
     * adapter is unset.
     */
    private static Callable<Boolean> groups(final ArticleDetailNewActivity comments, final int count) {
        return new Callable<Boolean>() {
            public Boolean call() {
                ExpandableListView list = comments.mExpandableListView.getRefreshableView();
                return list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == count;
            }
        };
    }
}
