/*
 * ButterKnife binder for the filter adapter's row holder: inject looks up the required tv_name
 * view in source and stores it as mTvName, and reset sets that field back to null.
 */
package cn.ixrolix.soccer.activity.equip;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class EquipShirtMountFilterAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EquipShirtMountFilterAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) view;
  }

  public static void reset(EquipShirtMountFilterAdapter.ViewHolder target) {
    target.mTvName = null;
  }
}
