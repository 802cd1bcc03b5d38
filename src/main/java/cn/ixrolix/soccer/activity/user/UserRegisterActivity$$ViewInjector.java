/*
 * Binds the five input and button views of a UserRegisterActivity by resource id and wires its
 * click handler. inject looks up each view through the finder on source, casts it into the
 * matching target field, and sends taps on the verify-code label and the submit button to
 * target.onClicks. reset sets the same five fields back to null.
 */
package cn.ixrolix.soccer.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class UserRegisterActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserRegisterActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field in that
    // failure message.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_verify_code, "field 'mEtVerifyCode'");
    target.mEtVerifyCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_get_verify_code, "field 'mTvGetVerifyCode' and method 'onClicks'");
    target.mTvGetVerifyCode = (TextView) view;
    // target is final so these listeners can hold it and forward the clicked view unchanged.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_password, "field 'mEtPassword'");
    target.mEtPassword = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClicks'");
    target.mBtnSubmit = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
  }

  public static void reset(UserRegisterActivity target) {
    target.mEtPhone = null;
    target.mEtVerifyCode = null;
    target.mTvGetVerifyCode = null;
    target.mEtPassword = null;
    target.mBtnSubmit = null;
  }
}
