/*
 * Copies two required string extras, the trade sub-category id and name, from a source such as a
 * Bundle into a fragment's fields through Dart's Finder. Each key is read, null-checked and cast
 * in turn, so a missing id throws before the name is read.
 */
package cn.ixrolix.soccer.activity.equip;

import com.f2prateek.dart.Dart;

public class EquipTradeListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final EquipTradeListFragment target, Object source) {
    Object obj;

    obj = finder.getExtra(source, "extra_trade_sub_category_id");
    if (null == obj) {
      throw new IllegalStateException("Required extra with key 'extra_trade_sub_category_id' for field 'mExtraTradeCategoryId' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the value under this key is not a String.
    target.mExtraTradeCategoryId = (java.lang.String) obj;

    obj = finder.getExtra(source, "extra_trade_sub_category_name");
    if (null == obj) {
      throw new IllegalStateException("Required extra with key 'extra_trade_sub_category_name' for field 'mExtraTradeCategoryName' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.mExtraTradeCategoryName = (java.lang.String) obj;
  }
}
