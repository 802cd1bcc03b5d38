/*
 * Copies view references from an inflated card row into the fields of a CardAdapter.ViewHolder,
 * and clears them again. inject looks up each id under source through the ButterKnife finder,
 * casts the result to the field's declared widget type and stores it. reset sets the same fields
 * back to null. inject must run before the holder's init reads any field, because init uses them
 * without null checks. Every id must exist in the row layout, since each lookup goes through
 * findRequiredView.
 */
package cn.ixrolix.soccer.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.widget.FitGridView;

public class CardAdapter$ViewHolder$$ViewInjector {
  /**
   * Views are looked up in the order the holder declares its fields: the single-item row, the
   * two-video row, the two-image row and the equipment group. findRequiredView throws when an id
   * is absent, so that error ends the method and every field after the missing id stays unset.
   */
  public static void inject(ButterKnife.Finder finder, final CardAdapter.ViewHolder target, Object source) {
    View view;
    // The third argument only names the target field for the error raised when the id is absent.
    // It has no effect on which view is found.
    view = finder.findRequiredView(source, R.id.layout_single, "field 'mLayoutSingle'");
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
    // The field name mPlateImg does not follow its id iv_plate_img, so a missing-view message for
    // this lookup will name the field and not the id.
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
    // The two-video block has one wrapper layout, plus a nested layout, image, play hint and title
    // for each of its two slots, suffixed 1 and 2.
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
    view = finder.findRequiredView(source, R.id.layout_equip_group, "field 'mLayoutEquipGroup'");
    target.mLayoutEquipGroup = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_group_name, "field 'mTvGroupName'");
    target.mTvGroupName = (TextView) view;
    // The cast to FitGridView throws ClassCastException if the layout declares gv_equip as another
    // view class; the same holds for every other cast in this method.
    view = finder.findRequiredView(source, R.id.gv_equip, "field 'mGvEquip'");
    target.mGvEquip = (FitGridView) view;
  }

  /**
   * Call this once the row is no longer in use, so the holder stops holding its views. Any later
   * call to the holder's init would then hit a null field.
   */
  public static void reset(CardAdapter.ViewHolder target) {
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
    target.mLayoutEquipGroup = null;
    target.mTvGroupName = null;
    target.mGvEquip = null;
  }
}
