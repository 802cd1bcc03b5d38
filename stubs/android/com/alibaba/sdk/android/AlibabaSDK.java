// Stand-in for the Alibaba Baichuan/TAE SDK entry point (com.alibaba.sdk.android.AlibabaSDK).
package com.alibaba.sdk.android;

import android.content.Context;

import com.alibaba.sdk.android.callback.InitResultCallback;
import com.alibaba.sdk.android.login.LoginService;
import com.alibaba.sdk.android.trade.ItemService;

import java.util.HashMap;
import java.util.Map;

/**
 * Shopping and sign-in service: initialisation succeeds and hands out the login and item
 * services, which answer "not signed in" and "unpaid".
 */
public class AlibabaSDK {

    /** Code passed to onFailure by every service of this stand-in. */
    public static final int CODE_UNAVAILABLE = -1;

    private static final Map<Class<?>, Object> SERVICES = new HashMap<Class<?>, Object>();

    static {
        SERVICES.put(LoginService.class, new LoginService());
        SERVICES.put(ItemService.class, new ItemService());
    }

    /**
     * Reports success at once, on the calling thread.
     */
    public static void asyncInit(Context context, InitResultCallback callback) {
        callback.onSuccess();
    }

    /**
     * Returns the service of the given type, or null for a type this stand-in lacks.
     */
    public static <T> T getService(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }
}
