/*
 * Wraps the Alibaba trade SDK. init starts the SDK asynchronously and reports only failure, as a
 * toast. The item detail, coupons, carts, orders and promotions methods each build an SDK page and
 * show it with fresh objects from the builders below: a TaokeParams carrying ALIMAMA_PID, a
 * UiSettings with a fixed title and a payment callback. showPage instead opens a fixed URL through
 * ItemService. showLogin and logout fetch LoginService from AlibabaSDK on each call and report the
 * outcome through callbacks that show toasts.
 */
package cn.ixrolix.soccer.helper;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import cn.ixrolix.soccer.util.LogUtil;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.callback.InitResultCallback;
import com.alibaba.sdk.android.login.LoginService;
import com.alibaba.sdk.android.login.callback.LoginCallback;
import com.alibaba.sdk.android.login.callback.LogoutCallback;
import com.alibaba.sdk.android.session.model.Session;
import com.alibaba.sdk.android.trade.ItemService;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TaokeParams;
import com.alibaba.sdk.android.trade.model.TradeResult;
import com.alibaba.sdk.android.trade.page.ItemDetailPage;
import com.alibaba.sdk.android.trade.page.MyCardCouponsPage;
import com.alibaba.sdk.android.trade.page.MyCartsPage;
import com.alibaba.sdk.android.trade.page.MyOrdersPage;
import com.alibaba.sdk.android.trade.page.PromotionsPage;
import com.alibaba.sdk.android.webview.UiSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * 淘宝
 */
public class TaobaoHelper {

    private static final String TAG = "TaobaoHelper";

    /**
     * This is the only URL that showPage opens; changing it affects that entry point alone.
     */
    public static final String TAOBAO_H5URL = "http://m.taobao.com";

    /**
     * Copied into the pid of each TaokeParams from getTaokeParams, so every detail, coupons,
     * carts, orders and promotions page carries this same value.
     */
    public static final String ALIMAMA_PID = "YOUR_ALIMAMA_PID";

    public static final int CATEGORY_NULL_ID = 0;

    public static final int CATEGORY_AROUND_ID = 1189713149;
    public static final String CATEGORY_AROUND_NAME = "创意周边";

    public static final int CATEGORY_CUSTOM_ID = 1189712653;
    public static final String CATEGORY_CUSTOM_NAME = "个性订制";

    public static final int CATEGORY_LEAGUE_DEJIA_ID = 1196859223;
    public static final String CATEGORY_LEAGUE_DEJIA_NAME = "德甲";

    public static final int CATEGORY_LEAGUE_FAJIA_ID = 1196859225;
    public static final String CATEGORY_LEAGUE_FAJIA_NAME = "法甲";

    public static final int CATEGORY_LEAGUE_GUOJIA_ID = 1196859226;
    public static final String CATEGORY_LEAGUE_GUOJIA_NAME = "国家";

    public static final int CATEGORY_LEAGUE_QITA_ID = 1196859227;
    public static final String CATEGORY_LEAGUE_QITA_NAME = "其他";

    public static final int CATEGORY_LEAGUE_XIJIA_ID = 1196859221;
    public static final String CATEGORY_LEAGUE_XIJIA_NAME = "西甲";

    public static final int CATEGORY_LEAGUE_YIJIA_ID = 1196859222;
    public static final String CATEGORY_LEAGUE_YIJIA_NAME = "意甲";

    public static final int CATEGORY_LEAGUE_YINGCHAO_ID = 1189710300;
    public static final String CATEGORY_LEAGUE_YINGCHAO_NAME = "英超";

    public static final int CATEGORY_LEAGUE_ZHONGCHAO_ID = 1196859224;
    public static final String CATEGORY_LEAGUE_ZHONGCHAO_NAME = "中超";

    public static final int CATEGORY_SHIRT_MOUNT_ID = 1189711500;
    public static final String CATEGORY_SHIRT_MOUNT_NAME = "签名珍品";


    public static final String TAOBAO_ITEM_ID_1 = "527335047301";
    public static final String TAOBAO_ITEM_OPEM_IID_1 = "AAH--Ux2ACQ5D58PxjswNosp";
    public static final String TAOBAO_ITEM_ID_2 = "527389353292";
    public static final String TAOBAO_ITEM_OPEM_IID_2 = "AAEh-Ux2ACQ5D58Pxjs9ci7g";


    /**
     * 促销页面参数
     */
    public static final String PROMOTIONS_TYPE = "shop";
    /**
     * Passed together with PROMOTIONS_TYPE as the two PromotionsPage constructor arguments in
     * showPromotionsPage.
     */
    public static final String PROMOTIONS_PARAM = "北半球国际";


    /**
     * 我的订单页：status: 0 全部  1 待付款  2待发货  3运输中  4待评价orderList: 0 普通列表  1 集市临时列表
     */
    public static final int MY_ORDER_STATUS = 0;
    /**
     * The second MyOrdersPage constructor argument in showMyOrdersPage; together with
     * MY_ORDER_STATUS it fixes which order list opens, and no method takes these as parameters.
     */
    public static final boolean MY_ORDER_ALL = false;

    public static void init(Context context) {
        LogUtil.i("初始化数据 -> " + TAG);
        // asyncInit returns before initialisation finishes, so init gives its caller no completion
        // signal; success is ignored, and failure only shows a toast with the SDK code and
        // message.
        AlibabaSDK.asyncInit(context, new InitResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(int code, String msg) {
                // The Context given to init is captured by this anonymous callback and used for
                // the toast when the SDK reports failure.
                Toast.makeText(context, "初始化异常：" + code + "-" + msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // 商品详情页
    public static void showItemDetailPage(Activity activity, String itemId, String itemDetailViewType) {
        // The view type reaches the SDK inside the extra-params map, as that map's single entry.
        ItemDetailPage detailPage = new ItemDetailPage(itemId, getItemDetailExParams(itemDetailViewType));
        detailPage.show(getTaokeParams(), activity, getUiSettings(), getTradeProcessCallback(activity));
    }
    public static void showItemDetailPage(Activity activity, String itemId) {
        // Defaults to "taobaoH5", the H5 fallback listed in getItemDetailExParams.
        showItemDetailPage(activity, itemId, "taobaoH5");
    }

    /**
     * 我的优惠券页面
     * 在手机淘宝中打开优惠券页面
     */
    public static void showMyCardCouponsPage(Activity activity) {
        MyCardCouponsPage detailPage = new MyCardCouponsPage();
        detailPage.show(getTaokeParams(), activity, getUiSettings(), getTradeProcessCallback(activity));
    }

    /**
     * 我的购物车页面
     * 在手机淘宝中打开购物车
     */
    public static void showMyCartsPage(Activity activity) {
        MyCartsPage detailPage = new MyCartsPage();
        detailPage.show(getTaokeParams(), activity, getUiSettings(), getTradeProcessCallback(activity));
    }
    /**
     * 我的订单页面
     * 在手机淘宝中打开我的订单
     */
    public static void showMyOrdersPage(Activity activity) {
        // Both arguments are class constants, so this page always opens with the same status and
        // list choice.
        MyOrdersPage detailPage = new MyOrdersPage(MY_ORDER_STATUS, MY_ORDER_ALL);
        detailPage.show(getTaokeParams(), activity, getUiSettings(), getTradeProcessCallback(activity));
    }
    /**
     * 指定活动页面
     * 在手机淘宝中打开某个活动
     */
    public static void showPromotionsPage(Activity activity) {
        PromotionsPage detailPage = new PromotionsPage(PROMOTIONS_TYPE, PROMOTIONS_PARAM);
        detailPage.show(getTaokeParams(), activity, getUiSettings(), getTradeProcessCallback(activity));
    }



    // 认证
    public static void showLogin(Activity activity) {
        // The service is looked up from AlibabaSDK on each call rather than stored, so nothing
        // here is cached between login and logout.
        LoginService loginService = AlibabaSDK.getService(LoginService.class);
        loginService.showLogin(activity, getLoginCallback(activity));
    }
    public static void logout(Activity activity) {
        LoginService loginService = AlibabaSDK.getService(LoginService.class);
        loginService.logout(activity, getLogoutCallback(activity));
    }


    public static void showPage(Activity activity) {
        ItemService itemService = AlibabaSDK.getService(ItemService.class);
        // Unlike the page methods, this opens TAOBAO_H5URL through ItemService and passes no
        // TaokeParams, so ALIMAMA_PID is not attached here.
        itemService.showPage(activity, getTradeProcessCallback(activity), getUiSettings(), TAOBAO_H5URL);
    }


    /**
     * Returns a raw HashMap holding exactly one entry, so any other detail option would need
     * another put here; a null view type is stored as it is.
     */
    public static Map getItemDetailExParams(String itemDetailViewType) {
        // itemDetailViewType：
        //“taobaoH5”降级到h5。
        //“taobaoNative”降级到原生。
        //“taobaoHAlbum”降级到无线相册。
        Map detailParams = new HashMap();
        detailParams.put("itemDetailViewType", itemDetailViewType);
        return detailParams;
    }

    // 淘客参数
    public static TaokeParams getTaokeParams() {
        TaokeParams taokeParams = new TaokeParams();
        taokeParams.pid = ALIMAMA_PID;
        return taokeParams;
    }

    // 页面 UI 设置
    public static UiSettings getUiSettings() {
        // A new UiSettings is built on each call with only the title set; every page and showPage
        // share this label.
        UiSettings uiSettings = new UiSettings();
        uiSettings.title = "淘宝商品";
        return uiSettings;
    }

    // 支付状态回调
    public static TradeProcessCallback getTradeProcessCallback(final Context context)
    {
        // Both handlers have empty bodies, so payment success or failure causes no UI or state
        // change from this helper.
        return new TradeProcessCallback() {
            @Override
            public void onPaySuccess(TradeResult tradeResult) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        };
    }

    // 登录接口的回调对象
    public static LoginCallback getLoginCallback(final Context context) {
        return new LoginCallback(){
            @Override
            public void onSuccess(Session session) {
                // The toast joins the user's nick and avatarUrl with "-", reading both through
                // session.getUser().
                Toast.makeText(context, "登录成功：" + session.getUser().nick + "-" + session.getUser().avatarUrl, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(context, "登录失败：" + code + "-" + msg, Toast.LENGTH_SHORT).show();
            }
        };
    }
    public static LogoutCallback getLogoutCallback(final Context context){
        return new LogoutCallback() {
            @Override
            public void onSuccess() {
                Toast.makeText(context, "注销成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(context, "注销失败：" + code + "-" + msg, Toast.LENGTH_SHORT).show();
            }
        };
    }


}
