/*
 * Drives the app's article, gallery, topic and web-page screens through Router and checks what
 * each one shows, starts or saves. article, gallery and collection open a screen and wait until
 * its content has loaded, so the tests can act on it at once. Collect state is checked twice: on
 * the buttons of the open pages, and again in a freshly opened collection screen. Shares and
 * picture links are read from the intents the app starts. Each started intent is taken from the
 * application shadow in turn, so every share or link is read only once.
 */
package cn.ixrolix.soccer.activity.home;

import static cn.ixrolix.soccer.activity.home.CommentJobsTest.find;
import static cn.ixrolix.soccer.activity.home.CommentJobsTest.from;
import static cn.ixrolix.soccer.activity.home.CommentJobsTest.row;
import static cn.ixrolix.soccer.activity.home.CommentJobsTest.tapRow;
import static cn.ixrolix.soccer.activity.home.CommentJobsTest.toastOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import cn.ixrolix.soccer.JobTestSupport;
import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.WebViewActivity;
import cn.ixrolix.soccer.activity.user.UserCollectionActivity;
import cn.ixrolix.soccer.bean.entity.SubCategory;
import cn.ixrolix.soccer.bean.entity.UMShareCom;
import cn.ixrolix.soccer.helper.GsonHelper;
import cn.ixrolix.soccer.util.DirectoryUtil;
import cn.ixrolix.soccer.util.Router;

import com.handmark.pulltorefresh.library.PullToRefreshSwipeMenuListView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * Collect and share an article or a gallery, the galleries, the topics and a plain web page, as a
 * user reaches them.
 */
public class GalleryTopicJobsTest extends JobTestSupport {

    /** An article page as a list row opens it; once its detail has come (the share data with it). */
    private static ArticleDetailNewActivity article(String id) throws Exception {
        // The page URL is built from the id, so "n2" gives baseUrl() + "/article/n2.html".
        Router.openArticleDetailActivity(from(), id, baseUrl() + "/article/" + id + ".html", "1", "0", null);
        final ArticleDetailNewActivity page = next(ArticleDetailNewActivity.class);
        // Waits until mExtraUMShare is set, so the share and collect buttons tapped next already
        // have their data.
        idleUntil("the article's detail", new Callable<Boolean>() {
            public Boolean call() {
                return page.mExtraUMShare != null;
            }
        });
        return page;
    }

    /** A gallery as a list row opens it (mode 0), with the row's title and link to share. */
    private static ImageDetailActivity gallery(String id, String title) throws Exception {
        // The title goes first and the link fourth, and these two make the shared text later:
        // "训练场花絮" with id "g1" becomes "训练场花絮 " + baseUrl() + "/article/g1.html".
        Router.openImageDetailActivity(from(), id, "0", new UMShareCom(title, "", "", baseUrl() + "/article/" + id + ".html"));
        return next(ImageDetailActivity.class);
    }

    /** Waits until the gallery shows the page header, e.g. "1 of 3". */
    private static void awaitPage(final ImageDetailActivity gallery, final String index) throws Exception {
        idleUntil("page " + index, new Callable<Boolean>() {
            public Boolean call() {
                // Compares the whole header text, so "1 of 3" does not match a header reading "1
                // of 2".
                return gallery.mTvTitle.getText().toString().equals(index);
            }
        });
    }

    /** Every text the collection screen shows once its list has come. */
    private static List<String> collection() throws Exception {
        Router.openUserCollectionActivity(from());
        final PullToRefreshSwipeMenuListView list = (PullToRefreshSwipeMenuListView) next(UserCollectionActivity.class)
                .findViewById(R.id.listview);
        idleUntil("the collection", new Callable<Boolean>() {
            public Boolean call() {
                // The collection counts as loaded once the pull-to-refresh list stops refreshing.
                return !list.isRefreshing();
            }
        });
        // Lets another 100 ms of idle time pass after the refresh ends, and only then reads the
        // row texts.
        idleFor(100);
        return texts(list.getRefreshableView());
    }

    @Test
    public void collectAndUncollectAnArticleAndAGallery() throws Exception {
        logInNewUser();
        ArticleDetailNewActivity page = article("n2");
        ImageDetailActivity gallery = gallery("g3", "夕阳下的球场");
        // The first toastOf on each collect button collects the item. Each button's selected state
        // then shows that it is collected.
        assertEquals("收藏成功", toastOf(page.tv_collection));
        assertEquals("收藏成功", toastOf(gallery.tv_collection));
        assertTrue(page.tv_collection.isSelected() && gallery.tv_collection.isSelected());
        // Both titles must appear in a newly opened collection screen, which shows the server kept
        // them, not just the buttons.
        assertTrue(collection().containsAll(Arrays.asList("门将的五个冷知识", "夕阳下的球场")));

        // A second toastOf on the same buttons flips them back. Both the toast and the selected
        // state must turn.
        assertEquals("取消收藏成功", toastOf(page.tv_collection));
        assertEquals("取消收藏成功", toastOf(gallery.tv_collection));
        assertFalse(page.tv_collection.isSelected() || gallery.tv_collection.isSelected());
        List<String> shown = collection();
        assertFalse(shown.contains("门将的五个冷知识") || shown.contains("夕阳下的球场"));
    }

    /** The share chooser the app started last, and the text it offers. */
    private static String shared() {
        // getNextStartedActivity removes the intent it returns from the queue, so each call reads
        // the next share in order.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT. The text is read from that
        // inner intent.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void shareOffersTheTitleAndLinkInTheChooser() throws Exception {
        tap(article("n4").tv_share);
        // The article's title comes from its loaded detail, and the gallery's from the UMShareCom
        // passed in gallery().
        assertEquals("新赛季球鞋测评 " + baseUrl() + "/article/n4.html", shared());
        tap(gallery("g1", "训练场花絮").tv_share);
        assertEquals("训练场花絮 " + baseUrl() + "/article/g1.html", shared());
    }

    @Test
    public void galleryListOpensAGalleryPageByPageAndSavesAPicture() throws Exception {
        Router.openImageListActivity(from());
        ImageListActivity list = next(ImageListActivity.class);
        tapRow(list.mListView.getRefreshableView(), "看台上的球迷");
        final ImageDetailActivity gallery = next(ImageDetailActivity.class);
        // The header counts from 1, while setCurrentItem below counts from 0.
        awaitPage(gallery, "1 of 2");
        assertEquals("巨幅 TIFO 展开。", gallery.mTvImgDesc.getText().toString());
        // Item 1 is the second picture, so the header reads "2 of 2".
        gallery.mViewPager.setCurrentItem(1);
        awaitPage(gallery, "2 of 2");
        assertEquals("看台上的球迷", gallery.mTvImgTitle.getText().toString());
        assertEquals("终场前的合唱。", gallery.mTvImgDesc.getText().toString());

        final File dir = new File(DirectoryUtil.get().APP_IMAGE);
        // Counts the files before the tap, so the check below needs exactly one new file and works
        // even if the folder already holds pictures.
        final int saved = dir.list().length;
        tap(gallery.tv_download);
        idleUntil("the saved picture", new Callable<Boolean>() {
            public Boolean call() {
                return "保存成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(saved + 1, dir.list().length);
    }

    @Test
    public void picturesOfAPageOpenAtTheirIndexWithoutMenus() throws Exception {
        String pictures = baseUrl() + "/img/newsapp/example/n1.png," + baseUrl() + "/img/newsapp/example/n1-field.png";
        // The picture URLs go in as one comma-joined string. Index "1" opens the second picture,
        // so the header reads "2 of 2".
        Router.openImageDetailActivity(from(), pictures, "1");
        ImageDetailActivity gallery = next(ImageDetailActivity.class);
        awaitPage(gallery, "2 of 2");
        // Opened this way, the gallery hides collect and share but keeps download.
        assertEquals(View.GONE, gallery.tv_collection.getVisibility());
        assertEquals(View.GONE, gallery.tv_share.getVisibility());
        assertEquals(View.VISIBLE, gallery.tv_download.getVisibility());
        // An index past the pictures opens the first.
        Router.openImageDetailActivity(from(), pictures, "2");
        awaitPage(next(ImageDetailActivity.class), "1 of 2");
    }

    @Test
    public void downloadInAGalleryWithoutPicturesSavesNothing() throws Exception {
        final ImageDetailActivity gallery = gallery("gone", "已删除的图集");
        // For the id "gone" the server answers with "内容不存在", and the gallery shows that as a
        // toast.
        idleUntil("the server's reason", new Callable<Boolean>() {
            public Boolean call() {
                return "内容不存在".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        tap(gallery.tv_download);
        // The latest toast is still the server's reason after the tap, so no save message has
        // replaced it.
        assertEquals("内容不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void topicsOfAColumnOpenATopicWithItsHeaderAndItems() throws Exception {
        Router.openTopicAllActivity(from(), "660aae4aa7e442538b6ecfe65ea62bbe", "聊闲");
        TopicAllActivity topics = next(TopicAllActivity.class);
        // The column name passed to Router is shown somewhere in the window.
        assertTrue(texts(topics.getWindow().getDecorView()).contains("聊闲"));
        tapRow(topics.mListView.getRefreshableView(), "冬歇期观察");
        TopicListActivity topic = next(TopicListActivity.class);
        ExpandableListView list = topic.mExpandableListView;
        row(list, "冬歇期观察");
        // The topic's header description comes from its data, and the list holds both category
        // groups.
        assertEquals("冬歇期各队的得与失。", ((TextView) topic.findViewById(R.id.tv_topic_desc)).getText().toString());
        assertTrue(texts(list).containsAll(Arrays.asList("观点", "图集")));
        // The category in the header takes the list to its group.
        tapRow((AbsListView) topic.findViewById(R.id.gridview), "图集");
        // The gallery row is reached in its group after the header tap, and it opens with its
        // three pictures.
        tapRow(list, "训练场花絮");
        awaitPage(next(ImageDetailActivity.class), "1 of 3");
        // Its row recycled for an article without counts shows none of the gallery's.
        TopicListAdapter other = new TopicListAdapter(topic);
        // The JSON is lenient, with unquoted keys and single-quoted strings, and GsonHelper parses
        // it into one SubCategory with one article.
        other.setList(Arrays.asList(GsonHelper.get().fromJson("{article_list:[{title:'无计数'}]}", SubCategory.class)));
        assertEquals(Arrays.asList("无计数"), texts(other.getChildView(0, 0, false, find(list, "训练场花絮"), list)));
    }

    @Test
    public void webPageShowsItsTitleAndGoesBackInsideItsHistory() throws Exception {
        Router.openWebViewActivity(from(), "关于我们", baseUrl() + "/article/n5.html");
        WebViewActivity web = next(WebViewActivity.class);
        assertTrue(texts(web.getWindow().getDecorView()).contains("关于我们"));
        android.webkit.WebView view = (android.webkit.WebView) web.findViewById(R.id.webview);
        // The activity loads the URL it was given, unchanged.
        assertEquals(baseUrl() + "/article/n5.html", shadowOf(view).getLastLoadedUrl());
        // The page has gone on to another one by itself (links the app catches never do).
        shadowOf(view).pushEntryToHistory(baseUrl() + "/article/n5.html");
        shadowOf(view).pushEntryToHistory(baseUrl() + "/article/n1.html");
        // With two history entries there is one step back, so the first back press calls goBack
        // once and the activity stays open.
        back(web);
        assertFalse(web.isFinishing());
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        // After that goBack there is no earlier entry, so this back press finishes the activity.
        back(web);
        assertTrue(web.isFinishing());
    }

    @Test
    public void webPagesKeepTheirOwnBarsAndAPictureOpensInPageOrder() throws Exception {
        String img = "http://img.sportsnews.example/userfiles/";
        // Three images, each wrapped in a link whose path ends with its index 0, 1 or 2, in page
        // order.
        String page = ("<a href=\"/images/index/0\"><img src=\"" + img + "a.png\"></a><a href=\"/images/index/1\"><img src=\""
                + img + "b.jpg\"></a><a href=\"/images/index/2\"><img src=\"" + img + "c.png\"></a>");
        // site serves this HTML from a local HttpServer. The finally block stops the server even
        // when an assertion fails.
        HttpServer http = site(page);
        try {
            // Builds the URL from the port the server actually bound.
            String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/page.html";
            Router.openWebViewActivity(from(), "图文", url);
            final WebViewActivity first = next(WebViewActivity.class);
            Router.openWebViewActivity(from(), "关于我们", baseUrl() + "/article/n5.html");
            WebViewActivity second = next(WebViewActivity.class);
            WebView view = (WebView) first.findViewById(R.id.webview);
            // A progress report on the first page's WebView hides its first child. The second
            // page's first child stays visible, so the two activities do not share that view.
            shadowOf(view).getWebChromeClient().onProgressChanged(view, 50);
            assertEquals(View.GONE, view.getChildAt(0).getVisibility());
            assertEquals(View.VISIBLE, ((WebView) second.findViewById(R.id.webview)).getChildAt(0).getVisibility());

            // mHtmlImgs is private, so it is read by reflection. The wait ends once the page's
            // three pictures are in it.
            final Field imgs = WebViewActivity.class.getDeclaredField("mHtmlImgs");
            imgs.setAccessible(true);
            idleUntil("the page's pictures", new Callable<Boolean>() {
                public Boolean call() throws Exception {
                    return ((List<?>) imgs.get(first)).size() == 3;
                }
            });
            calmClicks();
            // The link for index 1 is intercepted, and the app starts the picture screen instead
            // of loading it.
            shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url + "/images/index/1");
            Intent pictures = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // All the page's pictures are passed in page order, joined by commas, with the tapped
            // index as a string.
            assertEquals(img + "a.png," + img + "b.jpg," + img + "c.png", pictures.getStringExtra("extra_img_urls"));
            assertEquals("1", pictures.getStringExtra("extra_img_index"));
        } finally {
            http.stop(0);
        }
    }

    private static void back(Activity activity) {
        // Sends a down event and then an up event for the back key, as a real key press does.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
