/*
 * Turns a Uri into a filesystem path. A file Uri returns its own path, and any other scheme is
 * queried through the ContentResolver for the media DATA column.
 */
package cn.ixrolix.soccer.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Uri转文件路径
 */
public class UriUtil {

    /**
     * file的Uri取其路径，content的Uri查媒体库的DATA列；查不到时返回null
     */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // Only column 0 of the first row is read. A null cursor or an empty result leaves the path
        // null.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            // The cursor is closed whether or not a row was found.
            cursor.close();
        }
        return path;
    }
}
