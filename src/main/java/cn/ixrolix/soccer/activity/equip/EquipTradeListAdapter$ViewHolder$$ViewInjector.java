/*
 * Binds the image, title and price views of one equipment row to its holder's fields by resource
 * id, and nulls them on reset.
 */
package cn.ixrolix.soccer.activity.equip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

// Generated code from Butter Knife. Do not modify!
public class EquipTradeListAdapter$ViewHolder$$ViewInjector {
  /**
   * Each findRequiredView call fails with the named field when its id is missing from the row
   * layout.
   */
  public static void inject(ButterKnife.Finder finder, final cn.ixrolix.soccer.activity.equip.EquipTradeListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'");
    target.mIvImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = (TextView) view;
  }

  public static void reset(cn.ixrolix.soccer.activity.equip.EquipTradeListAdapter.ViewHolder target) {
    target.mIvImg = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
  }
}
