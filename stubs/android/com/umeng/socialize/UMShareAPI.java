// Stand-in for Umeng social share (com.umeng.socialize), handing on to Android's ACTION_SEND chooser.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

/**
 * Sharing through the system: a text share of a title and link, offered in Android's chooser.
 */
public class UMShareAPI {

    /**
     * Starts the chooser for result with requestCode.
     */
    public static void share(Activity activity, String title, String url, int requestCode) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, title + " " + url);
        activity.startActivityForResult(Intent.createChooser(send, title), requestCode);
    }
}
