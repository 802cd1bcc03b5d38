/*
 * Copies the two required intent extras, the trade category id and name, into the activity through
 * Dart's finder, and throws IllegalStateException as soon as either key is missing.
 */
package cn.ixrolix.soccer.activity.equip;

import com.f2prateek.dart.Dart;

public class EquipTradeListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, cn.ixrolix.soccer.activity.equip.EquipTradeListActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "extra_trade_category_id");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'extra_trade_category_id' for field 'mExtraTradeCategoryId' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The Integer is auto-unboxed into the int field. The null check above keeps this line from
    // throwing.
    target.mExtraTradeCategoryId = (java.lang.Integer) temp;
    temp = finder.getExtra(source, "extra_trade_category_name");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'extra_trade_category_name' for field 'mExtraTradeCategoryName' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.mExtraTradeCategoryName = (java.lang.String) temp;
  }
}
