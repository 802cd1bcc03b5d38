// Stand-in for support-v4 23+'s android.support.v4.content.ContextCompat (not in support-v4 r7).
package android.support.v4.content;

import android.content.Context;

/**
 * The one ContextCompat helper the app calls.
 */
public class ContextCompat {

    /**
     * Returns the colour of a colour resource, for the context's theme.
     */
    public static int getColor(Context context, int id) {
        // Needs API 23's Context.getColor.
        return context.getColor(id);
    }
}
