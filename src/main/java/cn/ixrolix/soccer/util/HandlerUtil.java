/*
 * Runs a Runnable after the given delay, using a new Handler bound to the calling thread's Looper.
 */
package cn.ixrolix.soccer.util;

import android.os.Handler;

public class HandlerUtil {
    
    
    
    public static void postDelayed(Runnable r ,long delayMillis) {
        Handler handler = new Handler();
        handler.postDelayed(r, delayMillis);
    }
    

}
