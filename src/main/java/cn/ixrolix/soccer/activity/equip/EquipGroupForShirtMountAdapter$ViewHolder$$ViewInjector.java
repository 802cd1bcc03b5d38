/*
 * Looks up the five views of a shirt-mount grid row in a source view and stores them on an
 * EquipGroupForShirtMountAdapter.ViewHolder. These are the same five ids the Goods grid holder
 * uses, and reset nulls them again.
 */
package cn.ixrolix.soccer.activity.equip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class EquipGroupForShirtMountAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup is required, so a missing id fails the inject call rather than leaving a field
   * null.
   */
  public static void inject(ButterKnife.Finder finder, final EquipGroupForShirtMountAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_equip, "field 'mLayoutEquip'");
    target.mLayoutEquip = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'");
    target.mIvImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_price, "field 'mLayoutPrice'");
    target.mLayoutPrice = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = (TextView) view;
  }

  /**
   * Only the references are cleared; the views keep their content.
   */
  public static void reset(EquipGroupForShirtMountAdapter.ViewHolder target) {
    target.mLayoutEquip = null;
    target.mIvImg = null;
    target.mTvTitle = null;
    target.mLayoutPrice = null;
    target.mTvPrice = null;
  }
}
