/*
 * Copies the required article id and type id extras from the source into the matching String
 * fields of a CommentListActivity, looked up through the Dart finder. It throws
 * IllegalStateException as soon as either extra is missing.
 */
package cn.ixrolix.soccer.activity.home;

import com.f2prateek.dart.Dart;

public class CommentListActivity$$ExtraInjector {
  public static void inject(final Dart.Finder finder, final CommentListActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "extra_article_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'extra_article_id' for field 'mExtraArticleId' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the extra holds something other than a String.
    target.mExtraArticleId = (String) object;
    object = finder.getExtra(source, "extra_type_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'extra_type_id' for field 'mExtraTypeId' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.mExtraTypeId = (String) object;
  }
}
