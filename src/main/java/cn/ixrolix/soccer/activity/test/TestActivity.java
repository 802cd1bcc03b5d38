/*
 * Runs a test screen with extra title-bar menu items and buttons that open other test screens or
 * call the user-info API. onClicks picks an action by view id, and onMenuSelected picks one by the
 * id given when each menu item was added. callback handles replies: it toasts the header reason
 * for any response and, for user info, then toasts the grade title.
 */
package cn.ixrolix.soccer.activity.test;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.bean.BaseRequestBody;
import cn.ixrolix.soccer.bean.BaseResponse;
import cn.ixrolix.soccer.bean.UserGetUserInfoResponse;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.ToastUtil;

public class TestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.inject(this);

        setTitle("测试");

        // The ints 2, 3 and 4 are the ids that onMenuSelected later receives, so they must match
        // its cases.
        addLeftTextView("MENU2", 2);
        addRightTextView("MENU3", 3);
        addRightImageView(R.drawable.ic_launcher, 4);

    }

    @Override
    protected void onMenuSelected(int id) {
        // super runs first, so BaseActivity handles the id before this screen's toasts.
        super.onMenuSelected(id);
        switch (id) {
            case 2:
                ToastUtil.show(mContext, "2");
                break;

            case 3:
                ToastUtil.show(mContext, "3");
                break;
            case 4:
                ToastUtil.show(mContext, "4");
                throw new NullPointerException();
        }

    }

    @OnClick({R.id.btn_temp
            , R.id.btn_test_api_user_get_user_info
            , R.id.btn_test_web_video
            , R.id.btn_test_taobaosdk
            , R.id.btn_test_custom_view})
    void onClicks(View v) {
        switch (v.getId()) {
            case R.id.btn_test_api_user_get_user_info:
                // The reply comes back through callback under what USER_GET_USER_INFO.
                getRequestAdapter().userGetUserInfo(new BaseRequestBody());
                break;

            case R.id.btn_test_web_video:
                Router.openTestWebVideoActivity(mContext);
                break;

            case R.id.btn_test_taobaosdk:
                Router.openTaobaoSDKActivity(mContext);
                break;

            case R.id.btn_test_custom_view:
                Router.openTestCustomViewActivity(mContext);
                break;

            default:
                break;
        }
    }

    @Override
    public void callback(Message msg) {
        super.callback(msg);

        // Every message is read as a BaseResponse before the switch, so the generic toast appears
        // for each reply, user info included.
        BaseResponse response = (BaseResponse) msg.obj;
        if (null != response && null != response.getHeader()) {
            if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                //获取成功
                ToastUtil.show(mContext, response.getHeader().getErrorReason());
            } else {
                //获取失败
                ToastUtil.show(mContext, response.getHeader().getErrorReason());
            }
        }

        switch (msg.what) {
            case RequestAdapter.USER_GET_USER_INFO:
                // For the user info reply a second toast shows the grade title after the generic one above.
                UserGetUserInfoResponse response1 = (UserGetUserInfoResponse) msg.obj;
                // With a null response or body, only the generic toast above is shown.
                if (null != response1 && null != response1.getBody()) {
                    ToastUtil.show(mContext, response1.getBody().getGrade_title());
                }
                break;
        }
    }

}
