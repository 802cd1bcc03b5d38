/*
 * Keeps a page number for each integer key in a static map, so that list screens can page through
 * results. The no-argument methods all use key 0. A key that was never set reads as page 1.
 * pageAdd and pageBack read the stored value and then write the changed one, and pageReset writes
 * 1.
 */
package cn.ixrolix.soccer.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 分页计数：按key分开，不带key的方法共用一个计数；新的计数在第一页
 */
public class PageUtil {

    /** 第一页 */
    public static final int INDEX = 1;
    /** 每页条数 */
    public static final int COUNT = 10;

    /**
     * Shared by every no-argument overload; a caller passing 0 explicitly uses this same counter.
     */
    private static final int KEY_DEFAULT = 0;

    /**
     * Holds only keys that have been written; a missing key reads as INDEX.
     */
    private static Map<Integer, Integer> mPages = new HashMap<Integer, Integer>();

    public static int defaultCount() {
        return COUNT;
    }

    private static synchronized int getPage(int key) {
        Integer page = mPages.get(key);
        return page == null ? INDEX : page;
    }

    private static synchronized int setPage(int key, int page) {
        mPages.put(key, page);
        return page;
    }

    /** 回到第一页，返回第一页页码 */
    public static int pageReset(int key) {
        return setPage(key, INDEX);
    }

    /** 下一页，返回其页码 */
    public static int pageAdd(int key) {
        // On a fresh key this computes 1 + 1 = 2, so the first add after a reset asks for page 2.
        // A second add stores 3.
        return setPage(key, getPage(key) + 1);
    }

    /** 当前是第一页（下拉刷新） */
    public static boolean isPullRefresh(int key) {
        return getPage(key) == INDEX;
    }

    /** 上一页（加载失败时退回），返回其页码 */
    public static int pageBack(int key) {
        return setPage(key, getPage(key) - 1);
    }

    public static int pageReset() {
        return pageReset(KEY_DEFAULT);
    }

    public static int pageAdd() {
        return pageAdd(KEY_DEFAULT);
    }

    public static int pageBack() {
        return pageBack(KEY_DEFAULT);
    }

    public static boolean isPullRefresh() {
        return isPullRefresh(KEY_DEFAULT);
    }
}
