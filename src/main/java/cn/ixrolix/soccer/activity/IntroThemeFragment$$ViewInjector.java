/*
 * Binds the theme-picker fragment's four views from a layout source and wires their listeners.
 * inject looks each view up by id through the Finder, stores it in the target's field and attaches
 * listeners: check changes on both radio buttons go to onCheckedChangeds, and clicks on the enter
 * image go to onClicks. reset nulls the same four fields, so it only makes sense after inject; it
 * does not detach the listeners from the views.
 */
package cn.ixrolix.soccer.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class IntroThemeFragment$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final cn.ixrolix.soccer.activity.IntroThemeFragment target, Object source) {
    View view;
    // The quoted description names the field in the error ButterKnife raises when this id is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.iv_theme, "field 'mIvTheme'");
    target.mIvTheme = (android.widget.ImageView) view;
    // Both radio buttons share one handler, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.rb_black, "field 'mRbBlack' and method 'onCheckedChangeds'");
    target.mRbBlack = (android.widget.RadioButton) view;
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
              android.widget.CompoundButton p0,
              boolean p1
      ) {
        target.onCheckedChangeds(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_white, "field 'mRbWhite' and method 'onCheckedChangeds'");
    target.mRbWhite = (android.widget.RadioButton) view;
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
              android.widget.CompoundButton p0,
              boolean p1
      ) {
        target.onCheckedChangeds(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_enter, "field 'mIvEnter' and method 'onClicks'");
    target.mIvEnter = (android.widget.ImageView) view;
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(
              android.view.View p0
      ) {
        target.onClicks(p0);
      }
    });
  }

  /**
   * Only the target's references are cleared here.
   */
  public static void reset(cn.ixrolix.soccer.activity.IntroThemeFragment target) {
    target.mIvTheme = null;
    target.mRbBlack = null;
    target.mRbWhite = null;
    target.mIvEnter = null;
  }
}
