/*
 * Provides two small text helpers: one turns the &quot; entity back into a double quote and passes
 * null through, the other sets a string on a TextView.
 */
package cn.ixrolix.soccer.util;

import android.widget.TextView;

/**
 * 文本
 */
public class TextViewUtil {

    /** 把HTML实体&quot;还原为引号 */
    public static String dealWithQuot(String text) {
        return text == null ? null : text.replace("&quot;", "\"");
    }

    /** 先文本后控件；null显示为空 */
    public static void setText(String text, TextView textView) {
        textView.setText(text);
    }
}
