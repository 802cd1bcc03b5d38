/*
 * Connects eight views from the inflated user-info layout to the matching fields of a
 * UserInfoActivity and routes their clicks to it. inject looks up each view by id, casts it to the
 * field's declared type, stores it, and attaches a listener that forwards the click to the
 * activity's single onClicks handler. reset clears those same fields again. inject must run after
 * the layout has been set, otherwise the lookups fail.
 */
package cn.ixrolix.soccer.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class UserInfoActivity$$ViewInjector {
  /**
   * Each of the eight blocks follows the same order: find the view, store the cast view, then
   * attach a listener. Every listener calls the same target.onClicks, so the activity tells the
   * clicked views apart by their ids.
   */
  public static void inject(ButterKnife.Finder finder, final UserInfoActivity target, Object source) {
    View view;
    // findRequiredView fails with an exception when the id is absent from source. The description
    // string names both the field and the method that needed the view, so that failure says what
    // was being bound.
    view = finder.findRequiredView(source, R.id.layout_avatar, "field 'mLayoutAvatar' and method 'onClicks'");
    target.mLayoutAvatar = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_nickname, "field 'mLayoutNickname' and method 'onClicks'");
    target.mLayoutNickname = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_sex, "field 'mLayoutSex' and method 'onClicks'");
    target.mLayoutSex = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_birthdate, "field 'mLayoutBirthdate' and method 'onClicks'");
    target.mLayoutBirthdate = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onClicks'");
    // The cast is unchecked, so a layout whose view under this id is not an ImageView fails here
    // with a ClassCastException.
    target.mIvAvatar = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'mEtNickname' and method 'onClicks'");
    target.mEtNickname = (EditText) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'mTvSex' and method 'onClicks'");
    target.mTvSex = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_birthdate, "field 'mTvBirthday' and method 'onClicks'");
    target.mTvBirthday = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.onClicks(p0);
        }
      });
  }

  /**
   * Only the eight field references are nulled; the click listeners set by inject remain attached
   * to the views themselves.
   */
  public static void reset(UserInfoActivity target) {
    target.mLayoutAvatar = null;
    target.mLayoutNickname = null;
    target.mLayoutSex = null;
    target.mLayoutBirthdate = null;
    target.mIvAvatar = null;
    target.mEtNickname = null;
    target.mTvSex = null;
    target.mTvBirthday = null;
  }
}
