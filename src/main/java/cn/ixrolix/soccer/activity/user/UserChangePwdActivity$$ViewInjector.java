/*
 * Binds the password screen's two text fields and submit button onto the activity's fields, and
 * sends submit clicks to the activity's onClicks handler; reset clears the same three fields so
 * the views are no longer held.
 */
package cn.ixrolix.soccer.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class UserChangePwdActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserChangePwdActivity target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the source, and the quoted text only
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.et_password_old, "field 'mEtPasswordOld'");
    target.mEtPasswordOld = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_password_new, "field 'mEtPasswordNew'");
    target.mEtPasswordNew = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClicks'");
    target.mBtnSubmit = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
  }

  public static void reset(UserChangePwdActivity target) {
    target.mEtPasswordOld = null;
    target.mEtPasswordNew = null;
    target.mBtnSubmit = null;
  }
}
