package cn.ixrolix.soccer.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.bean.entity.UMShareCom;
import cn.ixrolix.soccer.util.LogUtil;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;

/**
 * 友盟：统计、在线参数、自动更新、分享
 */
public class UmengHelper {

    private static final String TAG = "UmengHelper";

    /**
     * Only sets the debug switch; nothing else is started here.
     */
    public static void init(Context context) {
        LogUtil.i("初始化数据 -> " + TAG);
        // Copies the app-level flag into the analytics' static log switch.
        MobclickAgent.setDebugMode(App.DEBUG_UMENG);
    }

    /**
     * 统计事件
     * Nothing is counted while App.SWITCH_UMENG_ANALYTICS_ON is off.
     */
    public static void onEvent(Context context, String eventId) {
        // The switch is read on every call, so a change made at runtime takes effect with the next
        // event.
        if (App.SWITCH_UMENG_ANALYTICS_ON) {
            MobclickAgent.onEvent(context, eventId);
        }
    }

    /**
     * 在线参数
     * Returns "" for a key that is not set.
     */
    public static String getOnlineParam(Context context, String key) {
        return MobclickAgent.getConfigParams(context, key);
    }

    /**
     * 自动更新：只在有新版本、且用户没有忽略该版本时提示
     */
    public static void checkUpdateAuto(Context context) {
        UmengUpdateAgent.update(context, null);
    }

    /**
     * 强制更新：忽略过的版本也提示
     */
    public static void checkUpdateAutoForce(Context context) {
        UmengUpdateAgent.forceUpdate(context, null);
    }

    /**
     * 手动更新：没有新版本时也告诉用户
     */
    public static void checkUpdateManual(final Context context) {
        // context is final because the listener keeps it. The toast shows only when no update was
        // found; an available update gets no toast here.
        UmengUpdateAgent.forceUpdate(context, new UmengUpdateListener() {
            @Override
            public void onUpdateReturned(boolean hasUpdate) {
                if (!hasUpdate) {
                    Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 分享
     * Offers the title and link of umShareCom in the system share chooser. anchor is the view a
     * share panel would open from, which the chooser does not need (every caller passes null);
     * the chooser's return comes back to the activity with requestCode.
     */
    public static void openShare(Activity activity, View anchor, int requestCode, UMShareCom umShareCom) {
        // Only the title and share_url are passed. requestCode must match what the activity checks
        // in onActivityResult.
        UMShareAPI.share(activity, umShareCom.getTitle(), umShareCom.getShare_url(), requestCode);
    }

    /**
     * The share chooser hands back no result to act on, so its return is only logged.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i(TAG, "onActivityResult -> " + requestCode + ", " + resultCode);
    }

}
