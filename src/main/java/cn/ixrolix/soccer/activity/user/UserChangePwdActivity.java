/*
 * Collects the old and new password, rejects either one when empty, encrypts both with AESUtil and
 * hands the request body to the shared request adapter. The reply comes back through callback as a
 * Message tagged USER_CHANGE_PWD carrying a BaseResponse. A success error code shows a toast and
 * closes the screen, and any other code shows the server's reason. The views are injected in
 * onCreate, so they are set before a click can reach userChangePwd.
 */
package cn.ixrolix.soccer.activity.user;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.bean.BaseResponse;
import cn.ixrolix.soccer.bean.UserChangePwdRequestBody;
import cn.ixrolix.soccer.encode.AESUtil;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.ToastUtil;

/**
 * 修改密码
 */

public class UserChangePwdActivity extends BaseActivity {
    @InjectView(R.id.et_password_old)
    EditText mEtPasswordOld;
    @InjectView(R.id.et_password_new)
    EditText mEtPasswordNew;
    @InjectView(R.id.btn_submit)
    Button mBtnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_change_pwd);
        // Must follow setContentView, because the injected views are looked up in the layout it
        // inflates.
        ButterKnife.inject(this);

        setTitle("修改密码");
    }

    @OnClick({
            R.id.btn_submit,
    })
    void onClicks(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                userChangePwd();
                break;
        }
    }

    @Override
    public void callback(Message msg) {
        super.callback(msg);

        switch (msg.what) {
            // change password request
            case RequestAdapter.USER_CHANGE_PWD:
                BaseResponse response = (BaseResponse) msg.obj;
                // A null response or a null header ends here with no toast, so the user gets no
                // feedback in that case.
                if (response != null
                        && response.getHeader() != null) {
                    // Only Params.ERROR_CODE_SUCCESS counts as success; every other code shows the
                    // server's error reason and keeps the screen open.
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        refreshView();
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
                break;
        }
    }

    private void userChangePwd() {
        String oldPassword = mEtPasswordOld.getText().toString();
        String newPassword = mEtPasswordNew.getText().toString();

        // TextUtils.isEmpty checks only for null or zero length, so a password of spaces passes
        // this check.
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtil.show(mContext, "请输入旧密码");
            return;
        }

        if (TextUtils.isEmpty(newPassword)) {
            ToastUtil.show(mContext, "请输入新密码");
            return;
        }

        UserChangePwdRequestBody requestBody = new UserChangePwdRequestBody();
        // Both passwords are encrypted before they go into the body, so the body never holds the
        // typed text.
        requestBody.setOld_password(AESUtil.encrypt(oldPassword));
        requestBody.setNew_password(AESUtil.encrypt(newPassword));
        getRequestAdapter().userChangePwd(requestBody);
    }

    private void refreshView() {
        ToastUtil.show(mContext, "密码修改成功");

        // The screen closes only after a confirmed success.
        finish();
    }
}
