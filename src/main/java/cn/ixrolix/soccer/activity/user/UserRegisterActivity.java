/*
 * Runs phone-number registration: the user requests an SMS code, then submits phone, code and
 * password. A code tap first sends an account check. A successful check reply triggers the SMS
 * request and a 60-second countdown on the label, and a failed SMS reply cancels it. Submit checks
 * the fields, sends the registration with an AES-encrypted password, and a successful reply logs
 * the user in with the returned token. Server replies all come back through callback, keyed by
 * msg.what, and countDownTimer is shared by getVerifyCode, callback and onDestroy.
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
import cn.ixrolix.soccer.bean.UserRegRequestBody;
import cn.ixrolix.soccer.bean.UserRegResponse;
import cn.ixrolix.soccer.bean.UserRegResponseBody;
import cn.ixrolix.soccer.encode.AESUtil;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.ResponseUtil;
import cn.ixrolix.soccer.util.SharedUtil;
import cn.ixrolix.soccer.util.ToastUtil;
import cn.ixrolix.soccer.util.UserUtil;

public class UserRegisterActivity extends BaseActivity {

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
     * Null until the first code request, replaced on each later request, and cancelled on SMS
     * failure and in onDestroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register);
        // Must follow setContentView so the ids resolve; after this the view fields are non-null.
        ButterKnife.inject(this);

        setTitle("注册");
        mBtnSubmit.setText("注册");
    }

    @OnClick({R.id.btn_submit, R.id.tv_get_verify_code})
    void onClicks(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                register();
                break;
            case R.id.tv_get_verify_code:
                checkAccount();
                break;
            default:
                break;
        }
    }

    @Override
    public void callback(Message msg) {
        // The base class sees every message before the reply cases here.
        super.callback(msg);
        switch (msg.what) {
            // The registration result; an error code of "0" means success and the body holds the
            // session token.
            case RequestAdapter.USER_REG:
                UserRegResponse regResponse = (UserRegResponse) msg.obj;
                if (regResponse != null && regResponse.getHeader() != null) {
                    if (regResponse.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        // A success reply with no body leaves the screen as it is, with no message
                        // shown.
                        if (regResponse.getBody() != null) {
                            refreshView(regResponse.getBody());
                        }
                    } else {
                        ToastUtil.show(mContext, regResponse.getHeader()
                                .getErrorReason());
                    }
                }
                break;
            // The answer to the SMS request; the countdown was already started when the request
            // went out, so only failure needs undoing here.
            case RequestAdapter.SMS_GET_VERIFY_CODE:
                BaseResponse response = (BaseResponse) msg.obj;
                if (response != null && response.getHeader() != null) {
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        refreshViewForSmsGetVerifyCode();
                    } else {
                        ToastUtil.show(mContext, response.getHeader()
                                .getErrorReason());
                        // CountDownTimer.cancel does not call onFinish, so onFinish is called by
                        // hand to make the label clickable again and reset its text.
                        countDownTimer.cancel();
                        countDownTimer.onFinish();
                    }
                }
                break;
            // The answer to the account check; a verification code is requested only when that
            // check reports no error.
            case RequestAdapter.USER_CHECK_ACCOUNT:
                BaseResponse checkAccountResponse = (BaseResponse) msg.obj;
                // The SMS request goes out only when checkResponseError returns false for this
                // reply.
                if (!ResponseUtil.checkResponseError(mContext, checkAccountResponse)) {
                    getVerifyCode();
                }
            // The account-check case has no break and falls into default, which only breaks.
            default:
                break;
        }
    }

    /**
     * Step one of getting a code: the phone number is checked on the server before any SMS is
     * requested, and the reply arrives as USER_CHECK_ACCOUNT.
     */
    private void checkAccount() {
        String phone = mEtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(mContext, "请输入手机号");
        } else {
            UserCheckAccountRequestBody requestBody = new UserCheckAccountRequestBody();
            requestBody.setSend_type(Params.SEND_TYPE_REGISTER);
            requestBody.setPhone_number(phone);
            getRequestAdapter().userCheckAccount(requestBody);
        }
    }

    /**
     * 获取注册验证码
     */
    private void getVerifyCode() {
        // The phone is read again when the check reply arrives, so the field's text at that moment
        // is what gets sent.
        String phone = mEtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(mContext, "请输入手机号");
        } else {
            SmsGetVerifyCodeRequestBody requestBody = new SmsGetVerifyCodeRequestBody();
            requestBody.setSend_type(Params.SEND_TYPE_REGISTER);
            requestBody.setPhone_number(phone);
            getRequestAdapter().smsGetVerifyCode(requestBody);

            // Sixty one-second ticks; for example, with 42 500 ms left the label reads "42秒后获取"
            // and taps are ignored until onFinish. A countdown still running is stopped first.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Set on every tick, so the label stays unclickable for the whole countdown.
                    mTvGetVerifyCode.setClickable(false);
                    mTvGetVerifyCode.setText(millisUntilFinished / 1000 + "秒后获取");
                }

                @Override
                public void onFinish() {
                    mTvGetVerifyCode.setClickable(true);
                    mTvGetVerifyCode.setText("获取验证码");
                }
            };
            // The timer starts as soon as the request is sent, without waiting for the SMS reply.
            countDownTimer.start();
        }
    }

    /**
     * 注册
     */
    private void register() {
        String phone = mEtPhone.getText().toString();
        String verificationCode = mEtVerifyCode.getText().toString();
        String password = mEtPassword.getText().toString();
        // Fields are checked in order and only the first empty one is reported; nothing is sent
        // until all three are filled.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(mContext, "请输入手机号");
        } else if (TextUtils.isEmpty(verificationCode)) {
            ToastUtil.show(mContext, "请输入验证码");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.show(mContext, "请输入密码");
        } else {
            UserRegRequestBody requestBody = new UserRegRequestBody();
            requestBody.setPhone_number(phone);
            // Only the password goes through AESUtil; the phone number and code are sent as typed.
            requestBody.setUser_password(AESUtil.encrypt(password));
            requestBody.setVerification_code(verificationCode);
            // The user type is always the fixed text "Android".
            requestBody.setUser_type("Android");
            getRequestAdapter().userReg(requestBody);
            // The phone number is stored as the account name right after sending, before the
            // registration reply shows whether registration worked.
            SharedUtil.get(mContext).setAccountUsername(phone);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks from writing to the label after the screen is destroyed; the null check
        // covers a screen where no code was ever requested.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void refreshViewForSmsGetVerifyCode() {
        ToastUtil.show(mContext, "验证码已发送");
    }

    /**
     * Passes the token id and expiry time from the registration reply straight to UserUtil.doLogin
     * along with this activity.
     */
    private void refreshView(UserRegResponseBody refreshTokenBody) {
        String tokenId = refreshTokenBody.getTokenId();
        String expiredTime = refreshTokenBody.getExpired_time();

        UserUtil.doLogin(mActivity, tokenId, expiredTime);
    }
}
