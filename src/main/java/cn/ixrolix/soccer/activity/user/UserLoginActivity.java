/*
 * Checks both fields, sends the login request with the password passed through AESUtil.encrypt,
 * and then chains a request for the user info. Both answers arrive in callback under their request
 * codes. USER_LOGIN stores the token and fires the info request; USER_GET_USER_INFO saves the info
 * and completes the login. mTokenId and mExpiredTime carry the first answer's values into the
 * second step, so the steps run in that order.
 */
package cn.ixrolix.soccer.activity.user;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.bean.BaseRequestBody;
import cn.ixrolix.soccer.bean.UserGetUserInfoResponse;
import cn.ixrolix.soccer.bean.UserLoginRequestBody;
import cn.ixrolix.soccer.bean.UserLoginResponse;
import cn.ixrolix.soccer.encode.AESUtil;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.ResponseUtil;
import cn.ixrolix.soccer.util.Router;
import cn.ixrolix.soccer.util.SharedUtil;
import cn.ixrolix.soccer.util.ToastUtil;
import cn.ixrolix.soccer.util.UserUtil;

/**
 * Login by phone number and password. The login answer gives the token; the user info is then
 * fetched as UserFragment does, and UserUtil.doLogin closes this screen.
 */
public class UserLoginActivity extends BaseActivity implements View.OnClickListener {

    private EditText mEtPhone;
    private EditText mEtPassword;

    /**
     * Null until a successful login answer sets them, and read again when the user info answer
     * completes the login.
     */
    private String mTokenId;
    private String mExpiredTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);
        setTitle("登录");

        mEtPhone = (EditText) findViewById(R.id.et_phone);
        mEtPassword = (EditText) findViewById(R.id.et_password);
        // The submit button and both links share this activity's onClick, which branches on the
        // view id.
        findViewById(R.id.btn_submit).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_forget_pwd).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                login();
                break;
            case R.id.tv_register:
                Router.openUserRegisterActivity(mContext);
                break;
            case R.id.tv_forget_pwd:
                Router.openUserFindPwdActivity(mContext);
                break;
            default:
                break;
        }
    }

    @Override
    public void callback(Message msg) {
        super.callback(msg);
        switch (msg.what) {
            case RequestAdapter.USER_LOGIN:
                UserLoginResponse loginResponse = (UserLoginResponse) msg.obj;
                // Success means checkResponseError returned false and a body is present. Otherwise
                // no user info request is sent, and the login is not completed.
                if (!ResponseUtil.checkResponseError(mContext, loginResponse) && loginResponse.getBody() != null) {
                    mTokenId = loginResponse.getBody().getTokenId();
                    mExpiredTime = loginResponse.getBody().getExpired_time();
                    // The token is stored first so that the user info request carries it.
                    SharedUtil.get(mContext).setAccountTokenId(mTokenId);
                    getRequestAdapter().userGetUserInfo(new BaseRequestBody());
                }
                break;
            case RequestAdapter.USER_GET_USER_INFO:
                UserGetUserInfoResponse infoResponse = (UserGetUserInfoResponse) msg.obj;
                if (!ResponseUtil.checkResponseError(mContext, infoResponse) && infoResponse.getBody() != null) {
                    UserUtil.doGetUserInfo(mContext, infoResponse.getBody());
                }
                // The login stands even when the user info could not be fetched.
                UserUtil.doLogin(mActivity, mTokenId, mExpiredTime);
                break;
            default:
                break;
        }
    }

    private void login() {
        String phone = mEtPhone.getText().toString();
        String password = mEtPassword.getText().toString();
        // The checks run in order, so with both fields empty only the phone prompt shows. Input
        // made only of spaces is not empty and passes.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(mContext, "请输入手机号");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.show(mContext, "请输入密码");
        } else {
            UserLoginRequestBody requestBody = new UserLoginRequestBody();
            requestBody.setPhone_number(phone);
            // The password goes out only in its AESUtil.encrypt form; the other two fields mark
            // this as an account login from an Android client.
            requestBody.setUser_password(AESUtil.encrypt(password));
            requestBody.setLogin_type(Params.LOGIN_TYPE_ACCOUNT);
            requestBody.setUser_type("Android");
            getRequestAdapter().userLogin(requestBody);
            // The phone is stored as the account username as soon as the request is sent, before
            // any answer, so it stays stored even when the login fails.
            SharedUtil.get(mContext).setAccountUsername(phone);
        }
    }
}
