/*
 * Offers a test screen where each button triggers one TaobaoHelper action, such as item detail
 * pages, orders, carts, coupons, promotions, login, logout or a page view. One more button sends a
 * goods-trade item query through the request adapter. onCreate looks up all eleven buttons and
 * gives each one a MyOnClickListener, which picks the action by view id. The query's reply arrives
 * later in callback, which toasts the header's reason.
 */
package cn.ixrolix.soccer.activity.test;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.bean.GoodsTradeSelectItemsRequestBody;
import cn.ixrolix.soccer.bean.GoodsTradeSelectItemsResponse;
import cn.ixrolix.soccer.helper.TaobaoHelper;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.ToastUtil;

public class TaobaoSDKActivity extends BaseActivity {

    /**
     * The buttons are kept as fields, but the shown code uses them only in onCreate to attach
     * listeners.
     */
    private Button mBtnItemDetailBaichuanH5;
    private Button mBtnItemDetailTaobaoH5;
    private Button mBtnItemDetailTaobaoNative;
    private Button mBtnMyOrders;
    private Button mBtnMyCarts;
    private Button mBtnMyCardCoupons;
    private Button mBtnPromotions;
    private Button mBtnLogin;
    private Button mBtnLogout;
    private Button mBtnShowPageH5;
    private Button mBtnTaeItemApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taobao_sdk);

        // Each lookup is cast to Button. An id missing from activity_taobao_sdk gives null, and
        // the setOnClickListener call below then throws.
        mBtnItemDetailBaichuanH5 = (Button)findViewById(R.id.btn_item_detail_baichuan_h5);
        mBtnItemDetailTaobaoH5 = (Button)findViewById(R.id.btn_item_detail_taobao_h5);
        mBtnItemDetailTaobaoNative = (Button)findViewById(R.id.btn_item_detail_taobao_native);
        mBtnMyOrders = (Button)findViewById(R.id.btn_my_orders);
        mBtnMyCarts= (Button)findViewById(R.id.btn_my_carts);
        mBtnMyCardCoupons = (Button)findViewById(R.id.btn_my_card_coupons);
        mBtnPromotions = (Button)findViewById(R.id.btn_promotions);
        mBtnLogin = (Button)findViewById(R.id.btn_login);
        mBtnLogout = (Button)findViewById(R.id.btn_logout);
        mBtnShowPageH5 = (Button)findViewById(R.id.btn_show_page_h5);
        mBtnTaeItemApi = (Button)findViewById(R.id.btn_tae_item_api);

        // Each button gets its own listener instance, though the listener holds no state and
        // decides only by view id.
        mBtnItemDetailBaichuanH5.setOnClickListener(new MyOnClickListener());
        mBtnItemDetailTaobaoH5.setOnClickListener(new MyOnClickListener());
        mBtnItemDetailTaobaoNative.setOnClickListener(new MyOnClickListener());
        mBtnMyOrders.setOnClickListener(new MyOnClickListener());
        mBtnMyCarts.setOnClickListener(new MyOnClickListener());
        mBtnMyCardCoupons.setOnClickListener(new MyOnClickListener());
        mBtnPromotions.setOnClickListener(new MyOnClickListener());
        mBtnLogin.setOnClickListener(new MyOnClickListener());
        mBtnLogout.setOnClickListener(new MyOnClickListener());
        mBtnShowPageH5.setOnClickListener(new MyOnClickListener());
        mBtnTaeItemApi.setOnClickListener(new MyOnClickListener());
    }

    /**
     * An inner class, so it can reach the activity's mActivity, which every case hands to
     * TaobaoHelper.
     */
    private class MyOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_item_detail_baichuan_h5:
                    // The three item-detail buttons pass the same item id and differ only in the
                    // third argument string.
                    TaobaoHelper.showItemDetailPage(mActivity,"AAH--Ux2ACQ5D58PxjswNosp","baichuanH5");
                    break;
                case R.id.btn_item_detail_taobao_h5:
                    TaobaoHelper.showItemDetailPage(mActivity,"AAH--Ux2ACQ5D58PxjswNosp","taobaoH5");
                    break;
                case R.id.btn_item_detail_taobao_native:
                    TaobaoHelper.showItemDetailPage(mActivity,"AAH--Ux2ACQ5D58PxjswNosp","taobaoNative");
                    break;
                case R.id.btn_my_orders:
                    TaobaoHelper.showMyOrdersPage(mActivity);
                    break;
                case R.id.btn_my_carts:
                    TaobaoHelper.showMyCartsPage(mActivity);
                    break;
                case R.id.btn_my_card_coupons:
                    TaobaoHelper.showMyCardCouponsPage(mActivity);
                    break;
                case R.id.btn_promotions:
                    TaobaoHelper.showPromotionsPage(mActivity);
                    break;
                case R.id.btn_login:
                    TaobaoHelper.showLogin(mActivity);
                    break;
                case R.id.btn_logout:
                    TaobaoHelper.logout(mActivity);
                    break;
                case R.id.btn_show_page_h5:
                    TaobaoHelper.showPage(mActivity);
                    break;
                case R.id.btn_tae_item_api:
                    // Builds a request filtered by seller nick; the response comes back through
                    // callback under what GOODS_TRADE_SELECT_ITEMS.
                    GoodsTradeSelectItemsRequestBody requestBody = new GoodsTradeSelectItemsRequestBody();
                    // Only the seller nick is set, and every other field of the request body keeps
                    // its default.
                    requestBody.setSeller_nick("示例卖家");

                    // Nothing is read back here. The outcome is handled only in callback.
                    getRequestAdapter().goodsTradeSelectItems(requestBody);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void callback(Message msg) {
        // super.callback runs first, so BaseActivity handles the message before this screen does.
        // Other what codes pass through the switch untouched.
        super.callback(msg);
        switch (msg.what) {
            case RequestAdapter.GOODS_TRADE_SELECT_ITEMS:
                // msg.obj is cast for this what code. A null response or a null header shows
                // nothing.
                GoodsTradeSelectItemsResponse response = (GoodsTradeSelectItemsResponse)msg.obj;
                if (null != response && null != response.getHeader()) {
                    // Both branches toast the header's error reason, so the user sees the same
                    // kind of message on success and on failure, differing only in the text.
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        ToastUtil.show(mContext,response.getHeader().getErrorReason());
                    } else {
                        //获取失败
                        ToastUtil.show(mContext,response.getHeader().getErrorReason());
                    }
                }
                break;
        }
    }
}
