/*
 * Runs the account flows end to end: the user tab, log in, register, reset and change password,
 * each with real requests to the test server. Most steps fill EditTexts with type, tap a button
 * and read the resulting toast through tapForToast. tapForToast counts the toasts before the tap
 * and waits for the count to grow, so a reply that arrives later is still caught. Users are made
 * with newUser or logInNewUser, and freePhone gives numbers that are not yet registered. tokenFor
 * logs in by calling the server directly, which checks which password the server now accepts.
 */
package cn.ixrolix.soccer.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.JobTestSupport;
import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.MainActivity;
import cn.ixrolix.soccer.activity.WebViewActivity;
import cn.ixrolix.soccer.encode.AESUtil;
import cn.ixrolix.soccer.util.UserUtil;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * The account jobs of the user area: the user tab, log in, register, forgotten and changed
 * passwords, each against the stand-in server.
 */
public class AccountJobsTest extends JobTestSupport {

    /** The main screen on its user tab, once the tab has checked the login state. */
    static MainActivity userTab() throws Exception {
        // EXTRA_MODE 0 is put on the intent before the user tab is tapped.
        MainActivity main = start(MainActivity.class, new Intent().putExtra(MainActivity.EXTRA_MODE, 0));
        tap(main.findViewById(R.id.tv_navi_user));
        // Idles the main looper for a fixed 300 ms, with no condition to wait on, so the tab's
        // login check can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return main;
    }

    /** Waits until the view shows the text (a network reply may be on its way). */
    static void awaitText(final View view, final String text) throws Exception {
        idleUntil("\"" + text + "\" shown", new Callable<Boolean>() {
            public Boolean call() {
                // view must be a TextView, since it is cast to one. The match is on the full text.
                return text.equals(((TextView) view).getText().toString());
            }
        });
    }

    /** Taps the view and returns the next toast the app shows, waiting for a reply if need be. */
    static String tapForToast(View view) throws Exception {
        // The count is read before the tap. A toast with the same text as an earlier one still
        // counts as new.
        int shown = ShadowToast.shownToastCount();
        tap(view);
        return toastAfter(shown);
    }

    /** The first toast after the given number of toasts shown, once it is there. */
    static String toastAfter(final int shown) throws Exception {
        idleUntil("a toast", new Callable<Boolean>() {
            public Boolean call() {
                // Waits on the count, not the text, so any new toast ends the wait. Its text is
                // then read as the latest.
                return ShadowToast.shownToastCount() > shown;
            }
        });
        return ShadowToast.getTextOfLatestToast();
    }

    static void awaitFinished(final Activity activity) throws Exception {
        idleUntil(activity.getClass().getSimpleName() + " closed", new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    /**
     * Replaces whatever the field held before.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String freePhone() {
        // Takes the microseconds of nanoTime modulo 10^8, padded to eight digits. For example,
        // nanoTime 123456789012345 becomes 123456789012, then 56789012, which gives "13856789012".
        return String.format("138%08d", System.nanoTime() / 1000 % 100000000L);
    }

    /** Logs in on the server as the login screen does: the token, or null when refused. */
    private static String tokenFor(String phone, String password) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("phone_number", phone);
        // The password is sent AES-encrypted, as the login screen sends it.
        body.addProperty("user_password", AESUtil.encrypt(password));
        // Sent with an empty token. A refusal has no "body", so the method returns null.
        JsonObject answer = post("user/login", "", body);
        return answer.has("body") ? answer.getAsJsonObject("body").get("tokenId").getAsString() : null;
    }

    private static String nextStarted() {
        // Each call takes the next started intent off the queue, so every tap in a loop must start
        // exactly one activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loggedOutUserTabOffersTheLoginScreen() throws Exception {
        // Logs out first, so the tab shows its logged-out state whatever an earlier test left.
        UserUtil.doLogout(App.get());
        MainActivity main = userTab();
        assertEquals("请立即登录获取积分", ((TextView) main.findViewById(R.id.tv_user_nickname)).getText().toString());
        // While logged out, the collection and message rows are hidden.
        assertEquals(View.GONE, main.findViewById(R.id.layout_collection).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.layout_message).getVisibility());
        tap(main.findViewById(R.id.layout_user_info));
        next(UserLoginActivity.class);
    }

    @Test
    public void loggedInUserTabShowsTheUserTheUnreadMarkAndItsRows() throws Exception {
        String token = logInNewUser();
        JsonObject body = new JsonObject();
        body.addProperty("nick_name", "看台老王");
        post("user/updateUserInfo", token, body);
        // Another user replies to this user's comment: an unread message.
        body = new JsonObject();
        body.addProperty("article_id", "n1");
        body.addProperty("type_id", "1");
        body.addProperty("comment_content", "主队必胜");
        body.addProperty("comment_id", "");
        post("news/comment/add", token, body);
        // The new comment's id is read from the first footmark of this user, which is the comment
        // just posted.
        String commentId = post("user/footmark/list", token, new JsonObject()).getAsJsonObject("body")
                .getAsJsonArray("footmark_list").get(0).getAsJsonObject()
                .getAsJsonObject("article_comment").get("comment_id").getAsString();
        // The same body is reused, so article_id and type_id stay. Setting comment_id makes this a
        // reply to the first comment.
        body.addProperty("comment_id", commentId);
        body.addProperty("comment_content", "未必");
        // The reply comes from a second user with password "secret9", logged in through tokenFor.
        // This gives the first user an unread message.
        post("news/comment/add", tokenFor(newUser("secret9"), "secret9"), body);

        MainActivity main = userTab();
        awaitText(main.findViewById(R.id.tv_user_nickname), "看台老王");
        assertEquals("新手球迷", ((TextView) main.findViewById(R.id.tv_grade)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_score)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_message_tag).getVisibility());

        // rows and screens are parallel arrays. rows[i] must start screens[i], and the grade and
        // score rows both open WebViewActivity.
        int[] rows = {R.id.layout_user_info, R.id.layout_grade, R.id.layout_score, R.id.layout_collection,
                R.id.layout_message, R.id.layout_theme, R.id.layout_setting};
        Class<?>[] screens = {UserInfoActivity.class, WebViewActivity.class, WebViewActivity.class,
                UserCollectionActivity.class, UserMessageActivity.class, UserChangeThemeActivity.class,
                UserSettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(main.findViewById(rows[i]));
            assertEquals(screens[i].getName(), nextStarted());
        }
    }

    @Test
    public void logInShowsTheServersReasonThenTheUserOnTheTab() throws Exception {
        String phone = newUser("secret1");
        UserUtil.doLogout(App.get());
        MainActivity main = userTab();
        tap(main.findViewById(R.id.layout_user_info));
        UserLoginActivity login = next(UserLoginActivity.class);

        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "wrong1");
        assertEquals("账号或密码错误", tapForToast(login.findViewById(R.id.btn_submit)));
        // After the refusal the user is still logged out.
        assertFalse(UserUtil.checkLoginStatus(login));

        type(login, R.id.et_password, "secret1");
        tap(login.findViewById(R.id.btn_submit));
        // The nickname shows the phone with its middle four digits masked: "13812345678" becomes
        // "138****5678".
        awaitText(main.findViewById(R.id.tv_user_nickname), phone.substring(0, 3) + "****" + phone.substring(7));
        // A successful login finishes the login screen and updates the tab already open below it.
        assertTrue(login.isFinishing());
        assertTrue(UserUtil.checkLoginStatus(login));
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_collection).getVisibility());
    }

    @Test
    public void registerRefusesATakenPhoneChecksTheSmsCodeAndLogsIn() throws Exception {
        String taken = newUser("secret1");
        UserUtil.doLogout(App.get());
        UserLoginActivity login = start(UserLoginActivity.class, new Intent());
        tap(login.findViewById(R.id.tv_register));
        UserRegisterActivity register = next(UserRegisterActivity.class);

        type(register, R.id.et_phone, taken);
        // A phone that is already registered is refused before any code is sent.
        assertEquals("该手机号已注册", tapForToast(register.findViewById(R.id.tv_get_verify_code)));

        String phone = freePhone();
        type(register, R.id.et_phone, phone);
        assertEquals("验证码已发送", tapForToast(register.findViewById(R.id.tv_get_verify_code)));
        // Adding a "0" makes the code one digit too long, so the server rejects it.
        type(register, R.id.et_verify_code, server.smsCode(phone) + "0");
        type(register, R.id.et_password, "secret2");
        assertEquals("验证码错误", tapForToast(register.findViewById(R.id.btn_submit)));

        type(register, R.id.et_verify_code, server.smsCode(phone));
        tap(register.findViewById(R.id.btn_submit));
        awaitFinished(register);
        assertTrue(UserUtil.checkLoginStatus(register));
        // A new login with the new phone and password gets a token from the server.
        assertNotNull(tokenFor(phone, "secret2"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        String phone = newUser("secret1");
        UserUtil.doLogout(App.get());
        UserLoginActivity login = start(UserLoginActivity.class, new Intent());
        tap(login.findViewById(R.id.tv_forget_pwd));
        UserForgetPwdActivity forget = next(UserForgetPwdActivity.class);

        type(forget, R.id.et_phone, freePhone());
        // A new phone gets the refusal, because only registered numbers can reset a password.
        assertEquals("该手机号尚未注册", tapForToast(forget.findViewById(R.id.tv_get_verify_code)));

        type(forget, R.id.et_phone, phone);
        assertEquals("验证码已发送", tapForToast(forget.findViewById(R.id.tv_get_verify_code)));
        type(forget, R.id.et_verify_code, server.smsCode(phone));
        type(forget, R.id.et_password, "secret2");
        assertEquals("密码已修改，请重新登陆", tapForToast(forget.findViewById(R.id.btn_submit)));
        assertTrue(forget.isFinishing());

        // Back on the first login screen, the old password must now fail and the new one must
        // work.
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "secret1");
        assertEquals("账号或密码错误", tapForToast(login.findViewById(R.id.btn_submit)));
        type(login, R.id.et_password, "secret2");
        tap(login.findViewById(R.id.btn_submit));
        awaitFinished(login);
        assertTrue(UserUtil.checkLoginStatus(login));
    }

    @Test
    public void changePasswordFromSettingsChecksTheOldOne() throws Exception {
        logInNewUser();
        // The account name is the phone number used for the server logins below. The test expects
        // the logged-in user's current password to be "secret1".
        String phone = App.get().getUserInfo().getAccount_name();
        UserSettingActivity settings = start(UserSettingActivity.class, new Intent());
        tap(settings.findViewById(R.id.layout_change_pwd));
        UserChangePwdActivity change = next(UserChangePwdActivity.class);

        type(change, R.id.et_password_old, "wrong1");
        type(change, R.id.et_password_new, "secret2");
        assertEquals("原密码错误", tapForToast(change.findViewById(R.id.btn_submit)));
        type(change, R.id.et_password_old, "secret1");
        assertEquals("密码修改成功", tapForToast(change.findViewById(R.id.btn_submit)));
        assertTrue(change.isFinishing());
        assertNotNull(tokenFor(phone, "secret2"));
        // After the change the server refuses the old password.
        assertNull(tokenFor(phone, "secret1"));
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() throws Exception {
        UserLoginActivity login = start(UserLoginActivity.class, new Intent());
        // The checks run in order: an empty phone is refused first, and the password is checked
        // only once a phone is set.
        assertEquals("请输入手机号", tapForToast(login.findViewById(R.id.btn_submit)));
        type(login, R.id.et_phone, "13900000000");
        assertEquals("请输入密码", tapForToast(login.findViewById(R.id.btn_submit)));

        // Register and forgot-password screens check the phone, then the code, then the password.
        // Each field is filled just enough to reach the next refusal.
        for (Activity codeScreen : new Activity[]{start(UserRegisterActivity.class, new Intent()),
                start(UserForgetPwdActivity.class, new Intent())}) {
            assertEquals("请输入手机号", tapForToast(codeScreen.findViewById(R.id.tv_get_verify_code)));
            type(codeScreen, R.id.et_phone, "13900000000");
            assertEquals("请输入验证码", tapForToast(codeScreen.findViewById(R.id.btn_submit)));
            type(codeScreen, R.id.et_verify_code, "123456");
            assertEquals("请输入密码", tapForToast(codeScreen.findViewById(R.id.btn_submit)));
        }

        UserChangePwdActivity change = start(UserChangePwdActivity.class, new Intent());
        // The change-password screen checks the old password before the new one.
        assertEquals("请输入旧密码", tapForToast(change.findViewById(R.id.btn_submit)));
        type(change, R.id.et_password_old, "secret1");
        assertEquals("请输入新密码", tapForToast(change.findViewById(R.id.btn_submit)));
    }
}
