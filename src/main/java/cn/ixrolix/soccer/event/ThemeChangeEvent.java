/*
 * Carries one int theme id, stored unchanged by the constructor and replaceable later through
 * setThemeId.
 */
package cn.ixrolix.soccer.event;

/** 主题变化时使用 **/
public class ThemeChangeEvent
{
    private int mThemeId;

    public ThemeChangeEvent(int themeId)
    {
        mThemeId = themeId;
    }

    public int getThemeId()
    {
        return mThemeId;
    }

    public void setThemeId(int themeId)
    {
        mThemeId = themeId;
    }
}
