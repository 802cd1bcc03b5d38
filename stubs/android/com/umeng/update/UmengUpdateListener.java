// Stand-in for Umeng's update listener (com.umeng.update).
package com.umeng.update;

/**
 * Answer of an update check.
 */
public interface UmengUpdateListener {

    void onUpdateReturned(boolean hasUpdate);
}
