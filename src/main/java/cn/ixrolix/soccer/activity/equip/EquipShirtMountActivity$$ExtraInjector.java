/*
 * Copies the four required intent extras into the matching fields of an EquipShirtMountActivity,
 * throwing IllegalStateException as soon as one is absent. Each key is looked up through the Dart
 * finder, null-checked, cast and assigned in the order mode, player, club, season, so when several
 * extras are missing the error names the first one in that order.
 */
package cn.ixrolix.soccer.activity.equip;

import com.f2prateek.dart.Dart;

public class EquipShirtMountActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, cn.ixrolix.soccer.activity.equip.EquipShirtMountActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "extra_mode");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'extra_mode' for field 'mExtraMode' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The Integer cast auto-unboxes into the int field; an extra of another type would throw
    // ClassCastException here instead of the missing-extra error above.
    target.mExtraMode = (Integer) object;
    object = finder.getExtra(source, "extra_player");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'extra_player' for field 'mExtraPlayer' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.mExtraPlayer = (String) object;
    object = finder.getExtra(source, "extra_club");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'extra_club' for field 'mExtraClub' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.mExtraClub = (String) object;
    object = finder.getExtra(source, "extra_season");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'extra_season' for field 'mExtraSeason' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.mExtraSeason = (String) object;
  }
}
