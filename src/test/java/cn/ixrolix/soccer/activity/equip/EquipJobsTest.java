/*
 * Robolectric jobs for the equipment tab, from its recommendation and trade pages through the
 * trade list, shirt and signed-shirt screens and the filter. Tab, page, row and pull helpers are
 * imported from VideoJobsTest. One job restarts the server on its port with a seed widened by
 * seedWithTenMoreItems, so both trade tabs have more than one page; stopping the server in between
 * makes a page request fail. tradePage finds each trade tab's fragment by its pager tag, so a tab
 * must have been created before it is read.
 */
package cn.ixrolix.soccer.activity.equip;

import static cn.ixrolix.soccer.activity.video.VideoJobsTest.openTab;
import static cn.ixrolix.soccer.activity.video.VideoJobsTest.page;
import static cn.ixrolix.soccer.activity.video.VideoJobsTest.pull;
import static cn.ixrolix.soccer.activity.video.VideoJobsTest.refreshed;
import static cn.ixrolix.soccer.activity.video.VideoJobsTest.rows;
import static cn.ixrolix.soccer.activity.video.VideoJobsTest.shows;
import static cn.ixrolix.soccer.activity.video.VideoJobsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import cn.ixrolix.soccer.JobTestSupport;
import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.home.ArticleDetailNewActivity;
import cn.ixrolix.soccer.bean.NewsColumnListResponseBody;
import cn.ixrolix.soccer.helper.GsonHelper;
import cn.ixrolix.soccer.util.CacheUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stub.server.StubServer;

/**
 * The equipment tab: recommendations, the trade home and the screens it leads to (shirts by league,
 * a category's items, signed shirts and their filter), down to the Taobao page that the stand-in
 * refuses.
 */
public class EquipJobsTest extends JobTestSupport {

    @Test
    public void recommendationsShowGoodsUnderTheirBannerAndOpenTheGoodsPage() throws Exception {
        // The recommendation cache is primed with an empty list, so the goods shown must come from
        // the server's answer.
        CacheUtil.get(RuntimeEnvironment.getApplication()).setCacheEquipRecommend(
                GsonHelper.get().fromJson("{list:[]}", NewsColumnListResponseBody.class));
        EquipRecommendFragment page = (EquipRecommendFragment) page(openTab(R.id.tv_navi_equip, 2), 0);
        idleUntil("goods", shows(page.getView(), "签名照片 经典款"));
        assertTrue(page.getView().findViewById(R.id.iv_dot_2).isShown());
        tapRow((AbsListView) page.getView().findViewById(R.id.gv_equip), 0);
        Intent goods = next(ArticleDetailNewActivity.class).getIntent();
        assertEquals("AAGs1stubitem", goods.getStringExtra("extra_openiid"));
    }

    @Test
    public void tradeHomeLeadsByLeagueToItemsWhoseTaobaoPageFails() throws Exception {
        final EquipTradeFragment home = (EquipTradeFragment) page(openTab(R.id.tv_navi_equip, 2), 1);
        // The trade button in the activity switches the equipment tab to its trade page.
        tap(home.getActivity().findViewById(R.id.tv_trade));
        idleUntil("trade home", rows(home.mListView, 3));
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.layout_banner).getVisibility());
        tap(home.getView().findViewById(R.id.tv_category_shirt));
        tap(next(EquipShirtActivity.class).findViewById(R.id.tv_category_league_yingchao));

        EquipTradeListActivity list = next(EquipTradeListActivity.class);
        ViewGroup tabs = (ViewGroup) list.findViewById(R.id.layout_tab_column_content);
        // The trade list's tabs come from the category chosen on the shirt screen, and are checked
        // in order.
        assertEquals("[曼联, 切尔西]", texts(tabs).toString());
        idleUntil("first tab", shows(tradePage(list, 0).getView(), "曼联 训练服"));
        tap(tabs.getChildAt(1));
        EquipTradeListFragment chelsea = tradePage(list, 1);
        idleUntil("second tab", shows(chelsea.getView(), "切尔西 主场球衣"));
        tapRow(chelsea.mGridView.getRefreshableView(), 0);
        // Tapping an item in the second tab reaches Taobao trade, which shows the failure toast.
        assertEquals("Taobao trade is not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tradeListFetchesItsOwnCategoriesAndKeepsItsItemsPastTheLastPage() throws Exception {
        // Started straight from an intent, the list has to fetch its own sub-categories for this
        // category id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EquipTradeListActivity.class)
                .putExtra(EquipTradeListActivity.EXTRA_TRADE_CATEGORY_ID, 1196859221)
                .putExtra(EquipTradeListActivity.EXTRA_TRADE_CATEGORY_NAME, "西甲");
        final EquipTradeListActivity list = start(EquipTradeListActivity.class, intent);
        idleUntil("tabs", shows(list.findViewById(R.id.layout_tab_column_content), "巴萨"));
        EquipTradeListFragment real = tradePage(list, 0);
        idleUntil("items", rows(real.mGridView, 2));
        pull(real.mGridView, true);
        idleUntil("next page", refreshed(real.mGridView));
        // After pulling past the last page, the two items are still there: an empty next page does
        // not clear the grid.
        assertTrue(rows(real.mGridView, 2).call());
    }

    @Test
    public void eachTradeTabPagesOnItsOwnAndAsksAgainForAPageThatFailed() throws Exception {
        File seed = seedWithTenMoreItems("1189710301", "1189710302");
        // The port is kept so the app's configured host still reaches the restarted server.
        int port = server.port();
        server.stop();
        serverOn(port, seed);
        EquipTradeListActivity list = start(EquipTradeListActivity.class, new Intent(RuntimeEnvironment.getApplication(), EquipTradeListActivity.class)
                .putExtra(EquipTradeListActivity.EXTRA_TRADE_CATEGORY_ID, 1189710300).putExtra(EquipTradeListActivity.EXTRA_TRADE_CATEGORY_NAME, "英超"));
        ViewGroup tabs = (ViewGroup) list.findViewById(R.id.layout_tab_column_content);
        idleUntil("tabs", shows(tabs, "切尔西"));
        EquipTradeListFragment united = tradePage(list, 0);
        EquipTradeListFragment chelsea = tradePage(list, 1);
        idleUntil("first pages", rows(united.mGridView, 10));
        idleUntil("first pages", rows(chelsea.mGridView, 10));
        // With the server stopped, the pull fails, and the wait ends once refreshing stops.
        server.stop();
        pull(united.mGridView, true);
        idleUntil("failed page", refreshed(united.mGridView));
        serverOn(port, seed);
        pull(united.mGridView, true);
        // After the restart, the same pull must ask for the failed page again. It brings the grid
        // from 10 to 12, so the page was not skipped.
        idleUntil("second page", rows(united.mGridView, 12));
        tap(tabs.getChildAt(1));
        pull(chelsea.mGridView, true);
        // The second tab pages on its own count, going from 10 to 11, unaffected by the first
        // tab's failed and repeated request.
        idleUntil("other tab's second page", rows(chelsea.mGridView, 11));
    }

    /** The seed with ten more shop items in each of these categories. */
    private static File seedWithTenMoreItems(String... cids) throws Exception {
        // The seed is read relative to the working directory, as UTF-8 JSON.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/server/seed.json").toPath()), "UTF-8")).getAsJsonObject();
        JsonArray items = seed.getAsJsonObject("shop").getAsJsonArray("items");
        for (String cid : cids) {
            for (int i = 0; i < 10; i++) {
                // Each new item is a deep copy of the first shop item, with an open_iid unique per
                // category and index so the copies stay distinct.
                JsonObject item = items.get(0).getAsJsonObject().deepCopy();
                item.addProperty("open_iid", "AAGm" + cid + i);
                item.addProperty("cid", cid);
                items.add(item);
            }
        }
        File file = File.createTempFile("seed", ".json");
        // The widened seed is a temporary file removed when the JVM exits.
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes("UTF-8"));
        return file;
    }

    /** The stand-in started again on its port, from this seed. */
    private static void serverOn(int port, File seed) throws Exception {
        File state = File.createTempFile("state", ".json");
        // The temp file only supplies a fresh name; deleting it lets the server start with no
        // saved state.
        state.delete();
        server = StubServer.start(port, seed, state);
    }

    @Test
    public void signedShirtsFilteredByPlayerAndSeasonOpenTheResults() throws Exception {
        EquipShirtMountActivity all = startSignedShirts();
        idleUntil("all signed goods", shows(all.mGridView, "签名照片 经典款"));
        // The filter icon is the first child of the right-hand title container.
        tap(((ViewGroup) all.findViewById(R.id.layout_right_container)).getChildAt(0));
        EquipShirtMountFilterActivity filter = next(EquipShirtMountFilterActivity.class);
        idleUntil("labels", shows(filter.mGvSeason, "2014-15"));
        tapRow(filter.mGvPlayer, 2);
        tapRow(filter.mGvSeason, 0);
        tap(((ViewGroup) filter.findViewById(R.id.layout_right_container)).getChildAt(0));

        EquipShirtMountActivity result = next(EquipShirtMountActivity.class);
        // The result screen is the same activity with a search title, and it must leave out the
        // goods the chosen labels exclude.
        assertEquals("搜索结果", texts(result.findViewById(R.id.layout_title_container)).get(0));
        idleUntil("result", shows(result.mGridView, "签名照片 经典款"));
        assertFalse(texts(result.mGridView).contains("签名球衣 2014-15 客场"));
        tapRow(result.mGridView.getRefreshableView(), 0);
        assertEquals(baseUrl() + "/article/s3.html", next(ArticleDetailNewActivity.class).getIntent().getStringExtra("extra_article_url"));
    }

    @Test
    public void filterKeepsOneLabelPerGroupAndDropsTheSearchWhenNoneIsLeft() throws Exception {
        tap(((ViewGroup) startSignedShirts().findViewById(R.id.layout_right_container)).getChildAt(0));
        EquipShirtMountFilterActivity filter = next(EquipShirtMountFilterActivity.class);
        idleUntil("labels", shows(filter.mGvClub, "曼联"));
        ViewGroup search = (ViewGroup) filter.findViewById(R.id.layout_right_container);
        // Picking a second club replaces the first, since one label is kept per group, and the
        // search button stays single.
        tapRow(filter.mGvClub, 0);
        tapRow(filter.mGvClub, 1);
        assertEquals("[检索]", texts(search).toString());
        // Tapping the selected club again clears it. With no label left, the search button is
        // removed.
        tapRow(filter.mGvClub, 1);
        assertEquals(0, search.getChildCount());
    }

    /** The signed shirts as the trade home's button opens them: all of them, with the filter icon. */
    private EquipShirtMountActivity startSignedShirts() throws Exception {
        EquipTradeFragment home = (EquipTradeFragment) page(openTab(R.id.tv_navi_equip, 2), 1);
        tap(home.getActivity().findViewById(R.id.tv_trade));
        idleUntil("categories", shows(home.getView(), "签名珍品"));
        tap(home.getView().findViewById(R.id.tv_category_shirt_mount));
        return next(EquipShirtMountActivity.class);
    }

    private static EquipTradeListFragment tradePage(EquipTradeListActivity list, int position) {
        // Trade tabs are looked up by the pager's fragment tag for the given position.
        return (EquipTradeListFragment) list.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
    }
}
