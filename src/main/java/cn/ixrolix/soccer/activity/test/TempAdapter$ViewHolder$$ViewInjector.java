/*
 * Binds the seven views of one TempAdapter row for ButterKnife. inject finds each view by id in
 * the row's source view and casts it into the matching ViewHolder field, and reset sets all seven
 * back to null. Every lookup is required, so an item_temp layout missing any id makes inject fail
 * with that field's name.
 */
package cn.ixrolix.soccer.activity.test;

import android.view.View;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class TempAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.ixrolix.soccer.activity.test.TempAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'");
    target.mIvImg = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_video_hint, "field 'mIvVideoHint'");
    target.mIvVideoHint = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'");
    target.mTvDesc = (android.widget.TextView) view;
    // The plate image has the id iv_plate_img but is stored in the field mPlateImg, which the
    // description string names.
    view = finder.findRequiredView(source, R.id.iv_plate_img, "field 'mPlateImg'");
    target.mPlateImg = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_read, "field 'mTvRead'");
    target.mTvRead = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'mTvComment'");
    target.mTvComment = (android.widget.TextView) view;
  }

  public static void reset(cn.ixrolix.soccer.activity.test.TempAdapter.ViewHolder target) {
    target.mIvImg = null;
    target.mIvVideoHint = null;
    target.mTvDesc = null;
    target.mPlateImg = null;
    target.mTvTitle = null;
    target.mTvRead = null;
    target.mTvComment = null;
  }
}
