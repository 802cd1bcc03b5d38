/*
 * Dart extra binding for UserFootmarkActivity: inject reads extra_user_id and extra_is_show_header
 * from the source and assigns them to their fields. It throws IllegalStateException if either
 * extra is missing.
 */
package cn.ixrolix.soccer.activity.user;

import com.f2prateek.dart.Dart;

public class UserFootmarkActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, cn.ixrolix.soccer.activity.user.UserFootmarkActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "extra_user_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'extra_user_id' for field 'mExtraUserId' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.mExtraUserId = (java.lang.String) value;
    value = finder.getExtra(source, "extra_is_show_header");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'extra_is_show_header' for field 'mExtraIsShowHeader' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The value is unboxed to boolean; a value stored under this key with another type fails here
    // with ClassCastException.
    target.mExtraIsShowHeader = (boolean) value;
  }
}
