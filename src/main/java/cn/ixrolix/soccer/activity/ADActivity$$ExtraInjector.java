/*
 * Copies two required String extras from source into an ADActivity: key extra_pic_title, the value
 * of EXTRA_PIC_URL, fills mExtraPicUrl, and extra_link_url fills mExtraLinkUrl.
 */
package cn.ixrolix.soccer.activity;

import com.f2prateek.dart.Dart;

public class ADActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, ADActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "extra_pic_title");
    // A null from getExtra throws here, so after inject returns, ADActivity's isEmpty checks can
    // only meet empty strings.
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'extra_pic_title' for field 'mExtraPicUrl' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.mExtraPicUrl = (java.lang.String) object;
    object = finder.getExtra(source, "extra_link_url");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'extra_link_url' for field 'mExtraLinkUrl' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.mExtraLinkUrl = (java.lang.String) object;
  }
}
