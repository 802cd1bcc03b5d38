/*
 * Lets a user reset a forgotten password by phone number. Tapping get-code first checks the
 * account. A registered number then triggers an SMS code request and a 60-second countdown on the
 * button. Submit checks that phone, code and password are filled, encrypts the password and sends
 * the reset request. Every server answer comes back through callback, keyed by msg.what, which
 * picks the next step or shows the error reason. countDownTimer is shared by getVerifyCode,
 * callback and onDestroy.
 */
package cn.ixrolix.soccer.activity.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.bean.BaseResponse;
import cn.ixrolix.soccer.bean.SmsGetVerifyCodeRequestBody;
import cn.ixrolix.soccer.bean.UserCheckAccountRequestBody;
import cn.ixrolix.soccer.bean.UserForgetPwdRequestBody;
import cn.ixrolix.soccer.encode.AESUtil;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.SharedUtil;
import cn.ixrolix.soccer.util.ToastUtil;

public class UserForgetPwdActivity extends BaseActivity {

    @InjectView(R.id.et_phone)
    EditText mEtPhone;
    @InjectView(R.id.et_verify_code)
    EditText mEtVerifyCode;
    @InjectView(R.id.tv_get_verify_code)
    TextView mTvGetVerifyCode;
    @InjectView(R.id.et_password)
    EditText mEtPassword;
    @InjectView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * Null until the first code request, and replaced on every later one.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reuses the registration layout, which is why the title and button text are changed
        // below.
        setContentView(R.layout.activity_user_register);

        // Must follow setContentView, since injection looks the views up in the content just set.
        ButterKnife.inject(this);
        setTitle("找回密码");
        mBtnSubmit.setText("确定");
    }

    @OnClick({R.id.tv_get_verify_code, R.id.btn_submit})
    void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_get_verify_code:
                checkAccount();
                break;
            case R.id.btn_submit:
                forgetPwd();
                break;
            default:
                break;
        }
    }

    @Override
    public void callback(Message msg) {
        // The base handling runs first. A null response or header is ignored without any message.
        super.callback(msg);
        switch (msg.what) {
            case RequestAdapter.USER_CHECK_ACCOUNT:
                BaseResponse baseResponse = (BaseResponse) msg.obj;
                if (baseResponse != null && baseResponse.getHeader() != null) {
                    // "0" means the phone number is free, i.e. no account exists for it
                    if (baseResponse.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        ToastUtil.show(mContext, "该手机号尚未注册");
                    } else {
                        // Any code other than success counts as an existing account, and the SMS
                        // request goes out.
                        getVerifyCode();
                    }
                }
                break;
            case RequestAdapter.SMS_GET_VERIFY_CODE:
                BaseResponse baseResponse1 = (BaseResponse) msg.obj;
                if (baseResponse1 != null && baseResponse1.getHeader() != null) {
                    if (baseResponse1.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        refreshViewForSmsGetVerifyCode();
                    } else {
                        ToastUtil.show(mContext, baseResponse1.getHeader().getErrorReason());
                        // CountDownTimer.cancel does not call onFinish itself. It is called
                        // directly here so the button becomes clickable again with its original
                        // label.
                        countDownTimer.cancel();
                        countDownTimer.onFinish();
                    }
                }
                break;
            case RequestAdapter.USER_FORGET_PWD:
                BaseResponse baseResponse2 = (BaseResponse) msg.obj;
                if (baseResponse2 != null && baseResponse2.getHeader() != null) {
                    if (baseResponse2.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        // On success, refreshView shows a toast and closes the screen. On failure,
                        // the user stays with the fields still filled.
                        refreshView();
                    } else {
                        ToastUtil.show(mContext, baseResponse2.getHeader().getErrorReason());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends only the account check. The SMS code is requested later from callback, once the answer
     * shows the number is registered.
     */
    private void checkAccount() {
        String phone = mEtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(mContext, "请输入手机号");
        } else {
            UserCheckAccountRequestBody userCheckAccountRequestBody = new UserCheckAccountRequestBody();
            userCheckAccountRequestBody.setSend_type(Params.SEND_TYPE_FORGET_PWD);
            userCheckAccountRequestBody.setPhone_number(phone);
            getRequestAdapter().userCheckAccount(userCheckAccountRequestBody);
        }
    }

    private void getVerifyCode() {
        // The phone is read again here because the field may have changed while the check was
        // pending.
        String phone = mEtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(mContext, "请输入手机号");
        } else {
            SmsGetVerifyCodeRequestBody smsGetVerifyCodeRequestBody = new SmsGetVerifyCodeRequestBody();
            smsGetVerifyCodeRequestBody.setSend_type(Params.SEND_TYPE_FORGET_PWD);
            smsGetVerifyCodeRequestBody.setPhone_number(phone);
            getRequestAdapter().smsGetVerifyCode(smsGetVerifyCodeRequestBody);

            // 60 s countdown ticking each second; the button shows seconds left and is not
            // clickable until onFinish. It starts before the server answers, after stopping a
            // countdown still running.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    mTvGetVerifyCode.setClickable(false);
                    // Integer division drops the fraction, so 45800 ms left shows 45.
                    mTvGetVerifyCode.setText(millisUntilFinished / 1000 + "秒后获取");
                }

                @Override
                public void onFinish() {
                    mTvGetVerifyCode.setClickable(true);
                    mTvGetVerifyCode.setText("获取验证码");
                }
            };
            countDownTimer.start();
        }
    }

    private void forgetPwd() {
        String phone = mEtPhone.getText().toString();
        String verifyCode = mEtVerifyCode.getText().toString();
        String password = mEtPassword.getText().toString();

        // Checked in order phone, code, password. Only the first empty field is reported, and no
        // request is sent.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(mContext, "请输入手机号");
        } else if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.show(mContext, "请输入验证码");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.show(mContext, "请输入密码");
        } else {
            UserForgetPwdRequestBody userForgetPwdRequestBody = new UserForgetPwdRequestBody();
            userForgetPwdRequestBody.setPhone_number(phone);
            // Only the password is encrypted. The phone number and code are sent as typed.
            userForgetPwdRequestBody.setNew_password(AESUtil.encrypt(password));
            userForgetPwdRequestBody.setVerification_code(verifyCode);
            getRequestAdapter().userForgetPwd(userForgetPwdRequestBody);
            // Saved as soon as the request is sent, before the server answers, so it is stored
            // even if the reset fails.
            SharedUtil.get(mContext).setAccountUsername(phone);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks do not keep updating the button after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void refreshViewForSmsGetVerifyCode() {
        ToastUtil.show(mContext, "验证码已发送");
    }

    private void refreshView() {
        ToastUtil.show(mContext, "密码已修改，请重新登陆");
        // Closes this screen after a successful reset.
        finish();
    }
}
