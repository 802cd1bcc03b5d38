/*
 * Opens the debug screen and the test screens it leads to, and checks what each button shows or
 * changes. open starts an activity directly with an explicit intent, and openTestMenu reaches
 * TestActivity only through DebugActivity's button. Most checks read the latest toast, and some
 * compare toast counts before and after a tap, so a repeated text can still be told apart. The web
 * video test also pushes history into both WebViews and checks which engine a back press affects.
 */
package cn.ixrolix.soccer.activity.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.JobTestSupport;
import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.util.SharedUtil;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * The debug screen, the test screens it leads to, and the Taobao SDK screen, whose every page is
 * answered by the Taobao stand-in.
 */
public class DebugTaobaoJobsTest extends JobTestSupport {

    /**
     * Starts the activity with an explicit intent for its own class and no extras.
     */
    private static <T extends android.app.Activity> T open(Class<T> activityClass) {
        return start(activityClass, new Intent(RuntimeEnvironment.getApplication(), activityClass));
    }

    /** The test menu as DebugActivity opens it. */
    private static TestActivity openTestMenu() throws Exception {
        // The test menu is reached through DebugActivity's button, not started on its own.
        tap(open(DebugActivity.class).findViewById(R.id.btn_open_test));
        return next(TestActivity.class);
    }

    /** The toolbar menu item at this place of the bar's left or right container. */
    private static View menu(android.app.Activity activity, int containerId, int index) {
        // index counts from 0 within the container. In the tests, left index 1 toasts "2", right
        // index 0 toasts "3" and right index 1 toasts "4".
        return ((ViewGroup) activity.findViewById(containerId)).getChildAt(index);
    }

    private static void idleUntilToast(final String text) throws Exception {
        idleUntil("toast " + text, new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void debugScreenShowsTheAppAndOpensTheTestMenu() throws Exception {
        DebugActivity debug = open(DebugActivity.class);
        // Only the first text inside tv_info is checked for the version line.
        assertTrue(texts(debug.findViewById(R.id.tv_info)).get(0).contains("versionName: 1.3.1"));
        tap(debug.findViewById(R.id.btn_open_test));
        next(TestActivity.class);
    }

    @Test
    public void debugResetsTheFirstRunAndThemeTagHints() throws Exception {
        SharedUtil shared = App.get().getSharedUtil();
        // All three flags start as false, so the check below proves the button set each one back
        // to true.
        shared.setConfigIsFirst(false);
        shared.setConfigShowThemeTagNavi(false);
        shared.setConfigShowThemeTagItem(false);
        tap(open(DebugActivity.class).findViewById(R.id.btn_set_is_first));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shared.getConfigIsFirst() && shared.getConfigShowThemeTagNavi() && shared.getConfigShowThemeTagItem());
    }

    @Test
    public void testMenuShowsTheSignedInUsersGradeAndItsMenus() throws Exception {
        logInNewUser();
        TestActivity test = openTestMenu();
        tap(test.findViewById(R.id.btn_test_api_user_get_user_info));
        // The grade "新手球迷" comes back from the user-info request and is shown as a toast.
        idleUntilToast("新手球迷");
        tap(menu(test, R.id.layout_left_container, 1));
        assertEquals("2", ShadowToast.getTextOfLatestToast());
        tap(menu(test, R.id.layout_right_container, 0));
        assertEquals("3", ShadowToast.getTextOfLatestToast());
        final View menu4 = menu(test, R.id.layout_right_container, 1);
        // Menu 4 crashes on purpose after its toast.
        assertThrows(NullPointerException.class, new ThrowingRunnable() {
            public void run() throws Exception {
                tap(menu4);
            }
        });
        assertEquals("4", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void testMenuWithoutSignInShowsTheServersRefusal() throws Exception {
        TestActivity test = openTestMenu();
        tap(test.findViewById(R.id.btn_test_api_user_get_user_info));
        idleUntilToast("请先登录");
        // Waits another 300 ms and checks the refusal is still the latest toast, so nothing else
        // followed it.
        idleFor(300);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webVideoTestLoadsEachPageInBothEnginesAndSwitchesEngine() throws Exception {
        TestActivity test = openTestMenu();
        tap(test.findViewById(R.id.btn_test_web_video));
        TestWebVideoActivity video = next(TestWebVideoActivity.class);
        WebView system = (WebView) video.findViewById(R.id.webview);
        WebView tbs = (WebView) video.findViewById(R.id.webview_tbs);
        tap(video.findViewById(R.id.btn_url_3));
        // One button loads the same page into both the system WebView and the tbs one.
        assertTrue(shadowOf(system).getLastLoadedUrl().endsWith("/video/dujia/20151123/8b832557171c434c8012deda1b238c4b.html"));
        assertEquals(shadowOf(system).getLastLoadedUrl(), shadowOf(tbs).getLastLoadedUrl());
        tap(video.findViewById(R.id.btn_webview_tbs));
        // The tbs button shows the tbs engine and hides the system one.
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE), Arrays.asList(system.getVisibility(), tbs.getVisibility()));
        // Both engines have gone on to a second page: back steps through the shown one's history.
        for (WebView view : Arrays.asList(system, tbs)) {
            // Each view gets two entries, its current page and then an article page, so each could
            // go back one step.
            shadowOf(view).pushEntryToHistory(shadowOf(view).getLastLoadedUrl());
            shadowOf(view).pushEntryToHistory(baseUrl() + "/article/n1.html");
        }
        // A single key-down event is dispatched, with no matching up event.
        video.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Only the engine on screen went back, so the system view has 0 goBack calls and the tbs
        // view has 1.
        assertEquals(Arrays.asList(0, 1), Arrays.asList(shadowOf(system).getGoBackInvocations(), shadowOf(tbs).getGoBackInvocations()));
        tap(video.findViewById(R.id.btn_webview_normal));
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), Arrays.asList(system.getVisibility(), tbs.getVisibility()));
    }

    @Test
    public void customViewTestShowsItsListsAndGrid() throws Exception {
        TestActivity test = openTestMenu();
        tap(test.findViewById(R.id.btn_test_custom_view));
        TestCustomViewActivity custom = next(TestCustomViewActivity.class);
        // The grid and the list each contain the six texts "1" to "6".
        assertTrue(texts(custom.findViewById(R.id.gridview)).containsAll(Arrays.asList("1", "2", "3", "4", "5", "6")));
        assertTrue(texts(custom.findViewById(R.id.listview)).containsAll(Arrays.asList("1", "2", "3", "4", "5", "6")));
    }

    @Test
    public void taobaoScreenShowsTheStandInsAnswerForEachButton() throws Exception {
        TestActivity test = openTestMenu();
        tap(test.findViewById(R.id.btn_test_taobaosdk));
        TaobaoSDKActivity taobao = next(TaobaoSDKActivity.class);
        for (int id : new int[]{R.id.btn_item_detail_baichuan_h5, R.id.btn_item_detail_taobao_h5,
                R.id.btn_item_detail_taobao_native, R.id.btn_my_orders, R.id.btn_my_carts,
                R.id.btn_my_card_coupons, R.id.btn_promotions, R.id.btn_show_page_h5}) {
            // Counts the toasts before each tap, so every button must show exactly one new toast
            // with the refusal text.
            int shown = ShadowToast.shownToastCount();
            tap(taobao.findViewById(id));
            assertEquals(shown + 1, ShadowToast.shownToastCount());
            assertEquals("Taobao trade is not available", ShadowToast.getTextOfLatestToast());
        }
        // The login refusal toast carries a code and a message after the prefix "登录失败：".
        tap(taobao.findViewById(R.id.btn_login));
        assertEquals("登录失败：-1-Taobao login is not available", ShadowToast.getTextOfLatestToast());
        tap(taobao.findViewById(R.id.btn_logout));
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        // The item API answers later, so the test waits for any new toast and then checks that its
        // text is empty.
        final int shown = ShadowToast.shownToastCount();
        tap(taobao.findViewById(R.id.btn_tae_item_api));
        idleUntil("the items' answer", new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.shownToastCount() > shown;
            }
        });
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }
}
