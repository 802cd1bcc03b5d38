/*
 * Declares static init and display methods taking a Context, an image URL, a target ImageView and
 * a resource id; both bodies are empty.
 */
package cn.ixrolix.soccer.helper;

import android.content.Context;
import android.widget.ImageView;

/**
 * Picasso
 */
public class PicassoHelper {

    private static final String TAG = "PicassoHelper";

    public static void init(Context context) {
    }

    public static void display(Context context, String url, ImageView imageView, int imageResId) {
    }
}
