package cn.ixrolix.soccer.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.ixrolix.soccer.util.Router;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送：when the user opens a push notification, MainActivity is started in push mode with the
 * notification's extras, and it opens the pushed content.
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every other JPush broadcast is ignored. getExtras() is null when the intent carries no
        // extras, and that null is passed on.
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Router.openMainActivity(context, intent.getExtras());
        }
    }
}
