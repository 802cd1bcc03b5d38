/*
 * Binds the theme screen's preview image, two radio buttons, change button and the views of its
 * own title bar onto the activity's fields. It also wires the button to onClicks and both radio
 * buttons to onCheckedChangeds. reset nulls every field that inject sets.
 */
package cn.ixrolix.soccer.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class UserChangeThemeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserChangeThemeActivity target, Object source) {
    View view;
    // The click listener calls the activity's onClicks, which tells views apart by id.
    view = finder.findRequiredView(source, R.id.btn_change_theme, "field 'mBtnChangeTheme' and method 'onClicks'");
    target.mBtnChangeTheme = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    // The cast throws a ClassCastException if the layout declares a different view type for this
    // id.
    view = finder.findRequiredView(source, R.id.iv_theme, "field 'mIvTheme'");
    target.mIvTheme = (ImageView) view;
    // Both radio buttons share one handler, which gets the button and its new state. It fires on
    // checking and on unchecking, so the handler must filter by state.
    view = finder.findRequiredView(source, R.id.rb_black, "field 'mRbBlack' and method 'onCheckedChangeds'");
    target.mRbBlack = (RadioButton) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          android.widget.CompoundButton p0, boolean p1
        ) {
          target.onCheckedChangeds(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.rb_white, "field 'mRbWhite' and method 'onCheckedChangeds'");
    target.mRbWhite = (RadioButton) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          android.widget.CompoundButton p0, boolean p1
        ) {
          target.onCheckedChangeds(p0, p1);
        }
      });
    // The activity repaints the bar, title and bar line and refills the left and right containers
    // when the theme changes.
    view = finder.findRequiredView(source, R.id.layout_header, "field 'mLayoutHeader'");
    target.mLayoutHeader = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layout_bar, "field 'mLayoutBar'");
    target.mLayoutBar = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layout_bar_content, "field 'mLayoutBarContent'");
    target.mLayoutBarContent = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.layout_left_container, "field 'mLayoutLeftContainer'");
    target.mLayoutLeftContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layout_right_container, "field 'mLayoutRightContainer'");
    target.mLayoutRightContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layout_title_container, "field 'mLayoutTitleContainer'");
    target.mLayoutTitleContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_bar_line, "field 'mLayoutBarLine'");
    target.mLayoutBarLine = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_bar_line, "field 'mIvBarLine'");
    target.mIvBarLine = (ImageView) view;
  }

  public static void reset(UserChangeThemeActivity target) {
    target.mBtnChangeTheme = null;
    target.mIvTheme = null;
    target.mRbBlack = null;
    target.mRbWhite = null;
    target.mLayoutHeader = null;
    target.mLayoutBar = null;
    target.mLayoutBarContent = null;
    target.mLayoutLeftContainer = null;
    target.mLayoutRightContainer = null;
    target.mLayoutTitleContainer = null;
    target.mTvTitle = null;
    target.mLayoutBarLine = null;
    target.mIvBarLine = null;
  }
}
