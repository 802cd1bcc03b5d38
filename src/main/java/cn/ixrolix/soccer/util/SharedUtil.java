/*
 * Wraps one private SharedPreferences file named after App.APP_NAME. It offers typed getters and
 * setters for the first-run flag, the stored version code, two theme-hint flags, the login token
 * and user id, the user as JSON, the username and the theme id. Each get(context) builds a new
 * wrapper, but every wrapper reads and writes the same file, so state is shared through the
 * preferences themselves. Every setter saves with apply(), which updates the in-memory values at
 * once and writes to disk in the background.
 */
package cn.ixrolix.soccer.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.bean.entity.User;
import cn.ixrolix.soccer.helper.GsonHelper;

/**
 * SharedPreferences：配置、账号和主题
 */
public class SharedUtil {

    /**
     * The file name; changing it leaves every value saved under the old name unreachable.
     */
    private static final String NAME = App.APP_NAME;

    /**
     * These are keys inside the file; renaming one makes its earlier saved value read as the
     * default.
     */
    private static final String CONFIG_IS_FIRST = "config_is_first";
    private static final String CONFIG_VERSION_CODE = "config_version_code";
    private static final String CONFIG_SHOW_THEME_TAG_NAVI = "config_show_theme_tag_navi";
    private static final String CONFIG_SHOW_THEME_TAG_ITEM = "config_show_theme_tag_item";
    private static final String ACCOUNT_TOKEN_ID = "account_token_id";
    private static final String ACCOUNT_USER_ID = "account_user_id";
    private static final String ACCOUNT_USER_INFO = "account_user_info";
    private static final String ACCOUNT_USERNAME = "account_username";
    private static final String THEME_ID = "theme_id";

    private SharedPreferences mSharedPreferences;

    private SharedUtil(Context context) {
        mSharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * No instance is cached; each call wraps the preferences again, which is cheap because the
     * platform keeps one SharedPreferences object per name.
     */
    public static SharedUtil get(Context context) {
        return new SharedUtil(context);
    }

    /** 是否首次运行 */
    public boolean getConfigIsFirst() {
        // Defaults to true, so before anything is written the app reads as being on its first run.
        return mSharedPreferences.getBoolean(CONFIG_IS_FIRST, true);
    }

    public void setConfigIsFirst(boolean isFirst) {
        mSharedPreferences.edit().putBoolean(CONFIG_IS_FIRST, isFirst).apply();
    }

    /** 本地记录的版本号，没有记录为-1 */
    public int getConfigVersionCode() {
        // -1 means that no version has been stored yet, which tells a fresh install apart from a
        // stored older version.
        return mSharedPreferences.getInt(CONFIG_VERSION_CODE, -1);
    }

    public void setConfigVersionCode(int versionCode) {
        mSharedPreferences.edit().putInt(CONFIG_VERSION_CODE, versionCode).apply();
    }

    /** 导航栏主题提示 */
    public boolean getConfigShowThemeTagNavi() {
        return mSharedPreferences.getBoolean(CONFIG_SHOW_THEME_TAG_NAVI, true);
    }

    public void setConfigShowThemeTagNavi(boolean show) {
        mSharedPreferences.edit().putBoolean(CONFIG_SHOW_THEME_TAG_NAVI, show).apply();
    }

    /** 我的页面主题提示 */
    public boolean getConfigShowThemeTagItem() {
        return mSharedPreferences.getBoolean(CONFIG_SHOW_THEME_TAG_ITEM, true);
    }

    public void setConfigShowThemeTagItem(boolean show) {
        mSharedPreferences.edit().putBoolean(CONFIG_SHOW_THEME_TAG_ITEM, show).apply();
    }

    /** Token，空为未登录 */
    public String getAccountTokenId() {
        // Null when no token has been saved.
        return mSharedPreferences.getString(ACCOUNT_TOKEN_ID, null);
    }

    public void setAccountTokenId(String tokenId) {
        mSharedPreferences.edit().putString(ACCOUNT_TOKEN_ID, tokenId).apply();
    }

    public String getAccountUserId() {
        return mSharedPreferences.getString(ACCOUNT_USER_ID, null);
    }

    public void setAccountUserId(String userId) {
        mSharedPreferences.edit().putString(ACCOUNT_USER_ID, userId).apply();
    }

    /** 用户信息，以JSON保存 */
    public User getAccountUserInfo() {
        // With nothing stored, the string is null and Gson's fromJson returns null, so callers get
        // null rather than an empty User.
        return GsonHelper.get().fromJson(mSharedPreferences.getString(ACCOUNT_USER_INFO, null), User.class);
    }

    public void setAccountUserInfo(User user) {
        // A null user is saved by Gson as the text "null", which reads back as null.
        mSharedPreferences.edit().putString(ACCOUNT_USER_INFO, GsonHelper.get().toJson(user)).apply();
    }

    public void setAccountUsername(String username) {
        mSharedPreferences.edit().putString(ACCOUNT_USERNAME, username).apply();
    }

    /** 主题，默认ThemeUtil.THEME_BLACK */
    public int getThemeId() {
        // When no id has been stored, the theme falls back to THEME_BLACK.
        return mSharedPreferences.getInt(THEME_ID, ThemeUtil.THEME_BLACK);
    }

    public void setThemeId(int themeId) {
        mSharedPreferences.edit().putInt(THEME_ID, themeId).apply();
    }
}
