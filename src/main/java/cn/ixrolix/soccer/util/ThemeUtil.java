/*
 * Maps the stored theme id to the drawable resource id for each themed icon. Each getter reads the
 * theme id from SharedUtil on every call, so a theme change shows up the next time an icon is
 * requested. Only THEME_WHITE selects a white variant; any other stored value, including
 * THEME_BLACK and THEME_ERROR, returns the default drawable set before the switch.
 */
package cn.ixrolix.soccer.util;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.R;

public class ThemeUtil {

    /**
     * Theme ids as stored by SharedUtil; only THEME_WHITE is tested by the getters here.
     */
    public static final int THEME_ERROR = -1;
    public static final int THEME_BLACK = 0;
    public static final int THEME_WHITE = 1;

    /**
     * Resolves the theme at call time rather than caching it, so callers should call again after
     * the theme changes.
     */
    public static int getHomeTitleIcon() {
        int icon = R.drawable.ic_home_title_85;
        int theme = SharedUtil.get(App.get()).getThemeId();
        // Any id other than THEME_WHITE keeps the default, e.g. a stored 0 or -1 both return
        // ic_home_title_85.
        switch (theme) {
            case THEME_WHITE:
                icon = R.drawable.ic_home_title_85_white;
                break;
            default:
                break;
        }
        return icon;
    }

    public static int getVideoTitleIcon() {
        int icon = R.drawable.ic_video_title_85;
        int theme = SharedUtil.get(App.get()).getThemeId();
        switch (theme) {
            case THEME_WHITE:
                icon = R.drawable.ic_video_title_85_white;
                break;
            default:
                break;
        }
        return icon;
    }

    public static int getEquipTitleIcon() {
        int icon = R.drawable.ic_equip_title_85;
        int theme = SharedUtil.get(App.get()).getThemeId();
        switch (theme) {
            case THEME_WHITE:
                icon = R.drawable.ic_equip_title_85_white;
                break;
            default:
                break;
        }
        return icon;
    }

    public static int getUserTitleIcon() {
        int icon = R.drawable.ic_user_title_85;
        int theme = SharedUtil.get(App.get()).getThemeId();
        switch (theme) {
            case THEME_WHITE:
                icon = R.drawable.ic_user_title_85_white;
                break;
            default:
                break;
        }
        return icon;
    }

    /**
     * Shared back arrow used outside the tab titles; follows the same default-then-white pattern.
     */
    public static int getBackIcon() {
        int icon = R.drawable.ic_c_back;
        int theme = SharedUtil.get(App.get()).getThemeId();
        switch (theme) {
            case THEME_WHITE:
                icon = R.drawable.ic_c_back_white;
                break;
            default:
                break;
        }
        return icon;
    }

    public static int getCommentMenuIcon() {
        int icon = R.drawable.ic_c_comment_menu;
        int theme = SharedUtil.get(App.get()).getThemeId();
        switch (theme) {
            case THEME_WHITE:
                icon = R.drawable.ic_c_comment_menu_white;
                break;
            default:
                break;
        }
        return icon;
    }

    /**
     * The default here is the explicitly named black variant, unlike the other getters whose
     * default has no suffix.
     */
    public static int getEquipShirtMountFilterIcon() {
        int icon = R.drawable.ic_equip_shirt_mount_filter_black;
        int theme = SharedUtil.get(App.get()).getThemeId();
        switch (theme) {
            case THEME_WHITE:
                icon = R.drawable.ic_equip_shirt_mount_filter_white;
                break;
            default:
                break;
        }
        return icon;
    }
}
