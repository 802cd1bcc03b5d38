/*
 * Sets the application up once per process. onCreate stores the instance and the application
 * context in static fields, then initApp sets every DEBUG_* flag from mMode, compares the stored
 * config version code with the installed one to raise a first-run flag, initializes the crash
 * handler and the analytics, JSON, network, image, push and storage helpers, and finally
 * constructs X5Utils. The static get accessor and the lazy getSharedUtil and getRequestQueue give
 * the rest of the app one shared SharedUtil and one Volley queue, while account token, user id and
 * user info are read through SharedUtil on each call.
 */
package cn.ixrolix.soccer;

import android.app.Application;
import android.content.Context;

import cn.ixrolix.soccer.bean.entity.User;
import cn.ixrolix.soccer.helper.AliyunHelper;
import cn.ixrolix.soccer.helper.GsonHelper;
import cn.ixrolix.soccer.helper.ImageLoaderHelper;
import cn.ixrolix.soccer.helper.JPushHelper;
import cn.ixrolix.soccer.helper.PicassoHelper;
import cn.ixrolix.soccer.helper.PullToRefreshHelper;
import cn.ixrolix.soccer.helper.TaobaoHelper;
import cn.ixrolix.soccer.helper.UmengHelper;
import cn.ixrolix.soccer.helper.VolleyHelper;
import cn.ixrolix.soccer.util.AppUtil;
import cn.ixrolix.soccer.util.LogUtil;
import cn.ixrolix.soccer.util.SharedUtil;
import cn.ixrolix.soccer.widget.CrashHandler;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.example.mrgaotaotao.mytencentx5webviewdemo.X5Utils;

/**
 * App
 */
public class App extends Application {

    /** 应用名称 */
    public static final String APP_NAME = "soccer";

    /** DEBUG模式 */
    private static final int MODE_DEBUG = 0;
    /** DEBUG_RELEASE模式 */
    private static final int MODE_DEBUG_RELEASE = 1;
    /** RELEASE模式 */
    private static final int MODE_RELEASE = 2;
    /** 当前模式 */
    private static int mMode = MODE_RELEASE;

    /** 是否连接调试服务器 */
    public static boolean DEBUG_SERVER = false;
    /** 是否启用测试接口 */
    public static boolean DEBUG_TEST = false;
    /** 此项关系日志打印 */
    public static boolean DEBUG_LOG = false;
    /** 是否日志打印路径 */
    public static boolean DEBUG_LOG_SHOW_PATH = false;
    /** 是否日志打印友盟 */
    public static boolean DEBUG_UMENG = false;
    /**
     * Every DEBUG_* flag here is public and mutable, but initApp assigns all of them in each
     * branch of its switch, so a value set before onCreate is overwritten.
     */
    public static boolean DEBUG_XGPUSH = false;
    public static boolean DEBUG_GSON = false;
    public static boolean DEBUG_VOLLEY = false;
    public static boolean DEBUG_PICASSO = false;
    public static boolean DEBUG_IMAGE_LOADER = false;
    public static boolean DEBUG_PULL_TO_REFRESH = false;
    public static boolean DEBUG_TESTIN = false;
    public static boolean DEBUG_ALIYUN_OSS = false;
    public static boolean DEBUG_JPUSH = false;
    /** LayoutCast模式 */
    public static boolean DEBUG_LAYOUTCAST = false;


    /** LeakCanary内存调试 */
    public static boolean DEBUG_LEAKCANARY = false;
    /** BlockCanary流畅调试 */
    public static boolean DEBUG_BLOCKCANARY = false;

    /** 友盟统计开关 */
    public static boolean SWITCH_UMENG_ANALYTICS_ON = false;

    /*****************************
     * Context
     *****************************/
    /** TAG */
    private static final String TAG = "App";
    /** App */
    private static App mApp;
    /** Context */
    private static Context mContext;

    /**
     * Returns null until onCreate has run and stored this instance.
     */
    public static App get() {
        return mApp;
    }

    /**
     * Stores the instances and runs initApp on the main thread, so the DEBUG_* flags and helpers
     * are set up before the first activity starts.
     */
    @Override
    public void onCreate() {
        // mContext has to be assigned before initApp runs, because AppUtil.getVersionCode,
        // getSharedUtil and every helper init read it.
        super.onCreate();

        // 保存App
        mApp = this;
        // 保存Context
        mContext = getApplicationContext();

        // 初始化App
        initApp();
    }

    /**
     * 初始化App
     */
    public void initApp() {

        LogUtil.i(TAG, "初始化数据 -> App");

        // 初始化调试
        switch (mMode) {
            // DEBUG and DEBUG_RELEASE differ only in DEBUG_SERVER; all other flags match between
            // the two branches.
            case MODE_DEBUG:
                DEBUG_SERVER = true;
                DEBUG_TEST = true;
                DEBUG_LOG = true;
                DEBUG_LOG_SHOW_PATH = false;
                DEBUG_UMENG = true;
                DEBUG_XGPUSH = false;
                DEBUG_GSON = false;
                DEBUG_VOLLEY = false;
                DEBUG_PICASSO = false;
                DEBUG_IMAGE_LOADER = false;
                DEBUG_PULL_TO_REFRESH = false;
                DEBUG_TESTIN = false;
                DEBUG_ALIYUN_OSS = false;
                DEBUG_JPUSH = true;
                DEBUG_LAYOUTCAST = false;
                DEBUG_LEAKCANARY = false;
                DEBUG_BLOCKCANARY = false;
                SWITCH_UMENG_ANALYTICS_ON = true;
                break;
            case MODE_DEBUG_RELEASE:
                DEBUG_SERVER = false;
                DEBUG_TEST = true;
                DEBUG_LOG = true;
                DEBUG_LOG_SHOW_PATH = false;
                DEBUG_UMENG = true;
                DEBUG_XGPUSH = false;
                DEBUG_GSON = false;
                DEBUG_VOLLEY = false;
                DEBUG_PICASSO = false;
                DEBUG_IMAGE_LOADER = false;
                DEBUG_PULL_TO_REFRESH = false;
                DEBUG_TESTIN = false;
                DEBUG_ALIYUN_OSS = false;
                DEBUG_JPUSH = true;
                DEBUG_LAYOUTCAST = false;
                DEBUG_LEAKCANARY = false;
                DEBUG_BLOCKCANARY = false;
                SWITCH_UMENG_ANALYTICS_ON = true;
                break;
            // Release turns off every debug flag but leaves SWITCH_UMENG_ANALYTICS_ON true, as all
            // three modes do; mMode starts as MODE_RELEASE and nothing in this class reassigns it,
            // so this is the branch taken.
            case MODE_RELEASE:
                DEBUG_SERVER = false;
                DEBUG_TEST = false;
                DEBUG_LOG = false;
                DEBUG_LOG_SHOW_PATH = false;
                DEBUG_UMENG = false;
                DEBUG_XGPUSH = false;
                DEBUG_GSON = false;
                DEBUG_VOLLEY = false;
                DEBUG_PICASSO = false;
                DEBUG_IMAGE_LOADER = false;
                DEBUG_PULL_TO_REFRESH = false;
                DEBUG_TESTIN = false;
                DEBUG_ALIYUN_OSS = false;
                DEBUG_JPUSH = false;
                DEBUG_LAYOUTCAST = false;
                DEBUG_LEAKCANARY = false;
                DEBUG_BLOCKCANARY = false;
                SWITCH_UMENG_ANALYTICS_ON = true;
                break;
        }

        // 获取当前VersionCode
        int currentVersionCode = AppUtil.getVersionCode(mContext);
        // 获取本地保存的ConfigVersionCode
        int localConfigVersionCode = getSharedUtil().getConfigVersionCode();
        LogUtil.i(TAG, "当前版本号 -> " + currentVersionCode);
        LogUtil.i(TAG, "本地版本号 -> " + localConfigVersionCode);

        // 根据ConfigVersionCode和VersionCode判断是否首次运行
        if (getSharedUtil().getConfigVersionCode() == -1) {
            LogUtil.i(TAG, "第一次安装APP（或本地没有版本号记录）");
            getSharedUtil().setConfigIsFirst(true);
            getSharedUtil().setConfigVersionCode(currentVersionCode);
        } else {
            LogUtil.i(TAG, "不是第一次安装APP（本地有版本号记录）");
            if (currentVersionCode != localConfigVersionCode) {
                LogUtil.i(TAG, "版本号有更新");
                getSharedUtil().setConfigIsFirst(true);
                getSharedUtil().setConfigVersionCode(currentVersionCode);
            } else {
                LogUtil.i(TAG, "版本号没有更新");
            }
        }

        // 初始化
        CrashHandler.get().init(mContext);// CrashHandler
        // Each helper is handed the application context rather than an activity, so what it keeps
        // lives as long as the process.
        UmengHelper.init(mContext);// 友盟
        GsonHelper.init(mContext);// Gson
        VolleyHelper.init(mContext);// Volley
        PicassoHelper.init(mContext);// Picasso
        ImageLoaderHelper.init(mContext);// ImageLoader
        PullToRefreshHelper.init(mContext);// PullToRefresh
        AliyunHelper.init(mContext);// 阿里云
        JPushHelper.init(mContext);// 极光推送
        TaobaoHelper.init(mContext);// 淘宝百川
        // 腾讯X5
        new X5Utils(this);
    }

    /*****************************
     * Helper
     *****************************/
    /**
     * 获取SharedUtil
     * @return SharedUtil
     */
    public SharedUtil getSharedUtil() {
        // Lazy and unsynchronised, so it is meant for the main thread.
        if (mSharedUtil == null) {
            mSharedUtil = SharedUtil.get(mContext);
        }
        return mSharedUtil;
    }

    /**
     * Cached by getSharedUtil; null until its first call.
     */
    private SharedUtil mSharedUtil;

    /*****************************
     * Volley
     *****************************/
    /** RequestQueue */
    private RequestQueue mRequestQueue;

    /**
     * 获取RequestQueue
     * @return Volley RequestQueue
     */
    public RequestQueue getRequestQueue() {
        // The first call builds the queue with Volley.newRequestQueue, which also starts its
        // dispatcher threads; later calls reuse it, so all requests share one cache and thread
        // pool. The null check is not synchronized.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(mContext);
        }
        return mRequestQueue;
    }


    /*****************************
     * 用户信息
     *****************************/
    /** Token */
    public String getTokenId() {
        // App caches none of the account values; each getter asks SharedUtil anew.
        return getSharedUtil().getAccountTokenId();
    }

    /** 用户id */
    public String getAccountUserId() {
        return getSharedUtil().getAccountUserId();
    }

    /** 用户信息 */
    public User getUserInfo() {
        return getSharedUtil().getAccountUserInfo();
    }
}
