/*
 * Reads each intent extra from source through the Dart finder and stores it in the matching field
 * of the target activity, which Dart.inject in onCreate relies on. The mode and article id extras
 * are required: a missing one throws IllegalStateException, and keys after it are not read. The
 * other five are optional, and an absent key leaves its field unchanged.
 */
package cn.ixrolix.soccer.activity.home;

import com.f2prateek.dart.Dart;

public class ArticleDetailNewActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, ArticleDetailNewActivity target, Object source) {
    Object value;
    value = finder.getExtra(source, "extra_mode");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'extra_mode' for field 'mExtraMode' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // Casting the Object to int unboxes an Integer, so an extra stored under any other type makes
    // this line throw ClassCastException.
    target.mExtraMode = (int) value;
    value = finder.getExtra(source, "extra_article_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'extra_article_id' for field 'mExtraArticleId' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.mExtraArticleId = (java.lang.String) value;
    value = finder.getExtra(source, "extra_article_url");
    if (value != null) {
      target.mExtraArticleUrl = (java.lang.String) value;
    }
    value = finder.getExtra(source, "extra_type_id");
    if (value != null) {
      target.mExtraTypeId = (java.lang.String) value;
    }
    value = finder.getExtra(source, "extra_is_collected");
    if (value != null) {
      target.mExtraIsCollected = (java.lang.String) value;
    }
    value = finder.getExtra(source, "extra_umshare");
    if (value != null) {
      target.mExtraUMShare = (cn.ixrolix.soccer.bean.entity.UMShareCom) value;
    }
    value = finder.getExtra(source, "extra_openiid");
    if (value != null) {
      target.mExtraOpenIID = (java.lang.String) value;
    }
  }
}
