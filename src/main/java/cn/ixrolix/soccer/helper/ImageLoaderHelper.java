/*
 * Configures the global ImageLoader once. The library's own logging follows an app flag. Any
 * display call that passes no options of its own caches in memory and on disk, and the disk cache
 * lives in the app's image cache directory.
 */
package cn.ixrolix.soccer.helper;

import android.content.Context;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.util.DirectoryUtil;
import cn.ixrolix.soccer.util.LogUtil;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.L;

import java.io.File;

/**
 * ImageLoader：磁盘缓存在DirectoryUtil.APP_CACHE_IMAGE，默认缓存到内存和磁盘
 */
public class ImageLoaderHelper {

    private static final String TAG = "ImageLoaderHelper";

    public static void init(Context context) {
        LogUtil.i("初始化数据 -> " + TAG);
        L.writeLogs(App.DEBUG_IMAGE_LOADER);
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        // UnlimitedDiskCache never evicts by size, so the directory only shrinks when
        // ImageViewUtil.clearAllCache clears the disk cache.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context)
                .diskCache(new UnlimitedDiskCache(new File(DirectoryUtil.get().APP_CACHE_IMAGE)))
                .defaultDisplayImageOptions(options)
                .build();
        // Must run before any ImageViewUtil call, because the library rejects display calls on an
        // uninitialized singleton.
        ImageLoader.getInstance().init(configuration);
    }

}
