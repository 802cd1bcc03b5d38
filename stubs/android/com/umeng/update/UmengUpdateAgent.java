// Stand-in for Umeng's update check (com.umeng.update.UmengUpdateAgent).
package com.umeng.update;

import android.content.Context;

/**
 * Asks whether a newer version of the app exists. No update server answers here, so the answer
 * is always "no update", given at once on the calling thread; a found update would be offered
 * by the agent itself.
 */
public class UmengUpdateAgent {

    /**
     * Checks, honouring the user's earlier choice to skip a version; listener may be null.
     */
    public static void update(Context context, UmengUpdateListener listener) {
        answer(listener);
    }

    /**
     * Checks regardless of any version the user chose to skip; listener may be null.
     */
    public static void forceUpdate(Context context, UmengUpdateListener listener) {
        answer(listener);
    }

    private static void answer(UmengUpdateListener listener) {
        if (listener != null) {
            listener.onUpdateReturned(false);
        }
    }
}
