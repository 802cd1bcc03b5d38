/*
 * Copies the launch extras from a source into an ArticleDetailActivity's fields through a
 * Dart.Finder, using the same key strings as the activity's EXTRA_ constants.
 */
package cn.ixrolix.soccer.activity.home;

import cn.ixrolix.soccer.bean.entity.UMShareCom;

import com.f2prateek.dart.Dart;

public class ArticleDetailActivity$$ExtraInjector {
  public static void inject(final Dart.Finder finder, final ArticleDetailActivity target, final Object source) {
    Object object;
    object = finder.getExtra(source, "extra_mode");
    // A missing mode or article id stops injection with an IllegalStateException, so every caller
    // must supply both. The five later keys are optional, and a missing one leaves its field at
    // its current value.
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'extra_mode' for field 'mExtraMode' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The Integer is unboxed into the int field mExtraMode.
    target.mExtraMode = (Integer) object;
    object = finder.getExtra(source, "extra_article_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'extra_article_id' for field 'mExtraArticleId' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.mExtraArticleId = (String) object;
    object = finder.getExtra(source, "extra_article_url");
    if (object != null) {
      target.mExtraArticleUrl = (String) object;
    }
    object = finder.getExtra(source, "extra_type_id");
    if (object != null) {
      target.mExtraTypeId = (String) object;
    }
    object = finder.getExtra(source, "extra_is_collected");
    if (object != null) {
      target.mExtraIsCollected = (String) object;
    }
    object = finder.getExtra(source, "extra_umshare");
    if (object != null) {
      target.mExtraUMShare = (UMShareCom) object;
    }
    object = finder.getExtra(source, "extra_openiid");
    if (object != null) {
      target.mExtraOpenIID = (String) object;
    }
  }
}
