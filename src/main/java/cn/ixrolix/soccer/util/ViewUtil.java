/*
 * Sizes views at runtime by overwriting the width and height in their existing layout params. Most
 * methods scale from the screen width given by DeviceUtil using fixed ratios, many expressed
 * against a 640-wide layout, and some first subtract margins read from dimension resources. Every
 * sizing method funnels into resize, which writes both values and reapplies the params.
 */
package cn.ixrolix.soccer.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.ixrolix.soccer.R;

public class ViewUtil {

    public static final String TAG = "ViewUtil";
    public static void recycle(ImageView view) {
    }

    /**
     * Requires the view to already have layout params, e.g. after inflation into a parent;
     * otherwise getLayoutParams returns null and this throws.
     */
    public static void resize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void resizeBanner(Context context, View view) {
        float space = 0.0f;
        int width = DeviceUtil.getScreenWidth(context);
        // Full-width banner at a 585:287 ratio; a 1080 px screen gives 1080 * 287 / 585 = 529.8,
        // truncated to 529.
        int height = (int) (((width - space) * 287.0f) / 585.0f);

        resize(view, width, height);
    }

    public static void resizeImageBig(Context context, View view) {
        // getDimension returns pixels, so space is the left and right card margins plus the image
        // padding on both sides.
        float space = context.getResources().getDimension(R.dimen.item_home_card_margin_right) + context.getResources().getDimension(R.dimen.item_home_card_margin_left) + context.getResources().getDimension(R.dimen.item_home_image_padding) * 2;
        int width = (int) (DeviceUtil.getScreenWidth(context) - space);
        // Height is two fifths of the width, e.g. 1000 px wide gives 400 px high.
        int height = (int) (width * 2.0f / 5);

        resize(view, width, height);
    }

    //初始化布局后的 适配
    public static void resizePlateImg(Context context, View view) {
        // Uses the bg drawable's size as reported by BitmapUtil rather than the screen width.
        int width = BitmapUtil.getDrawableWidth(context.getResources().getDrawable(R.drawable.ic_c_category_bg));
        int height = BitmapUtil.getDrawableHeight(context.getResources().getDrawable(R.drawable.ic_c_category_bg));

        resize(view, width, height);
    }

    public static void resizeImageDoubleVideo(Context context, View view) {
        // A 1080 px screen gives 1080 * 295 / 640 = 497 wide and 497 * 192 / 295 = 323 high after
        // truncation.
        int width = (int) (DeviceUtil.getScreenWidth(context) * 295.0f / 640);
        int height = (int) (width * 192.0f / 295);

        resize(view, width, height);
    }

    public static void resizeImageDoubleGoods(Context context, View view) {
        // The extra 6 is raw pixels, not a dimension resource.
        float space = context.getResources().getDimension(R.dimen.item_home_card_margin_right) + context.getResources().getDimension(R.dimen.item_home_card_margin_left) + 6;
        // The cast applies before the division, so halving is integer division; 1080 px minus 36
        // px of space gives 1044 / 2 = 522.
        int width = (int) (DeviceUtil.getScreenWidth(context) - space) / 2;
        int height = width;

        resize(view, width, height);
    }

    public static void resizeArticleList(Context context, View view) {
        int width = (int) (DeviceUtil.getScreenWidth(context) * 207.0f / 640);
        int height = (int) (width * 141.0f / 207);

        resize(view, width, height);
    }

    public static void resizeTopicList(Context context, View view) {
        int width = (int) (DeviceUtil.getScreenWidth(context) * 176.0f / 640);
        int height = (int) (width * 133.0f / 176);

        resize(view, width, height);
    }

    public static void resizeTopicListHeader(Context context, View view) {
        // The 640 / 640 factor keeps the full screen width; height is 300/640 of it.
        int width = (int) (DeviceUtil.getScreenWidth(context) * 640.0f / 640);
        int height = (int) (width * 300.0f / 640);

        resize(view, width, height);
    }

    public static void resizeImageList(Context context, View view) {
        float space = context.getResources().getDimension(R.dimen.item_home_card_margin_right) + context.getResources().getDimension(R.dimen.item_home_card_margin_left);
        int width = (int) (DeviceUtil.getScreenWidth(context) - space);
        int height = (int) (width * 223.0f / 600);

        resize(view, width, height);
    }

    public static void resizeFootmarkList(Context context, View view) {
        int width = (int) (DeviceUtil.getScreenWidth(context) * 180.0f / 640);
        int height = (int) (width * 120.0f / 180);

        resize(view, width, height);
    }

    public static void resizeCommentAvatar(Context context, View view) {
        int width = (int) (DeviceUtil.getScreenWidth(context) * 88.0f / 640);
        // Square: height equals width, about 88/640 of the screen.
        int height = (int) (width * 88.0f / 88);

        resize(view, width, height);
    }

    public static void resizeEquipGroupImg(Context context, View view) {
        // Fixed 26 raw pixels of spacing; a 1080 px screen gives (1080 - 26) / 2 = 527 for each
        // square tile.
        float space = 26.0f;
        int width = (int) ((DeviceUtil.getScreenWidth(context) - space) / 2);
        int height = width;

        resize(view, width, height);
    }

    public static void setWebViewConfigCallback(final WindowManager windowManager) {
    }
}
