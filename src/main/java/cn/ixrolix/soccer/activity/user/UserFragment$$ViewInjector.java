/*
 * Binds the views of the user screen's layout to UserFragment's fields, wires their click
 * handling, and later clears those fields again. inject looks up each id under source through the
 * finder, casts the result to the field's type and stores it on target. Eight row layouts also get
 * a listener that forwards the clicked view to target.onClicks, which tells the rows apart by id.
 * reset sets every field that inject filled back to null, so the fragment stops holding the views.
 */
package cn.ixrolix.soccer.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.widget.CircleImageView;

public class UserFragment$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it, and each listener calls back into
   * the same fragment instance that was bound. Every lookup is required: when an id is missing
   * under source, the finder reports an error built from the description string. A view whose type
   * differs from the field's fails at its cast. Binding runs in layout order, so a failure leaves
   * the earlier fields already set.
   */
  public static void inject(ButterKnife.Finder finder, final cn.ixrolix.soccer.activity.user.UserFragment target, Object source) {
    // view is reused for each lookup whose View is needed beyond the cast, either to store it and
    // then attach a listener, or to cast it on the following line.
    View view;
    view = finder.findRequiredView(source, R.id.layout_user_info, "field 'mLayoutUserInfo' and method 'onClicks'");
    target.mLayoutUserInfo = (LinearLayout) view;
    // All eight row listeners have the same shape: each passes the clicked row p0 to onClicks.
    // Adding a clickable row therefore means adding its id to the switch in onClicks as well as
    // binding it here.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    // Fields without a click handler are cast straight from the lookup, without going through
    // view.
    target.mIvUserAvatar = (CircleImageView) finder.findRequiredView(source, R.id.iv_user_avatar, "field 'mIvUserAvatar'");
    view = finder.findRequiredView(source, R.id.tv_user_nickname, "field 'mTvUserNickname'");
    target.mTvUserNickname = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_grade, "field 'mLayoutGrade' and method 'onClicks'");
    target.mLayoutGrade = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    target.mTvGradeHint = (TextView) finder.findRequiredView(source, R.id.tv_grade_hint, "field 'mTvGradeHint'");
    view = finder.findRequiredView(source, R.id.tv_grade, "field 'mTvGrade'");
    target.mTvGrade = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_score, "field 'mLayoutScore' and method 'onClicks'");
    target.mLayoutScore = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    target.mTvScoreHint = (TextView) finder.findRequiredView(source, R.id.tv_score_hint, "field 'mTvScoreHint'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore'");
    target.mTvScore = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_message, "field 'mLayoutMessage' and method 'onClicks'");
    target.mLayoutMessage = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    target.mTvMessageHint = (TextView) finder.findRequiredView(source, R.id.tv_message_hint, "field 'mTvMessageHint'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'mTvMessage'");
    target.mTvMessage = (TextView) view;
    // The message and theme rows each have a third child, a tag ImageView, which is bound here and
    // shown or hidden later by the fragment.
    view = finder.findRequiredView(source, R.id.iv_message_tag, "field 'mIvMessageTag'");
    target.mIvMessageTag = (ImageView) view;
    view = finder.findRequiredView(source, R.id.layout_theme, "field 'mLayoutTheme' and method 'onClicks'");
    target.mLayoutTheme = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    target.mTvThemeHint = (TextView) finder.findRequiredView(source, R.id.tv_theme_hint, "field 'mTvThemeHint'");
    view = finder.findRequiredView(source, R.id.tv_theme, "field 'mTvTheme'");
    target.mTvTheme = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_theme_tag, "field 'mIvThemeTag'");
    target.mIvThemeTag = (ImageView) view;
    view = finder.findRequiredView(source, R.id.layout_footmark, "field 'mLayoutFootmark' and method 'onClicks'");
    target.mLayoutFootmark = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    target.mTvFootmarkHint = (TextView) finder.findRequiredView(source, R.id.tv_footmark_hint, "field 'mTvFootmarkHint'");
    view = finder.findRequiredView(source, R.id.tv_footmark, "field 'mTvFootmark'");
    target.mTvFootmark = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_collection, "field 'mLayoutCollection' and method 'onClicks'");
    target.mLayoutCollection = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    target.mTvCollectionHint = (TextView) finder.findRequiredView(source, R.id.tv_collection_hint, "field 'mTvCollectionHint'");
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'mTvCollection'");
    target.mTvCollection = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_setting, "field 'mLayoutSetting' and method 'onClicks'");
    target.mLayoutSetting = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    target.mTvSettingHint = (TextView) finder.findRequiredView(source, R.id.tv_setting_hint, "field 'mTvSettingHint'");
    view = finder.findRequiredView(source, R.id.tv_setting, "field 'mTvSetting'");
    target.mTvSetting = (TextView) view;
  }

  /**
   * Clears all 26 fields that inject sets, in the same order. Listeners already attached to the
   * views are not removed here, so they still capture target for as long as those views exist.
   */
  public static void reset(cn.ixrolix.soccer.activity.user.UserFragment target) {
    target.mLayoutUserInfo = null;
    target.mIvUserAvatar = null;
    target.mTvUserNickname = null;
    target.mLayoutGrade = null;
    target.mTvGradeHint = null;
    target.mTvGrade = null;
    target.mLayoutScore = null;
    target.mTvScoreHint = null;
    target.mTvScore = null;
    target.mLayoutMessage = null;
    target.mTvMessageHint = null;
    target.mTvMessage = null;
    target.mIvMessageTag = null;
    target.mLayoutTheme = null;
    target.mTvThemeHint = null;
    target.mTvTheme = null;
    target.mIvThemeTag = null;
    target.mLayoutFootmark = null;
    target.mTvFootmarkHint = null;
    target.mTvFootmark = null;
    target.mLayoutCollection = null;
    target.mTvCollectionHint = null;
    target.mTvCollection = null;
    target.mLayoutSetting = null;
    target.mTvSettingHint = null;
    target.mTvSetting = null;
  }
}
