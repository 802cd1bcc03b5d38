/*
 * Copies the activity's intent extras into its fields: extra_mode is required and its absence
 * throws, while each of the other five keys is assigned only when present, so a missing one leaves
 * its field as it was.
 */
package cn.ixrolix.soccer.activity.home;

import cn.ixrolix.soccer.bean.entity.UMShareCom;

import com.f2prateek.dart.Dart;

public class ImageDetailActivity$$ExtraInjector {
  public static void inject(final Dart.Finder finder, final ImageDetailActivity target, final Object source) {
    Object object;
    object = finder.getExtra(source, "extra_mode");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'extra_mode' for field 'mExtraMode' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The value is unboxed into the int field, so the extra must be an Integer; any other type
    // fails the cast with ClassCastException.
    target.mExtraMode = (java.lang.Integer) object;
    object = finder.getExtra(source, "extra_image_detail_id");
    if (object != null) {
      target.mExtraImageDetailId = (java.lang.String) object;
    }
    object = finder.getExtra(source, "extra_image_is_collected");
    if (object != null) {
      target.mExtraImageIsCollected = (java.lang.String) object;
    }
    object = finder.getExtra(source, "extra_umshare");
    if (object != null) {
      target.mExtraUMShare = (UMShareCom) object;
    }
    object = finder.getExtra(source, "extra_img_urls");
    if (object != null) {
      target.mExtraImgUrls = (java.lang.String) object;
    }
    object = finder.getExtra(source, "extra_img_index");
    if (object != null) {
      target.mExtraIndex = (java.lang.String) object;
    }
  }
}
