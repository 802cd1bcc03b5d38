/*
 * Binds the password-recovery screen's five views to UserForgetPwdActivity. The get-code text and
 * the submit button both get click listeners that forward to target.onClicks. Both taps therefore
 * end in one switch on the view id. reset clears the fields again.
 */
package cn.ixrolix.soccer.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class UserForgetPwdActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.ixrolix.soccer.activity.user.UserForgetPwdActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_verify_code, "field 'mEtVerifyCode'");
    target.mEtVerifyCode = (EditText) view;
    // The description names both the field and the method, so a missing view's error reports that
    // the click handler could not be wired either.
    view = finder.findRequiredView(source, R.id.tv_get_verify_code, "field 'mTvGetVerifyCode' and method 'onClicks'");
    target.mTvGetVerifyCode = (TextView) view;
    // target is final because this anonymous listener captures it.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_password, "field 'mEtPassword'");
    target.mEtPassword = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClicks'");
    target.mBtnSubmit = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClicks(p0);
        }
      });
  }

  /**
   * Nulls the fields only. The click listeners set in inject stay on the views.
   */
  public static void reset(cn.ixrolix.soccer.activity.user.UserForgetPwdActivity target) {
    target.mEtPhone = null;
    target.mEtVerifyCode = null;
    target.mTvGetVerifyCode = null;
    target.mEtPassword = null;
    target.mBtnSubmit = null;
  }
}
