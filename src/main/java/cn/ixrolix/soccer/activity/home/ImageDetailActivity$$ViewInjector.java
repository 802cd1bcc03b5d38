/*
 * Binds the gallery screen's views into the activity's fields and wires the menu and comment-input
 * buttons to its onClicks handler. inject looks up each id in source and casts the result to the
 * field's type, so each view in the layout must have that type or a ClassCastException is thrown.
 * A missing id makes findRequiredView fail with the quoted field description. reset nulls the same
 * set of fields.
 */
package cn.ixrolix.soccer.activity.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class ImageDetailActivity$$ViewInjector {
  /**
   * Must run after the content view is set, since every lookup is required; seven of the views
   * also receive a click listener here.
   */
  public static void inject(final ButterKnife.Finder finder, final ImageDetailActivity target, final Object source) {
    View view;
    // The lookups run one after another, so the first missing view stops the rest and the fields
    // after it stay unset.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) view;
    // The header and footer bound here are the two views the activity fades in and out when
    // toggling full screen.
    view = finder.findRequiredView(source, R.id.layout_header, "field 'mLayoutHeader'");
    target.mLayoutHeader =
        (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layout_bar, "field 'mLayoutBar'");
    target.mLayoutBar =
        (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layout_bar_content, "field 'mLayoutBarContent'");
    target.mLayoutBarContent =
        (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.layout_left_container, "field 'mLayoutLeftContainer'");
    target.mLayoutLeftContainer =
        (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layout_right_container, "field 'mLayoutRightContainer'");
    target.mLayoutRightContainer =
        (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layout_title_container, "field 'mLayoutTitleContainer'");
    target.mLayoutTitleContainer =
        (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle =
        (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_bar_line, "field 'mLayoutBarLine'");
    target.mLayoutBarLine =
        (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_bar_line, "field 'mIvBarLine'");
    target.mIvBarLine =
        (ImageView) view;
    view = finder.findRequiredView(source, R.id.layout_footer, "field 'mLayoutFooter'");
    target.mLayoutFooter =
        (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_img_title, "field 'mTvImgTitle'");
    target.mTvImgTitle =
        (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_img_desc, "field 'mTvImgDesc'");
    target.mTvImgDesc =
        (TextView) view;
    // This menu row is hidden while the comment input is open and shown again after it closes.
    view = finder.findRequiredView(source, R.id.layout_menu_new, "field 'layout_menu_new'");
    target.layout_menu_new =
        (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layout_comment_button, "field 'layout_comment_button'");
    target.layout_comment_button =
        (RelativeLayout) view;
    // The description names both the field and the method, so a missing view's error also points
    // at the click binding.
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onClicks'");
    target.tv_comment =
        (TextView) view;
    // Each listener captures target and forwards the clicked view itself, letting onClicks tell
    // the buttons apart by view id.
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
              View p0) {
            target.onClicks(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tv_collection' and method 'onClicks'");
    target.tv_collection =
        (TextView) view;
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
              View p0) {
            target.onClicks(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onClicks'");
    target.tv_share =
        (TextView) view;
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
              View p0) {
            target.onClicks(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_download, "field 'tv_download' and method 'onClicks'");
    target.tv_download =
        (TextView) view;
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
              View p0) {
            target.onClicks(p0);
          }
        });
    // The comment input panel; its visibility decides whether the back key closes it or leaves the
    // screen.
    view = finder.findRequiredView(source, R.id.layout_comment_input, "field 'mLayoutCommentInput'");
    target.mLayoutCommentInput =
        (LinearLayout) view;
    // A container layout, not a button, also gets a click listener; tapping the hint area closes
    // the comment input through onClicks.
    view = finder.findRequiredView(source, R.id.layout_comment_input_hint, "field 'mLayoutCommentInputHint' and method 'onClicks'");
    target.mLayoutCommentInputHint =
        (LinearLayout) view;
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
              View p0) {
            target.onClicks(p0);
          }
        });
    // Close and submit share the same handler; onClicks hides the input for close and sends the
    // comment for submit.
    view = finder.findRequiredView(source, R.id.tv_comment_input_close, "field 'mTvCommentInputClose' and method 'onClicks'");
    target.mTvCommentInputClose =
        (TextView) view;
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
              View p0) {
            target.onClicks(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_comment_input_submit, "field 'mTvCommentInputSubmit' and method 'onClicks'");
    target.mTvCommentInputSubmit =
        (TextView) view;
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
              View p0) {
            target.onClicks(p0);
          }
        });
    // The input field gets no listener; its text is read by onClicks when submit is tapped.
    view = finder.findRequiredView(source, R.id.et_comment_input_content, "field 'mEtCommentInputContent'");
    target.mEtCommentInputContent =
        (EditText) view;
  }

  /**
   * Drops every bound view reference; the click listeners stay on the views themselves and still
   * hold target.
   */
  public static void reset(ImageDetailActivity target) {
    target.mViewPager = null;
    target.mLayoutHeader = null;
    target.mLayoutBar = null;
    target.mLayoutBarContent = null;
    target.mLayoutLeftContainer = null;
    target.mLayoutRightContainer = null;
    target.mLayoutTitleContainer = null;
    target.mTvTitle = null;
    target.mLayoutBarLine = null;
    target.mIvBarLine = null;
    target.mLayoutFooter = null;
    target.mTvImgTitle = null;
    target.mTvImgDesc = null;
    target.layout_menu_new = null;
    target.layout_comment_button = null;
    target.tv_comment = null;
    target.tv_collection = null;
    target.tv_share = null;
    target.tv_download = null;
    target.mLayoutCommentInput = null;
    target.mLayoutCommentInputHint = null;
    target.mTvCommentInputClose = null;
    target.mTvCommentInputSubmit = null;
    target.mEtCommentInputContent = null;
  }
}
