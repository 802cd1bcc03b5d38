/*
 * Wraps the global ImageLoader to show network, resource and local images, preload by URL and
 * clear caches. The plain display call uses the defaults set up in ImageLoaderHelper. The other
 * variants build their own options, which replace those defaults entirely.
 */
package cn.ixrolix.soccer.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 图片显示、下载和缓存（Universal-Image-Loader，由ImageLoaderHelper初始化）
 */
public class ImageViewUtil {

    /** 网络图片，用默认选项（内存和磁盘缓存） */
    public static void display(Context context, String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView);
    }

    /** 网络图片，加载中、地址为空和失败时显示占位图 */
    public static void display(Context context, String url, ImageView imageView, int imageResId) {
        // Custom options replace the configured defaults, so caching has to be switched on again
        // here.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(imageResId)
                .showImageForEmptyUri(imageResId)
                .showImageOnFail(imageResId)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }

    public static void displayDrawable(Context context, int resId, ImageView imageView) {
        ImageLoader.getInstance().displayImage("drawable://" + resId, imageView);
    }

    /** 大图：按控件大小缩小，RGB_565 */
    public static void displayDrawableCompress(Context context, int resId, ImageView imageView) {
        // EXACTLY scales the bitmap down to the view size, and RGB_565 takes 2 bytes per pixel
        // instead of 4. There is no disk cache, because the resource is already local.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)
                .build();
        ImageLoader.getInstance().displayImage("drawable://" + resId, imageView, options);
    }

    /** 本地文件，不缓存（同一路径的文件会被覆盖） */
    public static void displayLocal(String path, ImageView imageView) {
        // Empty options keep nothing in memory or on disk, so a file rewritten at the same path
        // shows its new content.
        ImageLoader.getInstance().displayImage("file://" + path, imageView, new DisplayImageOptions.Builder().build());
    }

    public static void downloadImage(String url, ImageLoadingListener listener) {
        // Loads the image without a view; the bitmap arrives through the listener's callbacks.
        ImageLoader.getInstance().loadImage(url, listener);
    }

    public static void clearMemoryCache() {
        ImageLoader.getInstance().clearMemoryCache();
    }

    /** 清除内存和磁盘缓存 */
    public static void clearAllCache() {
        ImageLoader.getInstance().clearMemoryCache();
        // The disk cache is the APP_CACHE_IMAGE directory that ImageLoaderHelper configured.
        ImageLoader.getInstance().clearDiskCache();
    }
}
