/*
 * Reads three required Integer extras from source into IntroFragment's index, total and image
 * resource fields, each unboxed into an int field, and throws IllegalStateException naming the key
 * when any is missing. IntroAdapter.getItem puts all three into the arguments Bundle that
 * IntroFragment passes as source.
 */
package cn.ixrolix.soccer.activity;

import com.f2prateek.dart.Dart;

public class IntroFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, IntroFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "extra_index");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'extra_index' for field 'mExtraIndex' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.mExtraIndex = (java.lang.Integer) object;
    object = finder.getExtra(source, "extra_totle");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'extra_totle' for field 'mExtraTotle' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.mExtraTotle = (java.lang.Integer) object;
    object = finder.getExtra(source, "extra_image_res_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'extra_image_res_id' for field 'mExtraImageResID' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.mExtraImageResID = (java.lang.Integer) object;
  }
}
