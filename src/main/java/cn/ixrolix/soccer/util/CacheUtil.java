/*
 * Keeps one cached response body per list screen, serialized by Gson into a private
 * SharedPreferences file named "cache". Each getter and setter pair maps a fixed key to one body
 * type, and the two must agree, because the type written under a key is the type read back. A
 * setter replaces the previous entry for its key. Nothing here expires or removes entries.
 */
package cn.ixrolix.soccer.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.ixrolix.soccer.bean.GoodsTradeGoodsTradeListResponseBody;
import cn.ixrolix.soccer.bean.NewsColumnListResponseBody;
import cn.ixrolix.soccer.bean.NewsTopicAllResponseBody;
import cn.ixrolix.soccer.helper.GsonHelper;

/**
 * 各列表最近一次的第一页，以JSON存于SharedPreferences，重启后仍在；没有缓存时返回null
 */
public class CacheUtil {

    private static final String NAME = "cache";

    /**
     * There is one key per list. The video exclusive slot holds a topic list body and the
     * equipment trade slot holds a trade list body; the other four hold column list bodies.
     */
    private static final String HOME = "cache_home";
    private static final String VIDEO_RECOMMEND = "cache_video_recommend";
    private static final String VIDEO_EXCLUSIVE = "cache_video_exclusive";
    private static final String VIDEO_HAILAI = "cache_video_hailai";
    private static final String EQUIP_RECOMMEND = "cache_equip_recommend";
    private static final String EQUIP_TRADE = "cache_equip_trade";

    private SharedPreferences mSharedPreferences;

    private CacheUtil(Context context) {
        mSharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * A fresh wrapper per call is cheap, because the platform returns the same SharedPreferences
     * instance for a given name within one process.
     */
    public static CacheUtil get(Context context) {
        return new CacheUtil(context);
    }

    private <T> T getCache(String key, Class<T> clazz) {
        // A missing key hands null text to fromJson.
        return GsonHelper.get().fromJson(mSharedPreferences.getString(key, null), clazz);
    }

    private void setCache(String key, Object value) {
        // apply updates the in-memory map at once and writes the file in the background, so a get
        // right after a set already sees the new value.
        mSharedPreferences.edit().putString(key, GsonHelper.get().toJson(value)).apply();
    }

    public NewsColumnListResponseBody getCacheHome() {
        return getCache(HOME, NewsColumnListResponseBody.class);
    }

    public void setCacheHome(NewsColumnListResponseBody body) {
        setCache(HOME, body);
    }

    public NewsColumnListResponseBody getCacheVideoRecommend() {
        return getCache(VIDEO_RECOMMEND, NewsColumnListResponseBody.class);
    }

    public void setCacheVideoRecommend(NewsColumnListResponseBody body) {
        setCache(VIDEO_RECOMMEND, body);
    }

    public NewsTopicAllResponseBody getCacheVideoExclusive() {
        return getCache(VIDEO_EXCLUSIVE, NewsTopicAllResponseBody.class);
    }

    public void setCacheVideoExclusive(NewsTopicAllResponseBody body) {
        setCache(VIDEO_EXCLUSIVE, body);
    }

    public NewsColumnListResponseBody getCacheVideoHailai() {
        return getCache(VIDEO_HAILAI, NewsColumnListResponseBody.class);
    }

    public void setCacheVideoHailai(NewsColumnListResponseBody body) {
        setCache(VIDEO_HAILAI, body);
    }

    public NewsColumnListResponseBody getCacheEquipRecommend() {
        return getCache(EQUIP_RECOMMEND, NewsColumnListResponseBody.class);
    }

    public void setCacheEquipRecommend(NewsColumnListResponseBody body) {
        setCache(EQUIP_RECOMMEND, body);
    }

    public GoodsTradeGoodsTradeListResponseBody getCacheEquipTrade() {
        return getCache(EQUIP_TRADE, GoodsTradeGoodsTradeListResponseBody.class);
    }

    public void setCacheEquipTrade(GoodsTradeGoodsTradeListResponseBody body) {
        setCache(EQUIP_TRADE, body);
    }
}
