/*
 * Decodes images down-sampled to a pixel budget, saves bitmaps as JPEG and reads the intrinsic
 * sizes of drawables.
 */
package cn.ixrolix.soccer.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片
 */
public class BitmapUtil {

    /**
     * 按2的幂缩小读入，使像素数不超过maxNumOfPixels
     */
    public static Bitmap compressBySize(String path, int maxNumOfPixels) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into options and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample size until the sampled area fits. For 4000x3000 with a budget of
        // 1,000,000, the area is 12M at 1, 3M at 2 and 750,000 at 4, so the result is 4. The long
        // cast keeps the product from overflowing int.
        while ((long) (options.outWidth / sampleSize) * (options.outHeight / sampleSize) > maxNumOfPixels) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /** 存为JPEG */
    public static void saveImage(Bitmap bitmap, String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Uses quality 90. Failures are only logged, so callers cannot tell whether the file
            // was written.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            LogUtil.printStackTrace(e);
        } finally {
            StreamUtil.closeQuietly(out);
        }
    }

    public static int getDrawableWidth(Drawable drawable) {
        // Returns -1 for a drawable with no intrinsic size, such as a plain color.
        return drawable.getIntrinsicWidth();
    }

    public static int getDrawableHeight(Drawable drawable) {
        return drawable.getIntrinsicHeight();
    }
}
