/*
 * Copies the required extra_mode extra into MainActivity.mExtraMode, throwing
 * IllegalStateException when the extra is absent; the value is cast to Integer and unboxed into
 * the int field.
 */
package cn.ixrolix.soccer.activity;

import com.f2prateek.dart.Dart;

public class MainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final cn.ixrolix.soccer.activity.MainActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "extra_mode");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'extra_mode' for field 'mExtraMode' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.mExtraMode = (Integer) object;
  }
}
