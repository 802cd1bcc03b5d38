/*
 * Keeps one process-wide, in-memory key-value store behind a lazily created singleton; entries
 * stay until removed, cleared or the process ends.
 */
package cn.ixrolix.soccer.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Session管理
 * 
 */
public class SessionUtil {

    private static SessionUtil mSessionUtil;

    /**
     * Any key type works through equals and hashCode; get returns null both for an absent key and
     * for a stored null.
     */
    private Map<Object, Object> mMap;

    private SessionUtil() {
        mMap = new HashMap<Object, Object>();
    }

    /**
     * Creates the instance on first call; every later call returns the same one, so all callers
     * share one map.
     */
    public static SessionUtil get() {
        if (mSessionUtil == null) {
            mSessionUtil = new SessionUtil();
        }
        return mSessionUtil;
    }

    /**
     * 设置Session
     */
    public void put(Object key, Object value) {
        mMap.put(key, value);
    }

    /**
     * 获取Session
     */
    public Object get(Object key) {
        return mMap.get(key);
    }

    /**
     * 移除Session
     */
    public void remove(Object key) {
        mMap.remove(key);
    }

    /**
     * 清除Session
     */
    public void cleanUpSession() {
        mMap.clear();
    }

}
