/*
 * Binds the player, club and season grids of EquipShirtMountFilterActivity's layout to its fields
 * through the ButterKnife finder, which requires each id to exist, casting each to FitGridView.
 * reset sets all three fields back to null; no listeners are installed here.
 */
package cn.ixrolix.soccer.activity.equip;

import android.view.View;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.widget.FitGridView;

public class EquipShirtMountFilterActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, cn.ixrolix.soccer.activity.equip.EquipShirtMountFilterActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_player, "field 'mGvPlayer'");
    target.mGvPlayer = (FitGridView) view;
    view = finder.findRequiredView(source, R.id.gv_club, "field 'mGvClub'");
    target.mGvClub = (FitGridView) view;
    view = finder.findRequiredView(source, R.id.gv_season, "field 'mGvSeason'");
    target.mGvSeason = (FitGridView) view;
  }

  public static void reset(cn.ixrolix.soccer.activity.equip.EquipShirtMountFilterActivity target) {
    target.mGvPlayer = null;
    target.mGvClub = null;
    target.mGvSeason = null;
  }
}
