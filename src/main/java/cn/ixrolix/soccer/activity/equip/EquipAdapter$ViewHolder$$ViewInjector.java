/*
 * Looks up every child view of an equipment list row by its resource id and stores it in the
 * matching field of EquipAdapter.ViewHolder, and later clears those same fields. inject fills all
 * 27 fields from one source, so it has to run before bindColumn touches any of them. reset sets
 * all 27 back to null, so the holder no longer refers to the row's views. Both methods list the
 * fields in the same order, and a field added to the holder needs a line in each.
 */
package cn.ixrolix.soccer.activity.equip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

/**
 * Holds no state; both methods are static and act only on the holder passed in.
 */
public class EquipAdapter$ViewHolder$$ViewInjector {
  /**
   * The source goes to the finder unchanged, so the finder decides how to search it. The target
   * receives the results and must not be null.
   */
  public static void inject(ButterKnife.Finder finder, final EquipAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails at once when the id is absent, instead of returning null, and the
    // quoted text names the field in that failure. A layout missing layout_single therefore stops
    // here rather than later in bindColumn.
    view = finder.findRequiredView(source, R.id.layout_single, "field 'mLayoutSingle'");
    // Each cast assumes the layout declares the view with this widget type; an id that names a
    // TextView bound to a LinearLayout field would throw ClassCastException here.
    target.mLayoutSingle = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'");
    target.mIvImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_video_hint, "field 'mIvVideoHint'");
    target.mIvVideoHint = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_tri_unique, "field 'mIvTriUnique'");
    target.mIvTriUnique = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_tri_topic, "field 'mIvTriTopic'");
    target.mIvTriTopic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_tri_market, "field 'mIvTriMarket'");
    target.mIvTriMarket = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'");
    target.mTvDesc = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_plate_img, "field 'mPlateImg'");
    target.mPlateImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_comment, "field 'mLayoutComment'");
    target.mLayoutComment = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_read, "field 'mTvRead'");
    target.mTvRead = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'mTvComment'");
    target.mTvComment = (TextView) view;
    // From here the views belong to the two-video block. layout_double_video wraps both halves,
    // and each half has its own layout, picture, play hint and title.
    view = finder.findRequiredView(source, R.id.layout_double_video, "field 'mLayoutDoubleVideo'");
    target.mLayoutDoubleVideo = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layout_double_video_1, "field 'mLayoutDoubleVideo1'");
    target.mLayoutDoubleVideo1 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_double_video_1, "field 'mIvDoubleVideo1'");
    target.mIvDoubleVideo1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_double_video_hint_1, "field 'mIvDoubleVideoHint1'");
    target.mIvDoubleVideoHint1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_double_video_title_1, "field 'mTvDoubleVideoTitle1'");
    target.mTvDoubleVideoTitle1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_double_video_2, "field 'mLayoutDoubleVideo2'");
    target.mLayoutDoubleVideo2 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_double_video_2, "field 'mIvDoubleVideo2'");
    target.mIvDoubleVideo2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_double_video_hint_2, "field 'mIvDoubleVideoHint2'");
    target.mIvDoubleVideoHint2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_double_video_title_2, "field 'mTvDoubleVideoTitle2'");
    target.mTvDoubleVideoTitle2 = (TextView) view;
    // The double-image block holds two pictures that share one title, one read count and one
    // comment count.
    view = finder.findRequiredView(source, R.id.layout_double_image, "field 'mLayoutDoubleImage'");
    target.mLayoutDoubleImage = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_double_image_1, "field 'mIvDoubleImage1'");
    target.mIvDoubleImage1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_double_image_2, "field 'mIvDoubleImage2'");
    target.mIvDoubleImage2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_double_image_title, "field 'mTvDoubleImageTitle'");
    target.mTvDoubleImageTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_double_image_read, "field 'mTvDoubleImageRead'");
    target.mTvDoubleImageRead = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_double_image_comment, "field 'mTvDoubleImageComment'");
    target.mTvDoubleImageComment = (TextView) view;
  }

  /**
   * Dropping the references lets the row's views be freed while the holder object lives on. After
   * this, any bind call would hit null fields until inject runs again.
   */
  public static void reset(EquipAdapter.ViewHolder target) {
    target.mLayoutSingle = null;
    target.mIvImg = null;
    target.mIvVideoHint = null;
    target.mIvTriUnique = null;
    target.mIvTriTopic = null;
    target.mIvTriMarket = null;
    target.mTvDesc = null;
    target.mPlateImg = null;
    target.mTvTitle = null;
    target.mLayoutComment = null;
    target.mTvRead = null;
    target.mTvComment = null;
    target.mLayoutDoubleVideo = null;
    target.mLayoutDoubleVideo1 = null;
    target.mIvDoubleVideo1 = null;
    target.mIvDoubleVideoHint1 = null;
    target.mTvDoubleVideoTitle1 = null;
    target.mLayoutDoubleVideo2 = null;
    target.mIvDoubleVideo2 = null;
    target.mIvDoubleVideoHint2 = null;
    target.mTvDoubleVideoTitle2 = null;
    target.mLayoutDoubleImage = null;
    target.mIvDoubleImage1 = null;
    target.mIvDoubleImage2 = null;
    target.mTvDoubleImageTitle = null;
    target.mTvDoubleImageRead = null;
    target.mTvDoubleImageComment = null;
  }
}
