/*
 * Binds the settings screen's row layouts and labels to fields of a UserSettingActivity and routes
 * each row's taps and long presses to that activity's onClicks and onLongClicks. inject handles
 * one row at a time. It looks up the row's LinearLayout, stores it, attaches a click listener and
 * a long-click listener, then stores the row's TextView. reset nulls the same fields. inject must
 * run after the activity's content view is set, because every lookup goes through source, and the
 * fields stay null until it runs.
 */
package cn.ixrolix.soccer.activity.user;

import android.view.View;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class UserSettingActivity$$ViewInjector {
  /**
   * finder and source decide where the ids are searched. findRequiredView is given a description
   * naming the field and handler methods. It fails for a missing id instead of handing back null,
   * so a layout without one of these ids stops inject at that row.
   */
  public static void inject(final ButterKnife.Finder finder, final cn.ixrolix.soccer.activity.user.UserSettingActivity target, Object source) {
    // view is reused for each row layout, because each layout needs listeners attached after the
    // cast. TextViews need no listeners, so they are cast and stored in one step.
    View view;
    view = finder.findRequiredView(source, R.id.layout_feedback, "field 'mLayoutFeedback', method 'onClicks', and method 'onLongClicks'");
    // The cast requires the layout element with this id to be a LinearLayout. Any other widget
    // type makes the cast throw.
    target.mLayoutFeedback = (android.widget.LinearLayout) view;
    // The anonymous listeners capture the final target. Every tap on this row calls onClicks on
    // the activity passed to inject, with the tapped view as argument, so onClicks can switch on
    // its id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view.setOnLongClickListener(
      new android.view.View.OnLongClickListener() {
        @Override
        public boolean onLongClick(
          android.view.View p0
        ) {
          // The boolean from onLongClicks is returned unchanged. onLongClicks always returns true,
          // which tells Android the long press was consumed, so no click event follows it.
          return target.onLongClicks(p0);
        }
      });
    // Labels are only stored. Taps on them reach the handlers only if they fall inside the
    // clickable parent row.
    target.mTvFeedback = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_feedback, "field 'mTvFeedback'");
    // Same pattern as the feedback row: lookup, cast, click and long-click forwarding, then the
    // row's label.
    view = finder.findRequiredView(source, R.id.layout_rules, "field 'mLayoutRules', method 'onClicks', and method 'onLongClicks'");
    target.mLayoutRules = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view.setOnLongClickListener(
      new android.view.View.OnLongClickListener() {
        @Override
        public boolean onLongClick(
          android.view.View p0
        ) {
          return target.onLongClicks(p0);
        }
      });
    target.mTvRules = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_rules, "field 'mTvRules'");
    view = finder.findRequiredView(source, R.id.layout_update, "field 'mLayoutUpdate', method 'onClicks', and method 'onLongClicks'");
    target.mLayoutUpdate = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view.setOnLongClickListener(
      new android.view.View.OnLongClickListener() {
        @Override
        public boolean onLongClick(
          android.view.View p0
        ) {
          return target.onLongClicks(p0);
        }
      });
    target.mTvUpdate = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_update, "field 'mTvUpdate'");
    view = finder.findRequiredView(source, R.id.layout_clear, "field 'mLayoutClear', method 'onClicks', and method 'onLongClicks'");
    target.mLayoutClear = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view.setOnLongClickListener(
      new android.view.View.OnLongClickListener() {
        @Override
        public boolean onLongClick(
          android.view.View p0
        ) {
          return target.onLongClicks(p0);
        }
      });
    target.mTvClear = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_clear, "field 'mTvClear'");
    // The theme row forwards like the others. The activity reacts to a theme change by recreating
    // itself, and on the new instance inject runs again and attaches fresh listeners.
    view = finder.findRequiredView(source, R.id.layout_change_theme, "field 'mLayoutChangeTheme', method 'onClicks', and method 'onLongClicks'");
    target.mLayoutChangeTheme = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view.setOnLongClickListener(
      new android.view.View.OnLongClickListener() {
        @Override
        public boolean onLongClick(
          android.view.View p0
        ) {
          return target.onLongClicks(p0);
        }
      });
    target.mTvChangeTheme = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_change_theme, "field 'mTvChangeTheme'");
    view = finder.findRequiredView(source, R.id.layout_about, "field 'mLayoutAbout', method 'onClicks', and method 'onLongClicks'");
    target.mLayoutAbout = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view.setOnLongClickListener(
      new android.view.View.OnLongClickListener() {
        @Override
        public boolean onLongClick(
          android.view.View p0
        ) {
          return target.onLongClicks(p0);
        }
      });
    target.mTvAbout = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_about, "field 'mTvAbout'");
    view = finder.findRequiredView(source, R.id.layout_change_pwd, "field 'mLayoutChangePwd', method 'onClicks', and method 'onLongClicks'");
    target.mLayoutChangePwd = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view.setOnLongClickListener(
      new android.view.View.OnLongClickListener() {
        @Override
        public boolean onLongClick(
          android.view.View p0
        ) {
          return target.onLongClicks(p0);
        }
      });
    target.mTvChangePwd = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_change_pwd, "field 'mTvChangePwd'");
    // The logout and change-password rows are the two whose visibility the activity toggles, so
    // their fields must be set before it reads login state.
    view = finder.findRequiredView(source, R.id.layout_logout, "field 'mLayoutLogout', method 'onClicks', and method 'onLongClicks'");
    target.mLayoutLogout = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view.setOnLongClickListener(
      new android.view.View.OnLongClickListener() {
        @Override
        public boolean onLongClick(
          android.view.View p0
        ) {
          return target.onLongClicks(p0);
        }
      });
    target.mTvLogout = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_logout, "field 'mTvLogout'");
    // The debug row is the last binding and has no paired label. It still gets both listeners, so
    // repeated taps reach onClicks.
    view = finder.findRequiredView(source, R.id.layout_debug, "field 'mLayoutDebug', method 'onClicks', and method 'onLongClicks'");
    target.mLayoutDebug = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClicks(p0);
        }
      });
    view.setOnLongClickListener(
      new android.view.View.OnLongClickListener() {
        @Override
        public boolean onLongClick(
          android.view.View p0
        ) {
          return target.onLongClicks(p0);
        }
      });
  }

  /**
   * Sets every field that inject assigned back to null, 17 in all: eight layout and label pairs
   * plus the debug layout. Listeners already attached to the views are not removed here. Any code
   * that reads these fields after reset sees null.
   */
  public static void reset(cn.ixrolix.soccer.activity.user.UserSettingActivity target) {
    target.mLayoutFeedback = null;
    target.mTvFeedback = null;
    target.mLayoutRules = null;
    target.mTvRules = null;
    target.mLayoutUpdate = null;
    target.mTvUpdate = null;
    target.mLayoutClear = null;
    target.mTvClear = null;
    target.mLayoutChangeTheme = null;
    target.mTvChangeTheme = null;
    target.mLayoutAbout = null;
    target.mTvAbout = null;
    target.mLayoutChangePwd = null;
    target.mTvChangePwd = null;
    target.mLayoutLogout = null;
    target.mTvLogout = null;
    target.mLayoutDebug = null;
  }
}
